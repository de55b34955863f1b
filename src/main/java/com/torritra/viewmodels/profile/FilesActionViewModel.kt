package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseActionStore
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.disposables.CompositeDisposable

class FilesActionViewModel(val fileActionUseCase: BriefcaseActionStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseActionResponse = MutableLiveData<BriefcaseActionResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * The loading state is emitted before the action result. Errors are mapped to a state value,
     * so ViewModelEventConsumer always gets onNext and never onError. The call runs on the io
     * scheduler and its result is delivered on the main thread.
     */
    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        addDisposable(
            fileActionUseCase.briefcaseActionApi.performBriefcaseAction(request).toObservable()
                .map<BriefcaseActionStore.BriefcaseActionState> { BriefcaseActionStore.BriefcaseActionState.Success(it) }
                .onErrorReturn { BriefcaseActionStore.BriefcaseActionState.Failure(it) }
                .startWith(BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleBriefcaseActionState(it) },
            disposables
        )
    }


    /**
     * The action's states, as ViewModelEventConsumer (case 14) hands them on: the inner data (or
     * null) is posted.
     */
    private fun handleBriefcaseActionState(state: BriefcaseActionStore.BriefcaseActionState) {
        when (state) {
            is BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading -> loading.value = true
            is BriefcaseActionStore.BriefcaseActionState.Success ->
                briefcaseActionResponse.value = state.briefcaseFileActionResponse.success?.data
            is BriefcaseActionStore.BriefcaseActionState.Failure -> {
                val error = com.torritra.models.error.Error()
                val throwable = state.throwable
                if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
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
