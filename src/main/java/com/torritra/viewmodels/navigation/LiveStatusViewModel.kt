package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import app.viewstate.LiveStatusHolder
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelEventConsumer

/**
 * Holds the live status state the screen observes; fetchLiveStatus makes the call, whose states
 * ViewModelEventConsumer posts to these fields.
 */
class LiveStatusViewModel(val liveStatusUseCase: LiveStatusHolder) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val liveStatusResponse = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    /**
     * Disposes the subscriptions made by fetchLiveStatus when this ViewModel is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
    }

    /** The live-status call (platformNew/live-status) for the main screen's drawer. */
    fun fetchLiveStatus() {
        addDisposable(liveStatusUseCase.repository.fetchLiveStatus(Request(Payload(LiveStatusCallRequest()))).toObservable()
            .map<LiveStatusHolder.LiveStatusResult> { LiveStatusHolder.LiveStatusResult.Success(it) }
            .onErrorReturn { LiveStatusHolder.LiveStatusResult.Failure(it) }
                .startWith(LiveStatusHolder.LiveStatusResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)), disposables)
    }
}
