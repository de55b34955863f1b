package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseFileStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable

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
        addDisposable(
            briefcaseFilesUseCase.briefcaseFileApi.fetchBriefcaseFiles(request).toObservable()
                .map<BriefcaseFileStore.BriefcaseFileState> { BriefcaseFileStore.BriefcaseFileState.Success(it) }
                .onErrorReturn { BriefcaseFileStore.BriefcaseFileState.Failure(it) }
                .startWith(BriefcaseFileStore.BriefcaseFileState.BriefcaseFileLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleFileState(it) },
            disposables
        )
    }

    /**
     * The load's states, as ViewStateConsumer (case 23) hands them on: success publishes only the
     * inner data, or null when the success part is missing.
     */
    private fun handleFileState(state: BriefcaseFileStore.BriefcaseFileState) {
        when (state) {
            is BriefcaseFileStore.BriefcaseFileState.BriefcaseFileLoading -> loading.value = true
            is BriefcaseFileStore.BriefcaseFileState.Success ->
                briefcaseFileResponse.value = state.briefcaseFilesResponse.success?.data
            is BriefcaseFileStore.BriefcaseFileState.Failure -> {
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
