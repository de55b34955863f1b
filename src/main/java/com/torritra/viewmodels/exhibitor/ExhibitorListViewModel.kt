package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Success
import app.viewstate.ExhibitorListInteractor
import app.util2.SingleLiveEvent
import app.dispatch.SubscriptionHelper

class ExhibitorListViewModel(val exhibitorListUseCase: ExhibitorListInteractor) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val pagedResponse = SingleLiveEvent<CommonResponse<ExhibitorListResponse>>()
    val response = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {

    }

    /**
     * The interactor decides from saveExhibitors where data comes from. Results are delivered on
     * the main thread to ViewStateConsumer, and the subscription is added to disposables.
     */
    fun loadExhibitors(
            saveExhibitors: Boolean,
            request: Request<ExhibitorListRequest>
    ) {
        exhibitorListUseCase
            .fetchExhibitors(saveExhibitors, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }.addDisposable(disposables)
    }

    /**
     * The list's states, as the app's shared consumer (ViewModelEventConsumer, case 1) hands them
     * on: a page without error is kept in the database; pages go to response, which the list
     * screen observes.
     */
    private fun handleState(state: ExhibitorListInteractor.ExhibitorListState) {
        when (state) {
            is ExhibitorListInteractor.ExhibitorListState.ExhibitorListLoading -> loading.value = true
            is ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess -> {
                if (state.response.error == null) {
                    saveExhibitors(state.response.success?.data!!)
                }
                response.value = state.response
            }
            is ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccessFromDB -> {
                val success = Success<ExhibitorListResponse>()
                success.data = state.data
                val cached = CommonResponse<ExhibitorListResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure -> error.value = errorOf(state.throwable)
        }
    }

    private fun errorOf(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    /**
     * The save is scheduled on the io scheduler and handed to
     * SubscriptionHelper.dispatchAndCommit. Its result is not kept, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(success: ExhibitorListResponse) {
        val successIO = exhibitorListUseCase.repository.insert(success).subscribeOn(Schedulers.io())
        SubscriptionHelper.dispatchAndCommit(successIO)
    }
}
