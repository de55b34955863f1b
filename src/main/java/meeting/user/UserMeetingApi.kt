/*
 * Declares the call that posts a user meeting payload for a user and returns the response wrapped
 * in k_2.
 */
package meeting.user

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Interface for user meeting API operations.
 */
interface UserMeetingApi {

    fun postUserMeeting(userId: String, payload: Payload<UserMeetingResponse>): k_2<CommonResponse<UserMeetingResponse>>
}
