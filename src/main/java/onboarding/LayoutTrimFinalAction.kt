/*
 * Casts its argument to Number, drops the layout's last child if the child count exceeds
 * layoutLimit, then makes layoutLimitTextView visible.
 */
package onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class LayoutTrimFinalAction(
    val layout: LinearLayout,
    val layoutLimit: Int,
    val layoutLimitTextView: TextView
) : Lambda<Unit>(
    1
), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        (obj as Number).toInt()
        // Only one child goes per call, so a layout two over the limit stays one over.
        if (layout.getChildCount() > layoutLimit) {
            layout.removeViewAt(layout.getChildCount() - 1)
        }
        layoutLimitTextView.setVisibility(View.VISIBLE)
        return Unit
    }
}
