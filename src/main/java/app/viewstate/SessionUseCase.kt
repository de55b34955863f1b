/*
 * Loads sessions either from the copy kept by SessionDataSource or from the server, and emits them
 * as SessionResult states. refreshSession asks the server for the upcoming list, and cacheSession
 * writes a response through the data source.
 */
package app.viewstate

import app.session.data.SessionDataSource
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse

class SessionUseCase constructor(private val repository: SessionDataSource) {

    sealed class SessionResult {
        data class SuccessFromDb(@JvmField val data: SessionResponse) : SessionResult()
        data class Success(@JvmField val response: CommonResponse<SessionResponse>) : SessionResult()
        data class Failure(@JvmField val throwable: Throwable) : SessionResult()
        object Loading : SessionResult()
    }

    /**
     * allSession false reads the stored sessions; true goes to the server with request, which the
     * stored path ignores.
     */
    fun fetchSession(
        allSession: Boolean, request: Request<SessionRequest>
    ): g_2<SessionResult> {
        return if (!allSession) {
            g_2.of(repository.observeSessions().toObservable()).b<SessionResult> { SessionResult.SuccessFromDb(it) }
                .d { SessionResult.Failure(it) }.e(SessionResult.Loading)
        } else {
            // Runs as soon as fetchSession is called, before the server stream is built; its
            // return value is not used.
            repository.getSessionCount()

            // Server replies keep the CommonResponse envelope in Success, unlike the bare
            // SessionResponse in SuccessFromDb.
            repository.fetchSessions(request).c().b<SessionResult> { SessionResult.Success(it) }
                .d { SessionResult.Failure(it) }.e(SessionResult.Loading)
        }
    }

    /** The sessions not yet ended (the data source's refreshSessions, the upcoming list); Loading first. */
    fun refreshSession(request: Request<SessionRequest>): g_2<SessionResult> =
        repository.refreshSessions(request).c().b<SessionResult> { SessionResult.Success(it) }
            .d { SessionResult.Failure(it) }.e(SessionResult.Loading)

    /** Keeps the sessions on the device (the data source's observeSessionCount writes them). */
    fun cacheSession(response: SessionResponse) = repository.observeSessionCount(response)

}
