package mysession

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.MySessionDataAccess
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse

//Remote + Local
class MySessionRepository(
    private val serviceHolder: r_2,
    private val localSource: MySessionDataAccess
) {

    /** The sessions in my schedule, from the server (sessions/my-schedules). */
    fun fetchMySessions(request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>> {
        val api = serviceHolder.i as ApiService
        return api.listMySchedules(request)
    }

    /** The schedule kept on the device. */
    fun getMySessions(): Maybe<MySessionResponse> = localSource.getSession()

    /** Keeps the schedule on the device. */
    fun cacheMySessions(response: MySessionResponse?): Maybe<Long> = localSource.insertSession(response)
}
