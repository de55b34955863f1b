package app.viewstate

import app.joinroom.RoomRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

/**
 * Room result states; SuccessFromDB carries a bare RoomResponse, without the CommonResponse
 * wrapper that a network Success carries.
 */
class RoomResultHolder(private val roomApi: RoomRepository) {
    sealed class RoomResult {
        object Loading : RoomResult()
        data class Success(val roomResponse: CommonResponse<RoomResponse>) : RoomResult()
        data class SuccessFromDB(val roomResponse: RoomResponse) : RoomResult()
        data class Failure(val throwable: Throwable) : RoomResult()
    }

}
