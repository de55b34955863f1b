package app.joinroom

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse

/**
 * Network calls return k_2 streams; local cached responses and insert results come back as Maybe.
 */
interface JoinRoomRepository {

    fun joinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>
    fun joinRoomAsync(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>
    fun getJoinRoomResponse(): Maybe<JoinRoomResponse>
    fun getRoomCount(): k_2<Int>
    /**
     * Stores the response and yields the Long produced by the insert.
     */
    fun getEventId(response: JoinRoomResponse): Maybe<Long>
}
