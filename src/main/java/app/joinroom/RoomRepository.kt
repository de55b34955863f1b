package app.joinroom

import ch.d_2
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse

/**
 * Remote fetch returns k_2; cached room data and insert results come from local storage as d_2.
 */
interface RoomRepository {

    fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>
    fun getRoomResponse(): d_2<RoomResponse>
    fun getRoomCountValue(): k_2<Int>
    fun getRoomEventId(response: RoomResponse): d_2<Long>
}
