/*
 * Implements SessionFilterDataSource: getSessionFilters calls sessionTagsList on the ApiService
 * cast from serviceHolder.i on each call, and the other three methods forward to the
 * SessionFilterDao.
 */
package app.session.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.SessionFilterDao
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse

//Remote + Local
class SessionFilterRepository(
    private val serviceHolder: r_2,
    private val localSource: SessionFilterDao
) : SessionFilterDataSource {

    override fun getSessionFilters(request: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>> {
        val api = serviceHolder.i as ApiService
        return api.sessionTagsList(request)
    }

    override fun observeFilters() = localSource.getAll()

    /**
     * Passes the response straight to localSource.insert; getFilterCount below likewise forwards
     * to localSource.deleteAll.
     */
    override fun observeFilterCount(response: SessionFilterResponse) = localSource.insert(response)

    override fun getFilterCount() = localSource.deleteAll()
}
