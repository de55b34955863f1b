/*
 * Sends one user interaction for a session and reports the outcome as an RxJava stream of
 * UserInteractionState: Loading first, then Success holding the CommonResponse or Failure holding
 * the error.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import app.interaction.UserInteractionApi
import io.reactivex.Observable

class UserInteractionInteractor(val repository: UserInteractionApi) {


    /**
     * request and sessionId go straight to postInteraction. onErrorReturn turns an error into a
     * final Failure item, so subscribers see Loading, then Failure, then a normal completion,
     * never onError. Exceptions thrown inside the map lambda are caught the same way.
     */
    fun fetchUserInteraction(
        request: Request<UserInteractionRequest>, sessionId: String
    ): Observable<UserInteractionState> =
        repository.postInteraction(request, sessionId)
            .c()
            .map<UserInteractionState> { UserInteractionState.UserInteractionSuccess(it) }
            .onErrorReturn { UserInteractionState.UserInteractionFailure(it) }
            .startWith(UserInteractionState.UserInteractionLoading)


    sealed class UserInteractionState {

        /**
         * Represents Loading State
         */
        object UserInteractionLoading : UserInteractionState()

        /**
         * Represents Success State
         */
        data class UserInteractionSuccess(
            val response: CommonResponse<UserInteractionResponse>
        ) : UserInteractionState() {
            override fun toString(): String =
                "Success(userIntereactionResponse=$response)"
        }

        /**
         * Represents Failure Error Response
         */
        data class UserInteractionFailure(
            val throwable: Throwable
        ) : UserInteractionState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

}
