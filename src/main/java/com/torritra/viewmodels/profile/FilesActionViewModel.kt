package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseActionStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable

class FilesActionViewModel(val fileActionUseCase: BriefcaseActionStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseActionResponse = MutableLiveData<BriefcaseActionResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * The loading state is emitted before the action result. Errors are mapped to a state value,
     * so handleState always gets the next state and never an error. The call runs on the io
     * scheduler and its result is delivered on the main thread.
     */
    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        fileActionUseCase.briefcaseActionApi.performBriefcaseAction(request).toObservable()
            .map<BriefcaseActionStore.BriefcaseActionState> { BriefcaseActionStore.BriefcaseActionState.Success(it) }
            .onErrorReturn { BriefcaseActionStore.BriefcaseActionState.Failure(it) }
            .startWith(BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }
            .addDisposable(disposables)
    }

    /**
     * Posts each state (as app.observers.ViewModelEventConsumer's kind 14 did): loading, the inner
     * data of a reply or null (an error inside the reply is not passed on), or the failure with the
     * HTTP status as its code, otherwise an empty code.
     */
    fun handleState(state: BriefcaseActionStore.BriefcaseActionState) {
        when (state) {
            is BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading -> loading.value = true
            is BriefcaseActionStore.BriefcaseActionState.Success ->
                briefcaseActionResponse.value = state.briefcaseFileActionResponse.success?.data
            is BriefcaseActionStore.BriefcaseActionState.Failure -> {
                val error = com.torritra.models.error.Error()
                when (val throwable = state.throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                this.error.value = error
            }
        }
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
