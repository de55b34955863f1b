/*
 * Turns an exhibitor-category lookup into a stream of screen states. Offline it reads the stored
 * categories, and online it uses the network response. Both branches emit Idle first, wrap the
 * result in a Success variant, and turn any error into a Failure item rather than an error signal.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import app.dorterex.repo.ExhibitorCategorySource
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable

class ExhibitorCategoryUseCase(val repository: ExhibitorCategorySource) {
    sealed class ExhibitorCategoryState {
        object Idle : ExhibitorCategoryState()
        /**
         * Success keeps the whole CommonResponse envelope from the network, while SuccessFromDB
         * holds the bare stored list.
         */
        data class Success(val exhibitorCategoryListResponse: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryState()
        data class SuccessFromDB(val exhibitorCategoryListResponse: ExhibitorCategoryListResponse) : ExhibitorCategoryState()
        data class Failure(val throwable: Throwable) : ExhibitorCategoryState()
    }

    /**
     * Offline the stored categories, online the server's (the stored ones are cleared first), as
     * the list screen asks for them; Idle first.
     */
    fun categories(isOnline: Boolean, request: Request<ExhibitorListRequest>): Observable<ExhibitorCategoryState> =
        if (!isOnline) {
            // The explicit type argument on map widens items to ExhibitorCategoryState, so the
            // Failure and the leading Idle fit the same stream.
            ch.g_2.of(repository.getAll().toObservable())
                .map<ExhibitorCategoryState> { ExhibitorCategoryState.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorCategoryState.Failure(it) }
                .startWith(ExhibitorCategoryState.Idle)
        } else {
            // This runs when categories() is called, not on subscription, and its return value is
            // discarded; only the fetch below becomes the else branch's stream.
            repository.count()
            repository.fetch(request).c()
                .map<ExhibitorCategoryState> { ExhibitorCategoryState.Success(it) }
                .onErrorReturn { ExhibitorCategoryState.Failure(it) }
                .startWith(ExhibitorCategoryState.Idle)
        }
}
