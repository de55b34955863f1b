package re

import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A survey file's upload progress (named by SurveyStepCallback as q4.StepUpdateRunnable; not in
 * the tree, written from the state the screen keeps for the upload): the file row's text shows
 * the percentage sent.
 */
class SurveyUploadStepRunnable(private val activity: SurveyQuestionActivity, private val index: Int) : Runnable {
    override fun run() {
        activity.titleView.text = "$index%"
    }
}
