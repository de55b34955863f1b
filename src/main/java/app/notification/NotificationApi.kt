package app.notification

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse

/**
 * NotificationApi: Notification operations, served either by the remote API
 * or by the local notification store.
 */
interface NotificationApi {
    // Sends the settings request to the remote API.
    fun getSettings(request: Request<Any>?): k_2<CommonResponse<Any>>

    // Reads the stored notifications.
    fun getNotifications(): Maybe<NotificationResponse?>

    // Retrieves the count of unread notifications.
    fun getUnreadCount(): k_2<Int?>?

    // Stores a notification response.
    fun saveNotification(notificationResponse: NotificationResponse?): Maybe<Long?>

    // Fetches a list of notifications from the remote API.
    fun getNotificationList(request: Request<NotificationRequest?>?): k_2<CommonResponse<NotificationResponse?>?>?
}
