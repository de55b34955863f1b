package app.survey.question

import android.app.AlertDialog
import android.content.DialogInterface
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import androidx.core.content.ContextCompat

/**
 * The survey's completion dialog once shown (from re.SurveyDialogShowListener, its survey kind):
 * both buttons take the app colour; they exist only once the dialog is showing.
 */
class SurveyDialogButtonsShowListener(
    private val dialog: AlertDialog,
    private val host: SurveyQuestionActivity
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(host, R.color.appColor))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(host, R.color.appColor))
    }
}
