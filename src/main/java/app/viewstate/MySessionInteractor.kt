/*
 * Produces the schedule view states for the current user. fetchMySessions uses the refresh flag to
 * choose between the repository's fetchMySessions call and its getMySessions result, and wraps
 * each outcome in a MySessionState subclass. Both branches pass the MySessionLoading object as the
 * last argument of the chain.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import mysession.MySessionRepository

class MySessionInteractor(val repository: MySessionRepository) {


    /**
     * Because the class is sealed, a when over these states can be exhaustive. MySessionSuccess
     * holds the CommonResponse from fetchMySessions, and MySessionSuccessFromDB holds the bare
     * MySessionResponse from getMySessions.
     */
    sealed class MySessionState {

        /**
         * Represents Loading State
         */
        object MySessionLoading : MySessionState()

        /**
         * Represents Success State
         */
        data class MySessionSuccess(
            val response: CommonResponse<MySessionResponse>
        ) : MySessionState() {
            override fun toString(): String =
                "Success(mySessionResponse=$response)"
        }

        /**
         * Represents Success State from DB
         */
        data class MySessionSuccessFromDB(
            val data: MySessionResponse
        ) : MySessionState() {
            override fun toString(): String = "SuccessFromDB(mySessionResponse=$data)"
        }

        /**
         * Represents Failure Error Response
         */
        data class MySessionFailure(
            val throwable: Throwable
        ) : MySessionState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

    /** My schedule from the server when online, else the one kept on the device; Loading first. */
    fun fetchMySessions(request: Request<MySessionRequest>, refresh: Boolean): g_2<MySessionState> =
        if (refresh) {
            // Only refresh decides the branch, and only this branch reads request. When refresh is
            // false the request argument is ignored.
            repository.fetchMySessions(request).c().b<MySessionState> { MySessionState.MySessionSuccess(it) }
                .d { MySessionState.MySessionFailure(it) }.e(MySessionState.MySessionLoading)
        } else {
            g_2.of(repository.getMySessions().toObservable()).b<MySessionState> { MySessionState.MySessionSuccessFromDB(it) }
                .d { MySessionState.MySessionFailure(it) }.e(MySessionState.MySessionLoading)
        }

}
