/*
 * Declares the states of deleting chat data: a shared Loading object, a Success holding an untyped
 * CommonResponse<Any>, and a Failure carrying the Throwable.
 */
package app.viewstate

import app.chat.api.ChatService
import com.torritra.models.common.CommonResponse

class DeleteChatDataUseCase(val service: ChatService) {

    sealed class DeleteChatDataResult {
        object Loading : DeleteChatDataResult()

        data class Success(
            val deleteChatDataResponse: CommonResponse<Any>
        ) : DeleteChatDataResult()


        data class Failure(
            val throwable: Throwable
        ) : DeleteChatDataResult()
    }

}
