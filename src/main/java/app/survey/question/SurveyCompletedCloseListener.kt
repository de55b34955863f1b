package app.survey.question

import android.app.AlertDialog
import android.view.View
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * The survey completion dialog's close cross (the shrunk build's
 * com.google.android.exoplayer2.ui.l_2, made with the screen and the dialog; its body is not in
 * the tree): the dialog, which can be closed only here, goes and the finished survey's screen
 * with it.
 */
class SurveyCompletedCloseListener(
    private val activity: SurveyQuestionActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
