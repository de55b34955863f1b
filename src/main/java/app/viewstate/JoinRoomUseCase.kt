package app.viewstate

import app.joinroom.JoinRoomRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomUseCase(val service: JoinRoomRepository) {

    /**
     * Join states. Success wraps the CommonResponse envelope, while SuccessFromDB carries the bare
     * JoinRoomResponse with no envelope.
     */
    sealed class JoinRoomResult {
        object Loading : JoinRoomResult()

        data class Success(
            val roomResponse: CommonResponse<JoinRoomResponse>
        ) : JoinRoomResult()

        data class SuccessFromDB(
            val roomResponse: JoinRoomResponse
        ) : JoinRoomResult()

        data class Failure(
            val throwable: Throwable
        ) : JoinRoomResult()
    }

}
