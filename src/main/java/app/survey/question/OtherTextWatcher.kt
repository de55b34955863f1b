/*
 * Watches the free-text field of an OTHER answer: an empty field shows the blank-field message and
 * marks the question in error, any text hides it and clears the error, and every change is copied
 * into the shared save request's answerOther.
 */
package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.SurveyQuestionsListItem

class OtherTextWatcher(
    val holder: SurveyQuestionAdapter,
    val question: SurveyQuestionsListItem
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isEmpty() == true) {
            holder.errorTextView.text = holder.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            holder.errorTextView.visibility = View.VISIBLE
            question.isError = true
        } else {
            holder.errorTextView.visibility = View.GONE
            question.isError = false
        }
        holder.surveySaveRequest.answerOther = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
