/*
 * Declares session operations: fetchSessions and refreshSessions take a Request<SessionRequest>
 * and return a CommonResponse<SessionResponse> inside k_2, while observeSessions,
 * observeSessionCount and getSessionCount take no request and return Maybe or k_2 values.
 */
package app.session.data

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse

interface SessionDataSource {
    fun fetchSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>

    fun observeSessions(): Maybe<SessionResponse>

    fun observeSessionCount(response: SessionResponse): Maybe<Long>

    fun refreshSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>

    fun getSessionCount(): k_2<Int>

}
