/*
 * Removes at most one trailing child from a section that has more than defaultChildCount children,
 * then shows the expand toggle; the Int argument is ignored.
 */
package app.bookmarks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TrimLayoutAction(
    private val section: LinearLayout,
    private val defaultChildCount: Int,
    private val expandToggle: TextView
) : (Int) -> Unit {
    override fun invoke(defaultExpandCount: Int) {
        if (section.childCount > defaultChildCount) {
            section.removeViewAt(section.childCount - 1)
        }
        expandToggle.visibility = View.VISIBLE
    }
}
