package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import subject.StateSubject
import app.viewstate.PollResultHolder

/**
 * Exposes poll state as LiveData so main-thread observers read loading and pollResponse. No method
 * in this class writes to either field.
 */
class GetPollViewModel(private val getPollUseCase: PollResultHolder): ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val pollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()
    val pollSubject = StateSubject<Any>(12)

    override fun onCleared() = Unit

}
