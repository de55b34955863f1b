/*
 * Declares one check that sends a join-room request and returns a k_2 stream of the wrapped
 * validation response.
 */
package app.joinroom

import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse

interface JoinRoomValidator {

    fun validateJoinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomValidationResponse>>
}
