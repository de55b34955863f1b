/*
 * Turns a notification fetch into a stream of NotificationState values for a view to render. The
 * isOnline flag picks the source: the remote call on flow, or the notifications stored through
 * flow.getNotifications. Both branches then share the same failure and loading handling.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import app.notification.NotificationApi

class NotificationStateHolder(val flow: NotificationApi) {

    /**
     * Online, the page from the server (Success); offline, the kept notifications (SuccessFromDB).
     * Loading comes first and an error becomes Failure.
     */
    fun getNotificationList(isOnline: Boolean, request: Request<NotificationRequest?>?): g_2<NotificationState> {
        // Both branches are typed to NotificationState before they join, so the Failure and
        // Loading steps below apply to either source alike.
        val states = if (isOnline) {
            flow.getNotificationList(request)!!.c()
                .b<NotificationState> { NotificationState.Success(it!! as CommonResponse<NotificationResponse>) }
        } else {
            g_2.of(flow.getNotifications().toObservable())
                .b<NotificationState> { NotificationState.SuccessFromDB(it!!) }
        }
        return states.d { NotificationState.Failure(it) }.e(NotificationState.Loading)
    }

    /**
     * Sealed, so a when over these four cases can be exhaustive without an else branch.
     */
    sealed class NotificationState {
        object Loading : NotificationState()

        data class Success(val notificationResponse: CommonResponse<NotificationResponse>) :
            NotificationState()

        /**
         * Carries the bare NotificationResponse, without the CommonResponse wrapper that Success
         * has.
         */
        data class SuccessFromDB(val notificationResponse: NotificationResponse) :
            NotificationState()

        data class Failure(val throwable: Throwable) : NotificationState()
    }
}
