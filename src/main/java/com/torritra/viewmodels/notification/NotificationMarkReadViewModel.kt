package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.UserMarkReadInteractor
import com.torritra.models.common.CommonResponse
import disposables.DisposableBag

/**
 * Holds mark-read state only; no request is made here, so all four fields stay unset unless
 * written from outside.
 */
class NotificationMarkReadViewModel(val notificationMarkReadUseCase: UserMarkReadInteractor) :
    ViewModel() {
    val markReadResponse = MutableLiveData<CommonResponse<Any>>()
    val loading = MutableLiveData<Boolean>()
    val disposables = DisposableBag(0)
    val error = MutableLiveData<com.torritra.models.error.Error>()
}
