package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import app.notification.NotificationApi

class NotificationStateHolder(val flow: NotificationApi) {

    /**
     * Each screen state is exactly one of these cases, so a when over them covers loading, a
     * network result, a cached result or an error.
     */
    sealed class NotificationState {
        object Loading : NotificationState()

        data class Success(val notificationResponse: CommonResponse<NotificationResponse>) :
            NotificationState()

        data class SuccessFromDB(val notificationResponse: NotificationResponse) :
            NotificationState()

        data class Failure(val throwable: Throwable) : NotificationState()
    }
}
