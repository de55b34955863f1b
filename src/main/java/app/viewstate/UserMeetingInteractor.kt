/*
 * Fetches a given user's meetings and exposes them as UserMeetingState values. The reply from the
 * repository's postUserMeeting becomes UserMeetingSuccess, an error becomes UserMeetingFailure,
 * and UserMeetingLoading is passed last.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import meeting.user.UserMeetingApi

/**
 * fetchUserMeeting sends userId along with a new Payload() built on every call, so callers supply
 * no request body.
 */
class UserMeetingInteractor(val repository: UserMeetingApi) {

    /** The meetings of the signed-in user with [userId] (users/user-meeting/{id}). */
    fun fetchUserMeeting(userId: String): g_2<UserMeetingState> =
        repository.postUserMeeting(userId, Payload()).c().b<UserMeetingState> { UserMeetingState.UserMeetingSuccess(it) }
            .d { UserMeetingState.UserMeetingFailure(it) }.e(UserMeetingState.UserMeetingLoading)


    sealed class UserMeetingState {

        /**
         * Represents Loading State
         */
        object UserMeetingLoading : UserMeetingState()

        /**
         * Represents Success State
         */
        data class UserMeetingSuccess(
            val response: CommonResponse<UserMeetingResponse>
        ) : UserMeetingState() {
            /**
             * Uses a block body but gives the same label style as the other families: logs read
             * Success(userMeetingResponse=...) rather than the generated
             * UserMeetingSuccess(response=...).
             */
            override fun toString(): String {
                return "Success(userMeetingResponse=$response)"
            }

        }

        /**
         * Represents Failure Error Response
         */
        data class UserMeetingFailure(
            val throwable: Throwable
        ) : UserMeetingState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

}
