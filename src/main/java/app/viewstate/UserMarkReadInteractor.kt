/*
 * Reports a mark-as-read call as view states. markAsRead hands the untyped request to the
 * repository's getSettings and wraps the reply or the error in a UserMarkReadState subclass, with
 * UserMarkReadLoading given last to the chain.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import app.notification.NotificationApi

class UserMarkReadInteractor(val repository: NotificationApi) {

    /**
     * Loading, then the server's answer (UserMarkReadSuccess) or UserMarkReadFailure.
     */
    fun markAsRead(request: Request<Any>): g_2<UserMarkReadState> {
        return repository.getSettings(request).c()
            .b<UserMarkReadState> { UserMarkReadState.UserMarkReadSuccess(it) }
            .d { UserMarkReadState.UserMarkReadFailure(it) }
            .e(UserMarkReadState.UserMarkReadLoading)
    }



    /**
     * UserMarkReadSuccess holds CommonResponse<Any>, so consumers get no typed body and must check
     * types themselves. The family is sealed, so a when with its three cases is exhaustive.
     */
    sealed class UserMarkReadState {

        /**
         * Represents Loading State
         */
        object UserMarkReadLoading : UserMarkReadState()

        /**
         * Represents Success State
         */
        data class UserMarkReadSuccess(
            val response: CommonResponse<Any>
        ) : UserMarkReadState() {
            override fun toString(): String =
                "Success(userMarkReadResponse=$response)"
        }

        /**
         * Represents Failure Error Response
         */
        data class UserMarkReadFailure(
            val throwable: Throwable
        ) : UserMarkReadState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }
}
