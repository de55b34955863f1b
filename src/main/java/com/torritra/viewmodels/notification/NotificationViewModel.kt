package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.addDisposable
import app.viewstate.NotificationStateHolder
import app.viewstate.NotificationStateHolder.NotificationState
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import eh.a_2 as DisposableBag

/**
 * Exposes notification state for the screen; this class starts no request itself.
 */
class NotificationViewModel(val notificationUseCase: NotificationStateHolder) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val notificationResponse = MutableLiveData<CommonResponse<NotificationResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * One page of notifications, from the server when online (kept in the database on success)
     * or the kept ones when offline; the states are handed on as the app's shared observer
     * (ResultObserver, case 11) does.
     */
    fun getNotificationList(isOnline: Boolean, request: Request<NotificationRequest>) {
        addDisposable(
            notificationUseCase.getNotificationList(isOnline, request as Request<NotificationRequest?>)
                .h(qh.a_2.a)
                .c(dh.a_2.a())
                .f { state ->
                    when (state) {
                        is NotificationState.Loading -> loading.value = true
                        is NotificationState.Success -> {
                            if (state.notificationResponse.error == null) {
                                notificationUseCase.flow.saveNotification(state.notificationResponse.success?.data)
                                    .f(qh.a_2.a).b(dh.a_2.a()).c()
                            }
                            notificationResponse.value = state.notificationResponse
                        }
                        is NotificationState.SuccessFromDB -> {
                            val success = Success<NotificationResponse>()
                            success.data = state.notificationResponse
                            notificationResponse.value = CommonResponse(success)
                        }
                        is NotificationState.Failure -> {
                            val failure = com.torritra.models.error.Error()
                            val throwable = state.throwable
                            if (throwable is HttpException) {
                                failure.code = throwable.code().toString()
                                failure.message = throwable.message()
                            } else if (throwable is Exception) {
                                failure.code = ""
                                failure.message = throwable.message
                            }
                            error.value = failure
                        }
                    }
                }
            , disposables
        )
    }
    /**
     * Left empty, so anything added to disposables stays alive when the ViewModel is cleared.
     */
    public override fun onCleared() {

    }

}
