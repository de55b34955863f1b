package app.joinroom

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse

/**
 * Remote fetch returns k_2; cached room data and insert results come from local storage as Maybe.
 */
interface RoomRepository {

    fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>
    fun getRoomResponse(): Maybe<RoomResponse>
    fun getRoomCountValue(): k_2<Int>
    fun getRoomEventId(response: RoomResponse): Maybe<Long>
}
