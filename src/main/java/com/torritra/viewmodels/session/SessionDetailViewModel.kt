package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.SessionRepository as SessionDetailUseCase
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Success

//session detail
 class SessionDetailViewModel(val sessionDetailUseCase: SessionDetailUseCase): ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val sessionDetailLiveData: MutableLiveData<CommonResponse<SessionDetailResponse>> = MutableLiveData()
    val sessionDetailErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    /**
     * fetchSession gets refresh and decides between cached and fresh data. ViewStateConsumer gets
     * this view model and receives results on the main thread.
     */
    fun getSessionDetail(refresh: Boolean, request: Request<SessionDetailRequest>) {
        sessionDetailUseCase
            .fetchSession(refresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }
            .addDisposable(disposables)
    }

    /** Posts each state: the detail from the server, or the error. */
    fun handleState(state: SessionDetailUseCase.SessionDetailResult) {
        when (state) {
            is SessionDetailUseCase.SessionDetailResult.Loading -> isLoading.value = true
            is SessionDetailUseCase.SessionDetailResult.Success -> sessionDetailLiveData.value = state.sessionDetailResponse
            is SessionDetailUseCase.SessionDetailResult.SuccessFromDb -> {
                val response = CommonResponse<SessionDetailResponse>()
                val success = Success<SessionDetailResponse>()
                success.data = state.sessionDetailResponse
                response.success = success
                sessionDetailLiveData.value = response
            }
            is SessionDetailUseCase.SessionDetailResult.Failure -> {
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
                sessionDetailErrorLiveData.value = error
            }
        }
    }

}
