/*
 * Implements MeetingDataSource. The count, save and load go to the local MeetingsRepository, and
 * fetchMeetings sends the request to ApiService's listUserMeetings, casting apiHolder.i on each
 * call.
 */
package app.meeting.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.MeetingsRepository
import io.reactivex.Maybe as DataStream
import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse

class MeetingRepository(
    val apiHolder: r_2,
    val localDataSource: MeetingsRepository
) : MeetingDataSource {

    override fun getTotalCount(): SingleCall<Int> {
        // The total count is the result of the local deleteAll call.
        return localDataSource.deleteAll()
    }

    override fun saveMeeting(meeting: MeetingResponse): DataStream<Long> {
        return localDataSource.insert(meeting)
    }

    override fun fetchMeetings(request: Request<MeetingRequest>): SingleCall<CommonResponse<MeetingResponse>> {
        // apiHolder.i must hold an ApiService, or this cast fails.
        return (apiHolder.i as ApiService).listUserMeetings(request)
    }

    override fun loadMeetings(): DataStream<MeetingResponse> {
        return localDataSource.getAll()
    }
}
