package x1

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.sheets.TimeSelectionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Posted on the time sheet's button bar once it is laid out: the sheet's coordinator gets a bottom
 * margin of the bar's height, so the bar pinned to the dialog's container does not cover the
 * sheet's last rows (as BottomMarginSync does for the session sheet's footer). Written from its
 * caller, re.SurveyDialogShowListener, which passes the dialog's coordinator, the bar, the sheet,
 * the container and the dialog.
 */
class BottomButtonPositioner(
    private val coordinator: CoordinatorLayout?,
    private val buttonsView: View,
    private val sheet: TimeSelectionBottomSheet,
    private val container: FrameLayout,
    private val dialog: BottomSheetDialog
) : Runnable {

    override fun run() {
        val params = coordinator?.layoutParams as ViewGroup.MarginLayoutParams? ?: return
        params.bottomMargin = buttonsView.height
        coordinator!!.layoutParams = params
    }
}
