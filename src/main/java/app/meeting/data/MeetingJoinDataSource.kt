/*
 * Declares storage and network calls for one-to-one meeting joins. In MeetingJoinRepository, the
 * status string given to sendJoinRequest picks the leave or the join endpoint.
 */
package app.meeting.data

import io.reactivex.Maybe as DataStream
import ch.k_2 as SingleCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse

interface MeetingJoinDataSource {

    fun saveJoin(join: MeetingJoinResponse): DataStream<Long>

    fun getJoinCount(): SingleCall<Int>

    fun loadJoinInfo(): DataStream<MeetingJoinResponse>

    fun sendJoinRequest(request: Request<MeetingJoinRequest>, status: String): SingleCall<CommonResponse<MeetingJoinResponse>>
}
