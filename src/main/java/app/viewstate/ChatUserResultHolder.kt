/*
 * Holds a chat user service and defines the three states of a chat user request: loading, the
 * wrapped server response, or the error.
 */
package app.viewstate

import app.chat.api.ChatUserService
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse

class ChatUserResultHolder(val chatApi: ChatUserService) {
    sealed class ChatUserResult {
        object Loading : ChatUserResult()
        data class Success(val chatUserResponse: CommonResponse<ChatUserResponse>) : ChatUserResult()
        data class Failure(val throwable: Throwable) : ChatUserResult()
    }

}
