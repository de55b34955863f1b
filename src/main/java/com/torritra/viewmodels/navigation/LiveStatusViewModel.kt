package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import app.viewstate.LiveStatusHolder
import eh.a_2

/**
 * Holds the live status state the screen observes; it starts no request, so these fields change
 * only when something outside this class writes to them.
 */
class LiveStatusViewModel(val liveStatusUseCase: LiveStatusHolder) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val liveStatusResponse = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    /**
     * Left empty, so nothing held in disposables is disposed when this ViewModel is cleared.
     */
    public override fun onCleared() {

    }
}
