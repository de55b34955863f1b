/*
 * Declares one operation that turns a Request<SessionDetailRequest> into a
 * CommonResponse<SessionDetailResponse> wrapped in k_2.
 */
package app.session.data

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse

interface SessionDetailDataSource {
    fun getSessionDetail(request: Request<SessionDetailRequest>): k_2<CommonResponse<SessionDetailResponse>>
}
