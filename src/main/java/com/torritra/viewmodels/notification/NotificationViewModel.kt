package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.NotificationStateHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import disposables.DisposableBag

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
     * Left empty, so anything added to disposables stays alive when the ViewModel is cleared.
     */
    public override fun onCleared() {

    }

}
