package app.chat.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

/**
 * Attendee lists from the server: type 1 is a session's attendees (ChatParticipantsFragment), any
 * other the event's people (PeopleDelegateFragment passes 2).
 */
class AttendeeService(val apiHolder: r_2) {

    fun fetchAttendees(request: Request<AttendeeRequest>, type: Int): k_2<CommonResponse<AttendeeResponse>> =
        if (type == 1) (apiHolder.i as ApiService).listSessionAttendees(request)
        else (apiHolder.i as ApiService).getAttendees(request)
}
