package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * A link question's field (named by SurveyQuestionAdapter; not in the tree, written as the
 * adapter's other text watchers do): the typed link is the answer; an empty one on a required
 * question, or one that is no web address, shows the shared error and marks the question.
 */
class LinkTextWatcher(
    val holder: SurveyQuestionAdapter,
    val question: SurveyQuestionsListItem
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString() ?: ""
        if (text.isEmpty() && !"NO".equals(question.isRequired, true)) {
            holder.errorTextView.text = holder.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
            holder.errorTextView.visibility = View.VISIBLE
            question.isError = true
        } else if (text.isNotEmpty() && !Patterns.WEB_URL.matcher(text).matches()) {
            holder.errorTextView.text = holder.activity.getString(R.string.INVALID_WEBSITE_URL)
            holder.errorTextView.visibility = View.VISIBLE
            question.isError = true
        } else {
            holder.errorTextView.visibility = View.GONE
            question.isError = false
        }
        question.saveSurvey = true
        holder.surveySaveRequest.answer = text
    }

    override fun afterTextChanged(s: Editable?) {}
}
