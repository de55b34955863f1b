/*
 * Implements MeetingInteractionApi by plain delegation. Four calls go to ApiService and getCount
 * goes to the local MeetingsRepository, with no mapping, caching or scheduling done here.
 */
package app.meeting.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.MeetingsRepository
import io.reactivex.Maybe as DataStream
import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse

class MeetingInteractionRepository(
    val apiHolder: r_2,
    val localDataSource: MeetingsRepository
) : MeetingInteractionApi {

    override fun fetchSchedules(request: Request<MeetingInteractionRequest>): SingleCall<CommonResponse<ListSchedule>> {
        // Every remote call casts apiHolder.i to ApiService at call time, so it must hold one or
        // the cast fails. fetchSchedules is served by acceptMeeting.
        return (apiHolder.i as ApiService).acceptMeeting(request)
    }

    override fun fetchScheduleUpdates(request: Request<MeetingInteractionRequest>): SingleCall<CommonResponse<ListSchedule>> {
        // fetchScheduleUpdates is served by the cancelAttendeeMeeting endpoint.
        return (apiHolder.i as ApiService).cancelAttendeeMeeting(request)
    }

    override fun checkLocation(request: Request<SetMeetingResponse>): SingleCall<CommonResponse<CheckLocationResponse>> {
        return (apiHolder.i as ApiService).checkMeetingLocation(request)
    }

    override fun getCount(eventId: String, meetingMessageId: String): DataStream<Int> {
        // The count is whatever updateStatus emits for this event id and meeting message id.
        return localDataSource.updateStatus(eventId, meetingMessageId)
    }

    override fun submitMeetingResponse(token: String, request: Request<SetMeetingResponse>)
            : SingleCall<CommonResponse<SetMeetingResponse>> {
        return (apiHolder.i as ApiService).setMeeting(token, request)
    }
}
