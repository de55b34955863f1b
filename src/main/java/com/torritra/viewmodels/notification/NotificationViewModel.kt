package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.addDisposable
import app.viewstate.NotificationStateHolder
import app.observers.ResultObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Exposes notification state for the screen; this class starts no request itself.
 */
class NotificationViewModel(val notificationUseCase: NotificationStateHolder) :
    ViewModel() {
    val disposables = DisposableBag()
    val loading = MutableLiveData<Boolean>()
    val notificationResponse = MutableLiveData<CommonResponse<NotificationResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * One page of notifications, from the server when online (kept in the database on success)
     * or the kept ones when offline; the app's shared observer (ResultObserver, case 11) hands the
     * states on.
     */
    fun getNotificationList(isOnline: Boolean, request: Request<NotificationRequest>) {
        addDisposable(
            notificationUseCase.getNotificationList(isOnline, request as Request<NotificationRequest?>)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(ResultObserver(this))
            , disposables
        )
    }
    /**
     * Clears what was added to disposables when the ViewModel is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
