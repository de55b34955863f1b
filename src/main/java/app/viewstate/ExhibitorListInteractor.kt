/*
 * Turns an exhibitor list fetch into an RxJava stream of view states. fetchExhibitors picks a
 * source from isThirdPartyEnabled and wraps each result in a state subclass. It turns any error
 * into a Failure item and puts Loading ahead of both. Consumers switch over the sealed
 * ExhibitorListState.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Observable
import app.dorterex.repo.ExhibitorListSource

class ExhibitorListInteractor(val repository: ExhibitorListSource) {

    /**
     * When isThirdPartyEnabled is false, networkRequest is ignored and the repository's getAll()
     * result becomes ExhibitorListSuccessFromDB. When it is true, fetch(networkRequest) feeds
     * ExhibitorListSuccess. Because startWith is applied last, Loading comes before any result, so
     * an immediate error still yields Loading and then Failure.
     */
    fun fetchExhibitors(
        isThirdPartyEnabled: Boolean, networkRequest: Request<ExhibitorListRequest>
    ): Observable<ExhibitorListState> = if (!isThirdPartyEnabled) {
        ch.g_2.of(repository.getAll().toObservable())
            .map<ExhibitorListState> { ExhibitorListState.ExhibitorListSuccessFromDB(it) }
            .onErrorReturn { ExhibitorListState.ExhibitorListFailure(it) }
            .startWith(ExhibitorListState.ExhibitorListLoading)
    } else {
        repository.count()
        // map runs before onErrorReturn, so an exception thrown while wrapping the response also
        // becomes ExhibitorListFailure. After that item the stream completes instead of signalling
        // onError.
        repository.fetch(networkRequest).c()
            .map<ExhibitorListState> { ExhibitorListState.ExhibitorListSuccess(it) }
            .onErrorReturn { ExhibitorListState.ExhibitorListFailure(it) }
            .startWith(ExhibitorListState.ExhibitorListLoading)
    }


    /**
     * Defines known ViewState for [ExhibitorListInteractor.fetchExhibitors]
     */
    sealed class ExhibitorListState {

        /**
         * Represents Loading State
         */
        object ExhibitorListLoading : ExhibitorListState()

        /**
         * Represents Success State
         */
        data class ExhibitorListSuccess(
            val response: CommonResponse<ExhibitorListResponse>
        ) : ExhibitorListState() {
            override fun toString(): String =
                "Success(exhibitorListResponse=$response)"
        }

        /**
         * Represents Success State from DB
         */
        data class ExhibitorListSuccessFromDB(
            val data: ExhibitorListResponse
        ) : ExhibitorListState() {
            override fun toString(): String = "SuccessFromDB(exhibitorListResponse=$data)"
        }

        /**
         * Represents Failure Error Response
         */
        data class ExhibitorListFailure(
            val throwable: Throwable
        ) : ExhibitorListState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

}
