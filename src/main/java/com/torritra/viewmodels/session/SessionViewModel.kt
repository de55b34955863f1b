/*
 * Holds the session lists for the screens. getSessions and getSessionData run the use case's fetch
 * or refresh on the io scheduler. Their states go on the main thread to consumer objects built
 * over this view model. handleState is public and turns one SessionResult into isLoading,
 * sessionLiveData or sessionErrorLiveData, and it starts caching of fresh lists through
 * cacheSession. Every subscription is held in disposables until onCleared.
 */
package com.torritra.viewmodels.session

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import dispatch.fireAndForget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.observers.ViewModelEventConsumer
import app.observers.ResultObserver
import util.addDisposable
import app.viewstate.SessionUseCase

//session
class SessionViewModel(val sessionUseCase: SessionUseCase): ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val sessionLiveData: MutableLiveData<CommonResponse<SessionResponse>> = MutableLiveData()
    val sessionResultLiveData: MutableLiveData<CommonResponse<SessionResponse>> = MutableLiveData()
    val sessionErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The refresh flag is only passed on to the use case, and this method picks no source itself.
     */
    fun getSessions(refresh: Boolean, sessionRequest: Request<SessionRequest>) {
        sessionUseCase.fetchSession(refresh, sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this))
                .addDisposable(disposables)
    }

    /**
     * The sessions not yet ended (the upcoming list), as the session detail's refresh timer asks
     * for them; the app's shared observer (ResultObserver, case 15) hands the states to handleState
     * like the agenda's.
     */
    fun getSessionData(sessionRequest: Request<SessionRequest>) {
        // Unlike getSessions, this always calls refreshSession and gives its states to a
        // ResultObserver.
        sessionUseCase.refreshSession(sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
                .addDisposable(disposables)
    }

    /**
     * Must run on the main thread, since every branch sets a LiveData value directly.
     */
    fun handleState(state: SessionUseCase.SessionResult) {
        when (state) {
            is SessionUseCase.SessionResult.Loading -> {
                isLoading.value = true
            }
            is SessionUseCase.SessionResult.Success -> {
                // The reply may be null, and then nothing is cached and sessionLiveData is set to
                // null. Caching starts first, but publishing does not wait for it to finish.
                cacheSession(state.response?.success?.data)
                sessionLiveData.value = state.response
            }
            is SessionUseCase.SessionResult.SuccessFromDb -> {
                // Stored data is wrapped with only success set, so observers read it like a server
                // reply.
                val response = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = state.data
                response.success = success
                sessionLiveData.value = response
            }
            is SessionUseCase.SessionResult.Failure -> {
                val error = Error()
                // An HTTP failure keeps its status, so 503 becomes code "503". Any other Exception
                // gets an empty code and its message, and a non-Exception Throwable leaves the
                // Error as constructed.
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
                sessionErrorLiveData.value = error
            }
        }
    }

    @SuppressLint("CheckResult")
    fun cacheSession(response: SessionResponse?) {
        // A null response does nothing. Otherwise the write runs on the io scheduler and is not
        // added to disposables, so clearing the view model does not dispose it.
        response?.let{
            sessionUseCase
                .cacheSession(response)
                .subscribeOn(Schedulers.io())
                .fireAndForget()
        }
    }

}
