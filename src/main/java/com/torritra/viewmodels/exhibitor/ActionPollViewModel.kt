package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import eh.CompositeDisposable
import ig.LiveEvent
import app.viewstate.ActionPollStore

/**
 * Holds poll action state. pollActionCache is a LiveEvent constructed with 12, and nothing in this
 * class writes any field.
 */
class ActionPollViewModel(val actionPollUseCase: ActionPollStore) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<ActionPollResponse>>()

    val pollActionCache = LiveEvent<ActionPollResponse>(12)

    public override fun onCleared() {

    }
}
