/*
 * Validates a text answer as it is typed and records it for saving. It sets question.isError and
 * shows or hides the shared errorTextView, based on the required flag and an optional minimum
 * length. It then marks the question for saving and copies the text into the save request only
 * when the text differs from the stored answer. Only onTextChanged does any work.
 */
package app.survey.question

import android.text.Editable
import android.view.View
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.SurveyQuestionsListItem

class SurveyTextWatcher(
    val question: SurveyQuestionsListItem,
    val holder: SurveyQuestionAdapter
) : CustomEditTextWithCounter.TextChangeListener {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.isEmpty()) {
            // Empty text is only an error on required questions. Optional ones are valid when
            // empty.
            if (!question.isRequired.equals("NO", true)) {
                holder.errorTextView.text =
                    holder.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                holder.errorTextView.visibility = View.VISIBLE
                question.isError = true
            } else {
                holder.errorTextView.visibility = View.GONE
                question.isError = false
            }
        } else {
            // Example: with a minimum of 5, typing 3 characters shows the minimum-characters
            // message filled with "5" and sets the error; 5 or more characters clear it.
            if (question.properties?.length?.min != null) {
                val minLength = question.properties?.length?.min!!
                // a minimum of one character or less is met by any non-empty text
                val condition = (minLength <= 1) || (text.length >= minLength)
                if (condition) {
                    holder.errorTextView.visibility = View.GONE
                    question.isError = false
                }
                if (condition) {
                    question.isError = false
                    holder.errorTextView.visibility = View.GONE
                } else {
                    holder.errorTextView.text = holder.activity.getString(
                        R.string.SURVEY_MIN_CHARACTERS_TEXT_ERROR, minLength.toString()
                    )
                    holder.errorTextView.visibility = View.VISIBLE
                    question.isError = true
                }
            } else {
                holder.errorTextView.visibility = View.GONE
                question.isError = false
            }
        }
        // Text equal to the saved answer counts as unchanged: saveSurvey is cleared and the save
        // request keeps whatever it held before.
        if (question.answerDetails?.answer != null && question.answerDetails?.answer == text.toString()) {
            question.saveSurvey = false
        } else {
            question.saveSurvey = true
            holder.surveySaveRequest.answer = text.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

}
