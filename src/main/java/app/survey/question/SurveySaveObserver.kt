package app.survey.question

import android.content.Intent
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A survey answer's save (from app.response.ResponseCallback, its kind 2): the screen's result
 * carries the survey's response type, the question keeps the saved answer, progress advances on a
 * question's first save, and the next question is shown; a failure shows the error.
 */
class SurveySaveObserver(
    private val callback: SurveyQuestionActivity,
    private val request: SurveySaveRequest
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val str = ""
        // currentIndex is taken to point one past the question being saved, so every
        // lookup uses currentIndex - 1. At currentIndex 0 the index would be -1 and the
        // lookup would throw.
        val responseType = obj as CommonResponse<*>?
        if (responseType!!.error == null) {
            val response = responseType.success?.data as SurveySaveResponse?
            if (response != null) {
                val intent = Intent()
                val str3 = response.surveyResponseType
                intent.putExtra("surveyCompletedCallback", str3 ?: str)
                // -1 is Activity.RESULT_OK. The caller gets the survey response type, or
                // the empty string when it is null.
                callback.setResult(-1, intent)
                // This is read before answerDetails is replaced, so it records whether the
                // question was unanswered. Progress then advances only on the first save of a
                // question, not on an edit.
                val questionItem =
                    callback.questions[callback.currentIndex - 1].answerDetails == null
                callback.questions[callback.currentIndex - 1].saveSurvey = false
                callback.questions[callback.currentIndex - 1].answerDetails =
                    AnswerDetails(
                        request.questionId,
                        request.answer,
                        request.answerOther
                    )
                if (questionItem) {
                    callback.updateProgress()
                }

                callback.moveToNextQuestion()
            }
        } else {
            AppUtils.showError(
                callback,
                responseType.error,
                responseType.error!!.message.toString()
            )
        }
    }
}
