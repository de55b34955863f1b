/*
 * Declares the meeting interaction calls. MeetingInteractionRepository sends the schedule fetches,
 * the location check and the response submission to the API, and reads the count from the local
 * store.
 */
package app.meeting.data

import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Maybe as DataStream

interface MeetingInteractionApi {

    fun fetchSchedules(request: Request<MeetingInteractionRequest>): SingleCall<CommonResponse<ListSchedule>>

    fun fetchScheduleUpdates(request: Request<MeetingInteractionRequest>): SingleCall<CommonResponse<ListSchedule>>

    fun checkLocation(request: Request<SetMeetingResponse>): SingleCall<CommonResponse<CheckLocationResponse>>

    fun getCount(eventId: String, meetingMessageId: String): DataStream<Int>

    /**
     * The token travels apart from the request body and is passed to the API call unchanged.
     */
    fun submitMeetingResponse(token: String, request: Request<SetMeetingResponse>)
            : SingleCall<CommonResponse<SetMeetingResponse>>
}
