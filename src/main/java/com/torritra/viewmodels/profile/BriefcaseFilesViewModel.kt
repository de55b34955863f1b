/*
 * Wraps the briefcase files request in a BriefcaseFileState stream and hands each state to a
 * ViewStateConsumer built on this ViewModel. The subscription is kept in disposables until
 * onCleared clears it.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseFileStore
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.exhibitor.ViewStateConsumer

/**
 * The briefcase files: fetchFiles loads a page of them into briefcaseFileResponse.
 */
class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFileStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseFileResponse = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /** A page of files (briefcase/files). */
    fun fetchFiles(request: Request<BriefcaseFileRequest>) {
        // The order of steps matters. onErrorReturn turns a failed call into Failure, so the
        // stream ends normally, and startWith emits BriefcaseFileLoading ahead of it. subscribeOn
        // runs the call on the io scheduler, and observeOn moves every state, Loading included, to
        // the main thread before the consumer sees it.
        addDisposable(
            briefcaseFilesUseCase.briefcaseFileApi.fetchBriefcaseFiles(request).toObservable()
                .map<BriefcaseFileStore.BriefcaseFileState> { BriefcaseFileStore.BriefcaseFileState.Success(it) }
                .onErrorReturn { BriefcaseFileStore.BriefcaseFileState.Failure(it) }
                .startWith(BriefcaseFileStore.BriefcaseFileState.BriefcaseFileLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)),
            disposables
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
