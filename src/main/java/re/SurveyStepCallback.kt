/*
 * Moves each reported index onto the UI thread, where SurveyUploadStepRunnable runs with the
 * activity.
 */
package re

import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.callback.IndexCallback


class SurveyStepCallback(
    val activity: SurveyQuestionActivity
) : IndexCallback {
    override fun onIndex(index: Int) {
        activity.runOnUiThread(SurveyUploadStepRunnable(activity, index))
    }
}
