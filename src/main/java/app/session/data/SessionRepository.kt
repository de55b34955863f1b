/*
 * Implements SessionDataSource over an ApiService cast from serviceHolder.i on each call and a
 * SessionDao. fetchSessions calls listSessions and refreshSessions calls listUpcomingSessions with
 * the same request type, and the remaining methods forward to the DAO.
 */
package app.session.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.SessionDao
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse

//Remote + Local
class SessionRepository(
    private val serviceHolder: r_2,
    private val localSource: SessionDao
) : SessionDataSource {

    override fun fetchSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>> {
        val api = serviceHolder.i as ApiService
        return api.listSessions(request)
    }

    override fun observeSessions() = localSource.findAll()

    /**
     * Passes the response to localSource.insert; getSessionCount below likewise forwards to
     * localSource.deleteAll.
     */
    override fun observeSessionCount(response: SessionResponse) = localSource.insert(response)

    override fun refreshSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>> {
        val api = serviceHolder.i as ApiService
        return api.listUpcomingSessions(request)
    }

    override fun getSessionCount() = localSource.deleteAll()
}
