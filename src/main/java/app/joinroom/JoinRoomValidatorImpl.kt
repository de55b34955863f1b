/*
 * Validates a join-room request by casting client.i to ApiService and returning its
 * roomJoinValidation stream unchanged.
 */
package app.joinroom

import androidx.lifecycle.r_2

import app.api.ApiService

import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse

class JoinRoomValidatorImpl constructor(private val client: r_2) :
    JoinRoomValidator {

    /**
     * The cast throws ClassCastException when client.i is not an ApiService.
     */
    override fun validateJoinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomValidationResponse>> = (client.i as ApiService)
        .roomJoinValidation(request)
}
