package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import eh.CompositeDisposable
import ig.LiveEvent
import app.viewstate.ExhibitorDetailInteractor

/**
 * Holds exhibitor profile state. profileCache is a LiveEvent constructed with 12, and nothing in
 * this class writes any field.
 */
class ExhibitorProfileViewModel(val exhibitorProfileUseCase: ExhibitorDetailInteractor) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()

    val profileCache = LiveEvent<ExhibitorDetailResponse>(12)

    public override fun onCleared() {

    }
}
