/*
 * Declares the meeting data operations. MeetingRepository serves the count, save and load from the
 * local store and fetchMeetings from the API.
 */
package app.meeting.data

import io.reactivex.Maybe as DataStream
import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse

interface MeetingDataSource {

    fun getTotalCount(): SingleCall<Int>

    fun saveMeeting(meeting: MeetingResponse): DataStream<Long>

    fun fetchMeetings(request: Request<MeetingRequest>): SingleCall<CommonResponse<MeetingResponse>>

    fun loadMeetings(): DataStream<MeetingResponse>
}
