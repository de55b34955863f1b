package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse

//Remote
class GroupChatRepository(private val apiHolder: r_2) {

    /** Sends a chat message: type 3 a session's, 2 a room's, else a booth's or lounge's (group chat). */
    fun sendGroupChatMessage(request: Request<LiveChatRequest>, type: Int): k_2<CommonResponse<DataCommonResponse>> {
        val api = apiHolder.i as ApiService
        return when (type) {
            3 -> api.createSessionChat(request)
            2 -> api.createRoomChat(request)
            else -> api.sendGroupChat(request)
        }
    }

    /** A chat's messages: type 3 a session's, 2 a room's, else a booth's or lounge's (group chat). */
    fun fetchGroupChatList(request: Request<LiveChatRequest>, type: Int): k_2<CommonResponse<GroupChatListResponse>> {
        val api = apiHolder.i as ApiService
        return when (type) {
            3 -> api.listSessionChat(request)
            2 -> api.listRoomChat(request)
            else -> api.listGroupChat(request)
        }
    }

    /** Pins or unpins a message: type 3 a session's, else a booth's, room's or lounge's (group chat). */
    fun pinUnpinGroupChat(request: Request<LiveChatRequest>, type: Int): k_2<CommonResponse<GroupChatPinUnpinResponse>> {
        val api = apiHolder.i as ApiService
        return if (type == 3) api.pinUnpinSessionChat(request) else api.pinUnpinGroupChat(request)
    }

    /** Adds or removes a reaction: type 3 a session's, 2 a room's, else a booth's or lounge's. */
    fun reactToGroupChat(request: Request<LiveChatReactionRequest>, type: Int): k_2<CommonResponse<Any>> {
        val api = apiHolder.i as ApiService
        return when (type) {
            3 -> api.reactToSessionChat(request)
            2 -> api.reactToRoomChat(request)
            else -> api.reactToGroupChat(request)
        }
    }
}
