/*
 * Wraps SessionDetailDataSource.getSessionDetail as a stream of SessionDetailResult. It passes
 * lambdas that build Success from the response and Failure from the throwable, and hands Loading
 * to e.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import app.session.data.SessionDetailDataSource

class SessionRepository constructor(
    val api: SessionDetailDataSource
) {

    sealed class SessionDetailResult {
        object Loading : SessionDetailResult()
        data class Success(@JvmField val sessionDetailResponse: CommonResponse<SessionDetailResponse>) :
            SessionDetailResult()

        data class SuccessFromDb(@JvmField val sessionDetailResponse: SessionDetailResponse) : SessionDetailResult()
        data class Failure(@JvmField val throwable: Throwable) : SessionDetailResult()
    }

    /** One session's detail from the server (nothing of it is kept on the device); Loading first. */
    fun fetchSession(refresh: Boolean, request: Request<SessionDetailRequest>): g_2<SessionDetailResult> =
        api.getSessionDetail(request).c().b<SessionDetailResult> { SessionDetailResult.Success(it) }
            .d { SessionDetailResult.Failure(it) }.e(SessionDetailResult.Loading)

}
