/*
 * Submits a Q&A answer and exposes the outcome as a stream of QnAAnswerState. The response is
 * mapped to OnSuccess and any error to Failure, with no leading Idle.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import app.dorterex.repo.QnaApi

/**
 * postQnaAnswers force-unwraps its nullable request with !!, so a null request throws
 * NullPointerException at call time, before any stream exists.
 */
class QnAAnswerUseCase(private val repository: QnaApi) {

    sealed class QnAAnswerState {
        object Idle : QnAAnswerState()
        data class OnSuccess(@JvmField val response: CommonResponse<SubmitQnAAnswerResponse>) : QnAAnswerState()
        data class Failure(@JvmField val throwable: Throwable) : QnAAnswerState()
    }

    /** Answers, edits or upvotes a question; type 1 is a session's (qna/stream_qna_control). */
    fun postQnaAnswers(request: Request<QnARequest>?, type: Int): g_2<QnAAnswerState> =
        g_2.of(repository.submitAnswer(request!!, type).toObservable()).b<QnAAnswerState> { QnAAnswerState.OnSuccess(it) }
            .d { QnAAnswerState.Failure(it) }
}
