package app.sheets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Posted on a bottom sheet's footer once the footer is laid out: the sheet's coordinator gets a
 * bottom margin of the footer's height, so the footer pinned to the dialog's container does not
 * cover the sheet's last rows. Written from its callers (the session and product sheets' show
 * listeners), which pass the dialog's coordinator and container, the footer and their variant
 * (1 session, 2 product).
 */
class BottomMarginSync(
    private val coordinator: CoordinatorLayout?,
    private val bottomView: View,
    private val container: FrameLayout,
    private val variant: Int
) : Runnable {

    override fun run() {
        val params = coordinator?.layoutParams as ViewGroup.MarginLayoutParams? ?: return
        params.bottomMargin = bottomView.height
        coordinator!!.layoutParams = params
    }
}
