package app.viewstate

import app.dorterex.repo.DeleteQnAQuestionApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

/**
 * Holds the DeleteQnAQuestionApi for callers and defines the states they emit.
 */
class DeleteQnAQuestionUseCase(val service: DeleteQnAQuestionApi) {

    /**
     * Delete states; there is no SuccessFromDB case, so every success arrives wrapped in the
     * CommonResponse envelope.
     */
    sealed class DeleteQnAQuestionResult {
        object Loading : DeleteQnAQuestionResult()

        data class Success(
            val deleteQnAQuestionResponse: CommonResponse<DeleteQnAQuestionResponse>
        ) : DeleteQnAQuestionResult()


        data class Failure(
            val throwable: Throwable
        ) : DeleteQnAQuestionResult()
    }

}
