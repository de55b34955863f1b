package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import app.dorterex.repo.QnaApi

class QnAAnswerUseCase(private val repository: QnaApi) {

    /**
     * States for submitting an answer; there is no SuccessFromDB case, only Idle, Success or
     * Failure.
     */
    sealed class QnAAnswerState {
        object Idle : QnAAnswerState()
        data class Success(val submitQnAAnswerResponse: CommonResponse<SubmitQnAAnswerResponse>) : QnAAnswerState()
        data class Failure(val throwable: Throwable) : QnAAnswerState()
    }
}
