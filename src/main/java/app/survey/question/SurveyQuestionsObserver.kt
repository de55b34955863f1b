package app.survey.question

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.EventListScreenBinding
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A survey's questions (named by the screen as app.response.ResponseObserver; not in the tree,
 * written from the state the screen keeps): the questions are kept and counted, the survey's name
 * heads the screen, the current question is the one shown through [SurveyQuestionAdapter] with
 * the screen's error text, and the arrows and submit button are set for the first question
 * (previous hidden; next while more follow, else submit); progress counts the answered ones. A
 * failure shows the error.
 */
class SurveyQuestionsObserver(private val activity: SurveyQuestionActivity) :
    Observer<CommonResponse<SurveyQuestionResponse?>> {
    override fun onChanged(value: CommonResponse<SurveyQuestionResponse?>) {
        if (value.error != null) {
            AppUtils.showError(activity, value.error, value.error!!.message.toString())
            return
        }
        val response = value.success?.data ?: return
        val binding = activity.binding as EventListScreenBinding
        activity.questions.clear()
        response.list?.let { activity.questions.addAll(it) }
        if (activity.questions.isEmpty()) return
        activity.totalQuestions = activity.questions.size
        binding.subtitleText.text = response.surveyDetails?.surveyName
        activity.visibleQuestions.clear()
        activity.visibleQuestions.add(activity.questions[activity.currentIndex - 1])
        activity.adapter = SurveyQuestionAdapter(
            activity.visibleQuestions,
            activity,
            activity.currentIndex,
            activity.saveRequest,
            activity.textError
        )
        binding.eventList.adapter = activity.adapter
        binding.backIcon.visibility = View.GONE
        if (activity.totalQuestions > activity.currentIndex) {
            binding.filterIcon.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.filterIcon.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
        activity.updateProgress()
    }
}
