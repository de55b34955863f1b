/*
 * Supplies session filter lists either from the server or from the copy kept through
 * SessionFilterDataSource, choosing by the refresh flag. It emits them as SessionFilterResult
 * states, and saveSessionFilter hands a response to the data source to store.
 */
package app.viewstate

import app.session.data.SessionFilterDataSource
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse

class SessionFilterUseCase constructor(private val repository: SessionFilterDataSource) {

    sealed class SessionFilterResult {
        data class SuccessFromDb(@JvmField val data: SessionFilterResponse) : SessionFilterResult()
        data class Loaded(@JvmField val response: CommonResponse<SessionFilterResponse>) :
            SessionFilterResult()

        data class Failure(@JvmField val throwable: Throwable) : SessionFilterResult()
        object Loading : SessionFilterResult()
    }

    /** The filter lists from the server when online, else those kept on the device; Loading first. */
    fun fetchSessionFilter(refresh: Boolean, request: Request<SessionFilterRequest>): g_2<SessionFilterResult> =
        if (refresh) {
            // refresh true takes the network path only; a server error becomes Failure, and
            // nothing falls back to the stored lists.
            repository.getSessionFilters(request).c().b<SessionFilterResult> { SessionFilterResult.Loaded(it) }
                .d { SessionFilterResult.Failure(it) }.e(SessionFilterResult.Loading)
        } else {
            // refresh false never touches the network: the stored lists from observeFilters arrive
            // as a bare SessionFilterResponse in SuccessFromDb, not inside a CommonResponse like
            // Loaded.
            g_2.of(repository.observeFilters().toObservable()).b<SessionFilterResult> { SessionFilterResult.SuccessFromDb(it) }
                .d { SessionFilterResult.Failure(it) }.e(SessionFilterResult.Loading)
        }

    /** Keeps a filter list on the device. */
    fun saveSessionFilter(response: SessionFilterResponse) = repository.observeFilterCount(response)
}
