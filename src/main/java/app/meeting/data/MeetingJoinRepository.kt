/*
 * Implements MeetingJoinDataSource. Save, count and load go to the MeetingJoinDao, and
 * sendJoinRequest goes to ApiService, cast from apiHolder.i on each call.
 */
package app.meeting.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.MeetingJoinDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse

class MeetingJoinRepository(
    val apiHolder: r_2,
    val localDataSource: MeetingJoinDao
) : MeetingJoinDataSource {

    override fun saveJoin(join: MeetingJoinResponse): DataStream<Long> {
        return localDataSource.insert(join)
    }

    override fun getJoinCount(): SingleCall<Int> {
        // The join count is the result of the DAO's deleteAll.
        return localDataSource.deleteAll()
    }

    override fun loadJoinInfo(): DataStream<MeetingJoinResponse> {
        return localDataSource.getAll()
    }

    override fun sendJoinRequest(request: Request<MeetingJoinRequest>, status: String): SingleCall<CommonResponse<MeetingJoinResponse>> {
        // Only the exact, case-sensitive value MEETING_LEAVE leaves; meeting_leave or any other
        // status joins.
        return if (status == "MEETING_LEAVE") {
            (apiHolder.i as ApiService).leaveOneToOneMeeting(request)
        } else {
            (apiHolder.i as ApiService).joinOneToOneMeeting(request)
        }
    }
}
