/*
 * Listener receiving one loaded UserMeetingResponse through its single method.
 */
package app.callback

import com.torritra.models.usermeeting.UserMeetingResponse

interface UserMeetingCallback {
    fun onUserMeetingLoaded(userMeetingResponse: UserMeetingResponse)
}
