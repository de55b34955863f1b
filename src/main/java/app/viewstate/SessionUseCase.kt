package app.viewstate

import app.session.data.SessionDataSource
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.internal.operators.observable.i_2
import io.reactivex.internal.operators.observable.k_2

class SessionUseCase constructor(private val repository: SessionDataSource) {

    sealed class SessionResult {
        data class SuccessFromDB(val sessionResponse: SessionResponse) : SessionResult()
        data class Success(val sessionResponse: CommonResponse<SessionResponse>) : SessionResult()
        data class Failure(val throwable: Throwable) : SessionResult()
        object Loading : SessionResult()
    }

    /**
     * With allSession false, observed repository sessions are mapped; otherwise a request-driven
     * fetch is mapped after getSessionCount is called.
     */
    fun fetchSession(
        allSession: Boolean, request: Request<SessionRequest>
    ): g_2<SessionResult> {
        return if (!allSession) {
            // Both branches pass the source through two mappers and start with Loading, so
            // subscribers see Loading before any data.
            k_2(
                i_2(repository.observeSessions().g(), StateResponseMapper),
                SessionFilterResultMapper
            ).e(SessionResult.Loading)
        } else {
            // Its return value is discarded; only its side effect before the fetch matters here.
            repository.getSessionCount()

            k_2(
                i_2(repository.fetchSessions(request).c(), SessionResponseMapper),
                EventResponseMapper
            ).e(SessionResult.Loading)
        }
    }

}
