/*
 * Turns question requests made through QnAQuestionApi into streams of view states. Each method
 * calls one API endpoint, and its lambdas wrap the server's reply in Success and any Throwable in
 * Failure. Booth or room questions use CreateQnAQuestionResult, whose Success keeps the typed
 * CreateQnAQuestionResponse. Session questions use QnAQuestionActionResult, whose Success keeps
 * only an untyped CommonResponse<Any>.
 */
package app.viewstate

import app.dorterex.repo.QnAQuestionApi
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

class CreateQnAQuestionUseCase(val service: QnAQuestionApi) {

    /**
     * Besides the server Success, this type has a SuccessFromDB case that holds a bare
     * CreateQnAQuestionResponse with no CommonResponse around it.
     */
    sealed class CreateQnAQuestionResult {
        /**
         * Loading is an object, so every Loading state is the same instance and compares equal to
         * any other.
         */
        object Loading : CreateQnAQuestionResult()

        data class Success(
            val createQnAQuestionResponse: CommonResponse<CreateQnAQuestionResponse>
        ) : CreateQnAQuestionResult()

        data class SuccessFromDB(
            val createQnAQuestionResponse: CreateQnAQuestionResponse
        ) : CreateQnAQuestionResult()

        data class Failure(
            val throwable: Throwable
        ) : CreateQnAQuestionResult()
    }

    /**
     * Used for session questions, whose reply body is not typed here, so callers must cast
     * whatever they read from it.
     */
    sealed class QnAQuestionActionResult {
        object Loading : QnAQuestionActionResult()

        data class Success(
            val createQnAQuestionResponse: CommonResponse<Any>
        ) : QnAQuestionActionResult()


        data class Failure(
            val throwable: Throwable
        ) : QnAQuestionActionResult()
    }

    /** Asks a question in a booth or room; Loading first. */
    fun createQuestion(request: Request<QnARequest>): g_2<CreateQnAQuestionResult> =
        service.createQuestion(request).c().b<CreateQnAQuestionResult> { CreateQnAQuestionResult.Success(it) }
            .d { CreateQnAQuestionResult.Failure(it) }.e(CreateQnAQuestionResult.Loading)

    /** Asks a question in a session; Loading first. */
    fun createSessionQuestion(request: Request<QnARequest>): g_2<QnAQuestionActionResult> =
        service.createSessionQuestion(request).c().b<QnAQuestionActionResult> { QnAQuestionActionResult.Success(it) }
            .d { QnAQuestionActionResult.Failure(it) }.e(QnAQuestionActionResult.Loading)

}
