/*
 * Styles or extends a dialog at the moment it is shown, with one listener class covering three
 * setups. Each constructor stores its dialog and host as Any, together with a discriminator that
 * fixes which setup runs. onShow then casts the stored objects back to the types that constructor
 * took. Two setups tint an AlertDialog's positive and negative buttons, one with the app color and
 * one with the themed accent color. The third adds a bottom button bar to a bottom sheet and hands
 * its placement to BottomButtonPositioner.
 */
package re

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.sheets.TimeSelectionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import x1.BottomButtonPositioner
import theme.ThemeColors
import androidx.core.content.ContextCompat

class SurveyDialogShowListener : DialogInterface.OnShowListener {

    constructor(dialog: AlertDialog, host: SurveyQuestionActivity) {
        this.discriminator = 0
        this.dialog = dialog
        this.host = host
    }

    constructor(dialog: BottomSheetDialog, host: TimeSelectionBottomSheet) {
        this.discriminator = 1
        this.dialog = dialog
        this.host = host
    }

    constructor(dialog: AlertDialog, host: Context) {
        this.discriminator = 2
        this.dialog = dialog
        this.host = host
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        // The discriminator must match the constructor used, or the casts below throw
        // ClassCastException. Any value other than 0 or 1 falls into the accent-color branch.
        when (discriminator) {
            0 -> {
                val parent = dialog as AlertDialog
                val ctx = host as SurveyQuestionActivity
                // The buttons are tinted here, not when the dialog is built, because getButton can
                // return null before the dialog is shown.
                parent.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.appColor))
                parent.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.appColor))
            }
            1 -> {
                val dialogParam = dialog as BottomSheetDialog
                val fragment = host as TimeSelectionBottomSheet
                val sheetDialog = dialogInterface as BottomSheetDialog
                val coordinator = sheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                // The !! requires the sheet layout to contain R.id.container, while coordinator
                // may be null and is passed on as is.
                val container = sheetDialog.findViewById<FrameLayout>(R.id.container)!!
                val buttonsView = dialogParam.layoutInflater.inflate(R.layout.layout_filter_bottom_button, null)
                buttonsView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.BOTTOM
                }
                container.addView(buttonsView)
                // Placement is posted so it runs after the current pass, once buttonsView has been
                // attached to the container and laid out.
                buttonsView.post(BottomButtonPositioner(coordinator, buttonsView, fragment, container, dialogParam))
            }
            else -> {
                val parent = dialog as AlertDialog
                val ctx = host as Context
                parent.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ThemeColors.resolveColor(
                        ctx,
                        ctx.getString(R.string.ACCENT_COLOR)
                    )
                )
                parent.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ThemeColors.resolveColor(
                        ctx,
                        ctx.getString(R.string.ACCENT_COLOR)
                    )
                )
            }
        }
    }

    // Selects which of the dialog setups onShow performs
    val discriminator: Int
    val dialog: Any
    val host: Any
}
