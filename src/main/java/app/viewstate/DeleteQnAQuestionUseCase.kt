/*
 * Wraps question deletion through DeleteQnAQuestionApi as a stream of DeleteQnAQuestionResult
 * states. deleteQuestion passes the request and the module type straight to the service unchanged,
 * so which endpoint runs is decided there. The server's typed reply becomes Success, and any
 * Throwable becomes Failure.
 */
package app.viewstate

import app.dorterex.repo.DeleteQnAQuestionApi
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

class DeleteQnAQuestionUseCase(val service: DeleteQnAQuestionApi) {

    /**
     * Unlike the create flow, this type has no stored-data case, so every success comes from the
     * server.
     */
    sealed class DeleteQnAQuestionResult {
        object Loading : DeleteQnAQuestionResult()

        data class Success(
            val deleteQnAQuestionResponse: CommonResponse<DeleteQnAQuestionResponse>
        ) : DeleteQnAQuestionResult()


        /**
         * Keeps the Throwable itself, so the caller decides how to report it.
         */
        data class Failure(
            val throwable: Throwable
        ) : DeleteQnAQuestionResult()
    }

    /** Deletes a question (a session's or a booth's or room's, by module type); Loading first. */
    fun deleteQuestion(request: Request<QnARequest>, moduleType: String): g_2<DeleteQnAQuestionResult> =
        service.deleteQuestion(request, moduleType).c().b<DeleteQnAQuestionResult> { DeleteQnAQuestionResult.Success(it) }
            .d { DeleteQnAQuestionResult.Failure(it) }.e(DeleteQnAQuestionResult.Loading)

}
