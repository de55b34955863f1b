package app.viewstate

import com.torritra.models.common.CommonResponse
import app.notification.NotificationApi

class UserMarkReadInteractor(val repository: NotificationApi) {



    /**
     * The success payload is typed Any, so callers must cast it before reading any fields.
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
            /**
             * This custom label replaces the generated data-class text in logs.
             */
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
