package app.survey.question

import android.content.Intent
import android.net.Uri
import android.view.View
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A file question's uploaded-file row (the shrunk build's com.google.android.exoplayer2.ui.l_2,
 * made with the question and the screen; its body is not in the tree): the saved file's location
 * opens in the browser.
 */
class SurveyFileOpenClickListener(
    private val question: SurveyQuestionsListItem,
    private val activity: SurveyQuestionActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val location = (question.answerDetails?.answer as? Map<*, *>)?.get("location")?.toString()
        if (!location.isNullOrEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
        }
    }
}
