package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import eh.CompositeDisposable
import ig.LiveEvent
import app.viewstate.CreatePollUseCase

/**
 * Holds poll creation state. pollCache is a LiveEvent constructed with 12, and nothing in this
 * class writes any field.
 */
class CreatePollViewModel(val createPollUseCase: CreatePollUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<CreatePollResponse>>()

    val pollCache = LiveEvent<CreatePollResponse>(12)

    public override fun onCleared() {

    }
}
