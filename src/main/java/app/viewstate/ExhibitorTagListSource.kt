/*
 * Turns exhibitor tag lookups into view-state streams for a list screen. Offline it reads the
 * stored copy and online it asks the server; either way every emission is a result case, starting
 * with Loading and ending in Failure rather than an error signal.
 */
package app.viewstate

import app.dorterex.repo.ExhibitorTagSource
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagListSource constructor(val repository: ExhibitorTagSource){
    sealed class ExhibitorTagListResult{
        data class Success(val exhibitorTagListResponse: CommonResponse<ExhibitorTagListResponse>): ExhibitorTagListResult()
        /**
         * Carries the bare stored response, while Success keeps the server's wrapper.
         */
        data class SuccessFromDB(val exhibitorTagListResponse: ExhibitorTagListResponse): ExhibitorTagListResult()
        data class Failure(val throwable: Throwable): ExhibitorTagListResult()
        object Loading: ExhibitorTagListResult()
    }

    /**
     * Offline the stored tags, online the server's (the stored ones are cleared first), as the
     * list screen asks for them; Loading first.
     */
    fun tags(isOnline: Boolean, request: Request<ExhibitorListRequest>): Observable<ExhibitorTagListResult> =
        if (!isOnline) {
            // The stored tags come from getAll, converted to an Observable, so this branch never
            // uses request.
            ch.g_2.of(repository.getAll().toObservable())
                .map<ExhibitorTagListResult> { ExhibitorTagListResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorTagListResult.Failure(it) }
                .startWith(ExhibitorTagListResult.Loading)
        } else {
            repository.count()
            // The explicit map type lets both branches share one stream type, and onErrorReturn
            // swaps an error for a Failure item.
            repository.fetch(request).c()
                .map<ExhibitorTagListResult> { ExhibitorTagListResult.Success(it) }
                .onErrorReturn { ExhibitorTagListResult.Failure(it) }
                .startWith(ExhibitorTagListResult.Loading)
        }
}
