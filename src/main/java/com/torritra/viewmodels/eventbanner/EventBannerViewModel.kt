package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import eh.CompositeDisposable
import app.viewstate.EventBannerHolder

/**
 * Holds banner loading, response and error LiveData for observers. This class starts no work
 * itself and writes none of these fields.
 */
class EventBannerViewModel(val eventBannerUseCase: EventBannerHolder) : ViewModel() {


    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()


    public override fun onCleared() {
    }
}
