/*
 * Holds an attendee service and the loading, success and failure states reported for attendee
 * requests, with success keeping the common response wrapper.
 */
package app.viewstate

import app.chat.api.AttendeeService
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

class AttendeeSource(val repository: AttendeeService){
    sealed class AttendeeResult{
        data class Success(val attendeeResponse: CommonResponse<AttendeeResponse>): AttendeeResult()
        data class Failure(val throwable: Throwable): AttendeeResult()
        object Loading: AttendeeResult()
    }
}
