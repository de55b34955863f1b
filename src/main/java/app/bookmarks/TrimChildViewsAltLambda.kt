/*
 * Removes the layout's last child when it holds more than childLimit children, then shows
 * visibilityView. With childLimit 1 and three children, one is removed and two remain.
 */
package app.bookmarks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class TrimChildViewsAltLambda(
    private val layout: LinearLayout,
    private val childLimit: Int,
    private val visibilityView: TextView
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val index = (it as Number).toInt()
        if (layout.childCount > childLimit) {
            layout.removeViewAt(layout.childCount - 1)
        }
        visibilityView.visibility = View.VISIBLE
    }
}
