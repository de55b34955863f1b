/*
 * Forwards one conversation's chat calls to ApiService. Each method casts apiHolder.i to
 * ApiService and returns that call's k_2 for the request as is, so the caller runs it and reads
 * the reply. It keeps no state, so calls may come in any order. The cast throws if apiHolder.i is
 * not an ApiService.
 */
package app.chat.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

/**
 * One conversation: its messages, sending, reactions, and deleting a chat or a message.
 */
class ChatService(val apiHolder: r_2) {

    fun fetchChatMessages(request: Request<ChatMessagesRequest>): k_2<CommonResponse<ChatMessagesResponse>> =
        (apiHolder.i as ApiService).getChatMessages(request)

    fun sendMessage(request: Request<SendMessageRequest>): k_2<CommonResponse<SendMessageResponse>> =
        (apiHolder.i as ApiService).sendChatMessage(request)

    /**
     * Reactions reply with a CommonArrayResponse, not the CommonResponse the other calls return.
     */
    fun setReaction(request: Request<SetReactionRequest>): k_2<CommonArrayResponse<SetReactionResponse>> =
        (apiHolder.i as ApiService).setChatReaction(request)

    /**
     * Both deletions reply with CommonResponse<Any>, which has no typed payload to read.
     */
    fun deleteChat(request: Request<DeleteChatRequest>): k_2<CommonResponse<Any>> =
        (apiHolder.i as ApiService).deleteChat(request)

    fun deleteChatData(request: Request<DeleteChatDataRequest>): k_2<CommonResponse<Any>> =
        (apiHolder.i as ApiService).deleteChatData(request)
}
