/*
 * Declares the states of deleting a chat: a single Loading object, a Success with an untyped
 * CommonResponse<Any>, and a Failure with the Throwable.
 */
package app.viewstate

import app.chat.api.ChatService
import com.torritra.models.common.CommonResponse

class DeleteChatUseCase(val repository: ChatService) {

    sealed class DeleteChatResult {
        object Loading : DeleteChatResult()

        data class Success(
            val deleteChatResponse: CommonResponse<Any>
        ) : DeleteChatResult()


        data class Failure(
            val throwable: Throwable
        ) : DeleteChatResult()
    }

}
