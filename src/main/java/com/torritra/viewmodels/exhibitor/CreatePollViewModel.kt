/*
 * Creates a poll through createPollUseCase and turns each result state into a field change.
 * Loading sets loading to true, Success puts the reply into response, Failure emits true on
 * pollCache, and SuccessFromDB does nothing. Work is subscribed on io and observed on the main
 * thread, so the LiveData is set directly rather than posted.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.CreatePollUseCase

/**
 * Holds poll creation state. pollCache is a PublishSubject, and nothing in this
 * class writes any field.
 */
class CreatePollViewModel(val createPollUseCase: CreatePollUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Only the Loading branch writes this field, and only with true.
     */
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<CreatePollResponse>>()

    /**
     * A PublishSubject delivers only to observers subscribed at that moment, so a failure emitted
     * while no screen listens is lost.
     */
    val pollCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        // clear disposes the running subscriptions but leaves the composite usable for later
        // calls.
        disposables.clear()
    }

    /** Creates a poll in a session (eventType SESSION) or a booth or room; a failure goes to pollCache. */
    fun createPoll(request: Request<PollRequest>, eventType: String, refresh: Boolean) {
        createPollUseCase.createPoll(request, eventType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is CreatePollUseCase.CreatePollResult.Loading -> loading.value = true
                    is CreatePollUseCase.CreatePollResult.Success -> response.value = state.createPollResponse
                    is CreatePollUseCase.CreatePollResult.SuccessFromDB -> {}
                    is CreatePollUseCase.CreatePollResult.Failure -> pollCache.onNext(true)
                }
            }.addDisposable(disposables)
    }
}
