/*
 * Checks a join-room request through JoinRoomValidator before the join itself. validateJoinRoom
 * wraps the typed validation reply in Success, and any Throwable in Failure.
 */
package app.viewstate

import app.joinroom.JoinRoomValidator
import ch.g_2
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse

class JoinRoomValidationUseCase(val service: JoinRoomValidator) {

    sealed class JoinRoomValidationResult {
        object Loading : JoinRoomValidationResult()

        data class Success(
            val roomResponse: CommonResponse<JoinRoomValidationResponse>
        ) : JoinRoomValidationResult()

        data class Failure(
            val throwable: Throwable
        ) : JoinRoomValidationResult()
    }


    /**
     * Its chain does not pass JoinRoomValidationResult.Loading, so a Loading state here can only
     * come from elsewhere.
     */
    fun validateJoinRoom(request: Request<JoinRoomRequest>): g_2<JoinRoomValidationResult> =
        service.validateJoinRoom(request).c().b<JoinRoomValidationResult> { JoinRoomValidationResult.Success(it) }
            .d { JoinRoomValidationResult.Failure(it) }
}
