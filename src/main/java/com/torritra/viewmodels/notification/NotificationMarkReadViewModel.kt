package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.addDisposable
import app.exhibitor.ViewStateConsumer
import app.viewstate.UserMarkReadInteractor
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds mark-read state only; no request is made here, so all four fields stay unset unless
 * written from outside.
 */
class NotificationMarkReadViewModel(val notificationMarkReadUseCase: UserMarkReadInteractor) :
    ViewModel() {
    val markReadResponse = MutableLiveData<CommonResponse<Any>>()
    val loading = MutableLiveData<Boolean>()
    val disposables = DisposableBag()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * Marks the user's notifications read; the states are handed on as the app's shared consumer
     * (ViewStateConsumer, case 21) does.
     */
    fun markAsReadNotification(request: Request<Any>) {
        addDisposable(
            notificationMarkReadUseCase.markAsRead(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(ViewStateConsumer(this))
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
