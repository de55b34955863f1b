/*
 * Exposes group-chat operations on GroupChatRepository as streams of result types, one type per
 * operation: loading a chat's messages, pinning or unpinning a message, and reacting to one. Each
 * method hands its request and integer type to the repository unchanged. It wraps each reply in
 * that operation's Success and any error in its Failure. Because each operation has its own sealed
 * class, the type system keeps results of one operation from being mistaken for another's.
 */
package app.viewstate

import app.dorterex.repo.GroupChatRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse

/**
 * repository is public, so callers can also reach GroupChatRepository directly and bypass these
 * result wrappers.
 */
class GroupChatUseCase constructor(val repository: GroupChatRepository) {

    /**
     * A when over this class must cover Success, Failure and Loading; Loading is a single object,
     * so each emission of it is the same instance.
     */
    sealed class GroupChatListResult {
        data class Success(val groupChatListResponse: CommonResponse<GroupChatListResponse>) :
            GroupChatListResult()

        data class Failure(val throwable: Throwable) : GroupChatListResult()
        object Loading : GroupChatListResult()
    }

    sealed class GroupChatSendResult {
        data class Success(val groupChatSendResponse: CommonResponse<DataCommonResponse>) :
            GroupChatSendResult()

        data class Failure(val throwable: Throwable) : GroupChatSendResult()
        object Loading : GroupChatSendResult()
    }

    sealed class GroupChatDeleteResult {
        data class Success(val groupChatDeleteResponse: CommonResponse<GroupChatDeleteResponse>) :
            GroupChatDeleteResult()

        data class Failure(val throwable: Throwable) : GroupChatDeleteResult()
        object Loading : GroupChatDeleteResult()
    }

    sealed class GroupChatPinResult {
        data class Success(val groupChatPinUnPinResponse: CommonResponse<GroupChatPinUnpinResponse>) :
            GroupChatPinResult()

        data class Failure(val throwable: Throwable) : GroupChatPinResult()
        object Loading : GroupChatPinResult()
    }

    sealed class GroupChatReactionResult {
        /**
         * The reaction payload is typed Any, so a consumer gets no typed fields and must cast
         * before reading the body.
         */
        data class Success(val groupChatReactionResponse: CommonResponse<Any>) : GroupChatReactionResult()

        data class Failure(val throwable: Throwable) : GroupChatReactionResult()
        object Loading : GroupChatReactionResult()
    }

    /** A chat's messages (type 3 a session's, 2 a room's, else a booth's or lounge's); Loading first. */
    fun fetchGroupChatList(request: Request<LiveChatRequest>, type: Int): g_2<GroupChatListResult> =
        repository.fetchGroupChatList(request, type).c().b<GroupChatListResult> { GroupChatListResult.Success(it) }
            .d { GroupChatListResult.Failure(it) }.e(GroupChatListResult.Loading)

    /** Pins or unpins a message; Loading first. */
    fun pinUnpinGroupChat(request: Request<LiveChatRequest>, type: Int): g_2<GroupChatPinResult> =
        repository.pinUnpinGroupChat(request, type).c().b<GroupChatPinResult> { GroupChatPinResult.Success(it) }
            .d { GroupChatPinResult.Failure(it) }.e(GroupChatPinResult.Loading)

    /** Adds or removes a reaction; Loading first. */
    fun reactToGroupChat(request: Request<LiveChatReactionRequest>, type: Int): g_2<GroupChatReactionResult> =
        repository.reactToGroupChat(request, type).c().b<GroupChatReactionResult> { GroupChatReactionResult.Success(it) }
            .d { GroupChatReactionResult.Failure(it) }.e(GroupChatReactionResult.Loading)
}
