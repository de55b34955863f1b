/*
 * Fulfils RoomRepository by delegation. fetchRoom casts client.i to ApiService and calls getRooms,
 * while the cached read, the count and the insert pass through to RoomDao.
 */
package app.joinroom

import androidx.lifecycle.r_2

import app.api.ApiService
import app.dao.RoomDao

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse

class RoomRepositoryImpl constructor(private val client: r_2, private val repository: RoomDao) :
    RoomRepository {

    override fun getRoomEventId(response: RoomResponse): Maybe<Long> = repository.insertRooms(response)

    override fun getRoomResponse(): Maybe<RoomResponse> = repository.getRooms()

    override fun getRoomCountValue(): k_2<Int> = repository.deleteRooms()

    /**
     * Throws ClassCastException if client.i is not an ApiService.
     */
    override fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>> =
        (client.i as ApiService).getRooms(request)
}
