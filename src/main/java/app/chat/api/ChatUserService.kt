/*
 * Passes a chat-user request to ApiService through the object held in apiHolder and returns that
 * call's result unchanged.
 */
package app.chat.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

/**
 * The signed-in user's one-to-one chats (the chat list).
 */
class ChatUserService(val apiHolder: r_2) {

    /**
     * Casts apiHolder.i to ApiService on every call, so a value of any other type fails here.
     */
    fun fetchChatUsers(request: Request<ChatUserRequest>): k_2<CommonResponse<ChatUserResponse>> =
        (apiHolder.i as ApiService).getChatUsers(request)
}
