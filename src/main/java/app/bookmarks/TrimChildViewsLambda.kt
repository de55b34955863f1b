/*
 * Drops the layout's last child only when its child count exceeds childLimit, then makes
 * visibilityView visible. A layout already at or under the limit loses nothing.
 */
package app.bookmarks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class TrimChildViewsLambda(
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
