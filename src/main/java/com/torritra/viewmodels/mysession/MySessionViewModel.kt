package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.mysession.MySessionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.MySessionInteractor

/**
 * Declares only LiveData fields and a disposable container. No method here loads sessions, so
 * these fields are filled only from outside this class.
 */
class MySessionViewModel(
    val mySessionUseCase: MySessionInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val mySessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    val mySessionError = MutableLiveData<Error>()

    override fun onCleared() {
    }

    /** Loads my schedule: from the server when refresh (online), else from the device. */
    fun fetchSessions(request: Request<MySessionRequest>, refresh: Boolean) {
        mySessionUseCase.fetchMySessions(request, refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }
            .addDisposable(disposables)
    }

    /** Posts each state; an error-free schedule from the server is kept on the device. */
    fun handleState(state: MySessionInteractor.MySessionState) {
        when (state) {
            is MySessionInteractor.MySessionState.MySessionLoading -> loading.value = true
            is MySessionInteractor.MySessionState.MySessionSuccess -> {
                if (state.response.error == null) {
                    mySessionUseCase.repository.cacheMySessions(state.response.success?.data!!)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
                }
                mySessionResponse.value = state.response
            }
            is MySessionInteractor.MySessionState.MySessionSuccessFromDB -> {
                val response = CommonResponse<MySessionResponse>()
                val success = Success<MySessionResponse>()
                success.data = state.data
                response.success = success
                mySessionResponse.value = response
            }
            is MySessionInteractor.MySessionState.MySessionFailure -> {
                val error = Error()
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
                mySessionError.value = error
            }
        }
    }
}
