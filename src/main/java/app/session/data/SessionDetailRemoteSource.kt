/*
 * Implements SessionDetailDataSource by taking ApiService from serviceHolder.i on each call and
 * returning its getLiveAgenda result for the request unchanged.
 */
package app.session.data

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse

//Remote
class SessionDetailRemoteSource(
    private val serviceHolder: r_2,
) : SessionDetailDataSource {

    override fun getSessionDetail(request: Request<SessionDetailRequest>): k_2<CommonResponse<SessionDetailResponse>> {
        // The cast throws ClassCastException if serviceHolder.i is not an ApiService.
        val api = serviceHolder.i as ApiService
        return api.getLiveAgenda(request)

    }
}
