package app.survey.question

import android.view.View
import app.callback.ResultCallback
import app.databinding.AbstractTwoEditBinding
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * The option picked in a drop-down question's sheet (named by app.response.DispatchingClickListener;
 * not in the tree, written from how SurveyQuestionAdapter shows a drop-down answer): the option
 * alone is marked selected and shown in the field, its id becomes the answer, and the "Other"
 * option (id -1) shows the free-text input, which any other option hides.
 */
class SurveyOptionSelectListener(
    private val binding: AbstractTwoEditBinding,
    private val adapter: SurveyQuestionAdapter,
    private val question: SurveyQuestionsListItem
) : ResultCallback {
    override fun onResult(preferenceField: Any?) {
        val option = preferenceField as Option
        question.options?.forEach { it.isSelected = it.id == option.id }
        binding.firstInput.setText(option.value)
        binding.secondInput.visibility = if (option.id == -1) View.VISIBLE else View.GONE
        question.saveSurvey = true
        question.isError = false
        adapter.errorTextView.visibility = View.GONE
        adapter.surveySaveRequest.answer = option.id
    }
}
