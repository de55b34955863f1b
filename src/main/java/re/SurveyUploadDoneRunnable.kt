package re

import android.view.View
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A survey file's upload done (named by SurveyUploadCallback as app.dispatch.DelayedUpdateRunnable;
 * not in the tree, written from the state the screen keeps for the upload): the loading dialog
 * goes, and the question shows the uploaded file's row with its name in place of the upload area.
 */
class SurveyUploadDoneRunnable(private val activity: SurveyQuestionActivity) : Runnable {
    override fun run() {
        activity.hideProgressDialog()
        activity.secondLayout?.visibility = View.GONE
        activity.firstLayout?.visibility = View.VISIBLE
        (activity.saveRequest.answer as? Map<*, *>)?.get("name")?.let { activity.titleView.text = it.toString() }
    }
}
