/*
 * Forwards postUserMeeting unchanged to ApiService through service.i.
 */
package meeting.user

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Implementation of UserMeetingApi that delegates to the API service.
 */
class UserMeetingApiImpl(val service: r_2) : UserMeetingApi {

    override fun postUserMeeting(userId: String, payload: Payload<UserMeetingResponse>): k_2<CommonResponse<UserMeetingResponse>> {
        // This calls ApiService.getUserMeeting, and the cast throws ClassCastException if
        // service.i holds another type.
        return (service.i as ApiService).getUserMeeting(userId, payload)
    }
}
