package app.viewstate

import app.dorterex.repo.QnAQuestionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

/**
 * Holds the QnAQuestionApi for callers and defines the result types they emit.
 */
class CreateQnAQuestionUseCase(val service: QnAQuestionApi) {

    /**
     * States for creating a question. Success wraps the CommonResponse envelope; SuccessFromDB
     * holds the bare payload without it.
     */
    sealed class CreateQnAQuestionResult {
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
     * States for an action on a question; the response body is typed Any, so callers read only the
     * envelope.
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

}
