/*
 * Gives the view two ways to get room state. fetchRoom reads the stored rooms and reports them as
 * SuccessFromDB with the bare response. refreshRoom sends a request to the repository's server
 * fetch and reports Success with the envelope. Both map errors to Failure, and neither passes
 * Loading into its chain.
 */
package app.viewstate

import app.joinroom.RoomRepository
import ch.g_2
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

class RoomResultHolder(@JvmField val roomApi: RoomRepository) {
    sealed class RoomResult {
        object Loading : RoomResult()
        data class Success(val roomResponse: CommonResponse<RoomResponse>) : RoomResult()
        data class SuccessFromDB(val roomResponse: RoomResponse) : RoomResult()
        data class Failure(val throwable: Throwable) : RoomResult()
    }


    /**
     * The rooms kept in the database.
     */
    fun fetchRoom(): g_2<RoomResult> =
        g_2.of(roomApi.getRoomResponse().toObservable()).b<RoomResult> { RoomResult.SuccessFromDB(it) }
            .d { RoomResult.Failure(it) }

    /**
     * The rooms from the server.
     */
    fun refreshRoom(request: Request<RoomRequest>): g_2<RoomResult> =
        roomApi.fetchRoom(request).c().b<RoomResult> { RoomResult.Success(it) }
            .d { RoomResult.Failure(it) }
}
