/*
 * Gets a room join from JoinRoomRepository and turns it into JoinRoomResult states. joinRoom and
 * joinRoomAsync each wrap the server's CommonResponse in Success, from the repository's joinRoom
 * and joinRoomAsync calls. getJoinRoom reads the stored response through getJoinRoomResponse and
 * toObservable and gives SuccessFromDB. None of these chains passes JoinRoomResult.Loading.
 */
package app.viewstate

import app.joinroom.JoinRoomRepository
import ch.g_2
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomUseCase(val service: JoinRoomRepository) {

    sealed class JoinRoomResult {
        object Loading : JoinRoomResult()

        data class Success(
            val roomResponse: CommonResponse<JoinRoomResponse>
        ) : JoinRoomResult()

        /**
         * Holds the bare JoinRoomResponse read from storage by getJoinRoom, not wrapped in
         * CommonResponse the way the server's reply is.
         */
        data class SuccessFromDB(
            val roomResponse: JoinRoomResponse
        ) : JoinRoomResult()

        data class Failure(
            val throwable: Throwable
        ) : JoinRoomResult()
    }


    /**
     * The room's users from the server.
     */
    fun joinRoom(request: Request<JoinRoomRequest>): g_2<JoinRoomResult> =
        service.joinRoom(request).c().b<JoinRoomResult> { JoinRoomResult.Success(it) }
            .d { JoinRoomResult.Failure(it) }

    /**
     * Joins the room (rooms/join): its call's channel, token and uid, with the room's users.
     */
    fun joinRoomAsync(request: Request<JoinRoomRequest>): g_2<JoinRoomResult> =
        service.joinRoomAsync(request).c().b<JoinRoomResult> { JoinRoomResult.Success(it) }
            .d { JoinRoomResult.Failure(it) }

    /**
     * The room's users kept in the database.
     */
    fun getJoinRoom(): g_2<JoinRoomResult> =
        g_2.of(service.getJoinRoomResponse().toObservable()).b<JoinRoomResult> { JoinRoomResult.SuccessFromDB(it) }
            .d { JoinRoomResult.Failure(it) }

    /**
     * Hands the response to the repository's getEventId and returns whatever that returns; the
     * return type is inferred from that call.
     */
    fun cacheJoinRoom(response: JoinRoomResponse) = service.getEventId(response)
}
