/*
 * A one-argument function that requires a Number argument and removes one trailing child when the
 * layout has more than maxCount children.
 */
package onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class LayoutTrimRetryAction(
    val layout: LinearLayout,
    val maxCount: Int,
    val textView: TextView
) : Lambda<Unit>(
    1
), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        (obj as Number).toInt()
        if (layout.getChildCount() > maxCount) {
            layout.removeViewAt(layout.getChildCount() - 1)
        }
        // The text view is shown whether or not a child was removed.
        textView.setVisibility(View.VISIBLE)
        return Unit
    }
}
