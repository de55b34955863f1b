package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseNoteStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable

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
        addDisposable(
            briefcaseNoteUseCase.briefcaseNoteApi.saveBriefcaseNote(request).toObservable()
                .map<BriefcaseNoteStore.BriefcaseNoteState> { BriefcaseNoteStore.BriefcaseNoteState.Success(it) }
                .onErrorReturn { BriefcaseNoteStore.BriefcaseNoteState.Failure(it) }
                .startWith(BriefcaseNoteStore.BriefcaseNoteState.BriefcaseNoteLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleNoteState(it) },
            disposables
        )
    }

    /** The load's states: the notes' data (or null) goes to briefcaseNoteResponse. */
    private fun handleNoteState(state: BriefcaseNoteStore.BriefcaseNoteState) {
        when (state) {
            is BriefcaseNoteStore.BriefcaseNoteState.BriefcaseNoteLoading -> loading.value = true
            is BriefcaseNoteStore.BriefcaseNoteState.Success ->
                briefcaseNoteResponse.value = state.briefcaseNoteResponse.success?.data
            is BriefcaseNoteStore.BriefcaseNoteState.Failure -> {
                val error = com.torritra.models.error.Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            }
        }
    }
}
