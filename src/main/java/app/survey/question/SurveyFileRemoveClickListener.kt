package app.survey.question

import android.view.View
import android.widget.LinearLayout
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import kotlin.jvm.internal.Ref
import ua.r_2

/**
 * A file question's remove cross (from onboarding.FieldClickListener, its type 2): the upload area
 * is shown and the file name row hidden; a saved file answer is replaced by a blank name and
 * location, clearing the file.
 */
class SurveyFileRemoveClickListener(
    private val linUploadLayout: Ref.ObjectRef<LinearLayout>,
    private val linFileName: Ref.ObjectRef<LinearLayout>,
    private val surveyQuestionsListItem: SurveyQuestionsListItem,
    private val surveyQuestionActivity: SurveyQuestionActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        linUploadLayout.element?.visibility = View.VISIBLE
        linFileName.element?.visibility = View.GONE
        if (surveyQuestionsListItem.answerDetails?.answer is r_2<*, *>) {
            // Uses currentIndex - 1, so it throws IndexOutOfBounds when currentIndex is 0.
            surveyQuestionActivity.questions[surveyQuestionActivity.currentIndex - 1].saveSurvey = true
            val answerMap = r_2<String, String>()
            answerMap["name"] = ""
            answerMap["location"] = ""
            surveyQuestionActivity.saveRequest.answer = answerMap
        }
    }
}
