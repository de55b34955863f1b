/*
 * Wraps the briefcase note request in a BriefcaseNoteState stream and hands each state to a
 * ResultObserver built on this ViewModel. The subscription stays in disposables until onCleared.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseNoteStore
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.observers.ResultObserver

/**
 * The briefcase notes: getBriefcaseNote loads a page of them into briefcaseNoteResponse.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseNoteResponse = MutableLiveData<BriefcaseNoteResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /** A page of notes (briefcase/notes; the api's saveBriefcaseNote reaches it). */
    fun getBriefcaseNote(request: Request<BriefcaseNoteRequest>) {
        // States arrive as BriefcaseNoteLoading, then Success with the reply or Failure with the
        // throwable. They never arrive as an error signal, because onErrorReturn catches it. The
        // call runs on the io scheduler, and the states reach the observer on the main thread.
        // Each call adds its own subscription.
        addDisposable(
            briefcaseNoteUseCase.briefcaseNoteApi.saveBriefcaseNote(request).toObservable()
                .map<BriefcaseNoteStore.BriefcaseNoteState> { BriefcaseNoteStore.BriefcaseNoteState.Success(it) }
                .onErrorReturn { BriefcaseNoteStore.BriefcaseNoteState.Failure(it) }
                .startWith(BriefcaseNoteStore.BriefcaseNoteState.BriefcaseNoteLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
        // clear disposes the subscriptions but leaves the bag usable for later calls.
        disposables.clear()
        super.onCleared()
    }
}
