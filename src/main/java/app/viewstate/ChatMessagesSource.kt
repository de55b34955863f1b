/*
 * Holds a chat service and the loading, success and failure states reported for chat message
 * requests.
 */
package app.viewstate

import app.chat.api.ChatService
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse

class ChatMessagesSource constructor(val repository: ChatService) {
    sealed class ChatMessagesResult{
        data class Success(val chatMessagesResponse: CommonResponse<ChatMessagesResponse>): ChatMessagesResult()
        data class Failure(val throwable: Throwable): ChatMessagesResult()
        /**
         * Loading carries no data, so one shared object serves every use.
         */
        object Loading: ChatMessagesResult()
    }
}
