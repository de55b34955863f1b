/*
 * Holds the chat service and defines the three states of a send-message request: loading, the
 * wrapped server response, or the thrown error.
 */
package app.viewstate

import app.chat.api.ChatService
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

class SendMessageResultHolder(val messageApi: ChatService) {
    sealed class SendMessageResult {
        object Loading : SendMessageResult()
        data class Success(val sendMessageResponse: CommonResponse<SendMessageResponse>) : SendMessageResult()
        data class Failure(val throwable: Throwable) : SendMessageResult()
    }
}
