/*
 * Loads session filter lists and routes each one to the LiveData pair for its type string.
 * getSessionFilter runs the use case's fetch on the io scheduler and passes every state, with the
 * caller's type, to handleState on the main thread. handleState saves fresh server data, wraps
 * stored data in the same response shape and turns throwables into Error models. Results then go
 * to publish, and errors go to the matching error LiveData. All three types share one use case and
 * one isLoading flag, so Loading from any type sets the same flag.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.session.SessionFilterRequest
import dispatch.fireAndForget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SessionFilterUseCase

class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterUseCase): ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The pairs are keyed by type: TRACKS uses sessionFilterLiveData and
     * sessionFilterErrorLiveData, SPEAKER_FILTER uses the Result pair, and FEED uses the Second
     * pair.
     */
    val sessionFilterLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterResultLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterSecondLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val sessionFilterResultErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val sessionFilterSecondErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    /**
     * Disposes every subscription added by getSessionFilter, so states that arrive later no longer
     * reach handleState.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Loads one filter list (TRACKS, SPEAKER_FILTER or FEED) and posts it to that type's LiveData;
     * a list from the server is kept on the device.
     */
    fun getSessionFilter(refresh: Boolean, request: Request<SessionFilterRequest>, type: String) {
        sessionFilterUseCase.fetchSessionFilter(refresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(type, it) }
            .addDisposable(disposables)
    }

    /**
     * Must run on the main thread, because it sets LiveData.value directly. A type other than the
     * three known strings changes no LiveData, though a fresh list is still saved.
     */
    fun handleState(type: String, state: SessionFilterUseCase.SessionFilterResult) {
        when (state) {
            is SessionFilterUseCase.SessionFilterResult.Loading -> isLoading.value = true
            is SessionFilterUseCase.SessionFilterResult.Loaded -> {
                // Only a reply with no error and with data is saved. A reply that carries an error
                // is still published below, so the screen can read it from the response.
                if (state.response.error == null && state.response.success?.data != null) {
                    // The save starts on the io scheduler and is not added to disposables, so
                    // onCleared does not dispose it.
                    sessionFilterUseCase.saveSessionFilter(state.response.success?.data!!)
                        .subscribeOn(Schedulers.io()).fireAndForget()
                }
                publish(type, state.response)
            }
            is SessionFilterUseCase.SessionFilterResult.SuccessFromDb -> {
                // Stored data has no reply wrapper, so it is wrapped with only success set.
                // Observers then get the same shape as a server reply whose error is null.
                val response = CommonResponse<SessionFilterResponse>()
                val success = Success<SessionFilterResponse>()
                success.data = state.data
                response.success = success
                publish(type, response)
            }
            is SessionFilterUseCase.SessionFilterResult.Failure -> {
                val error = Error()
                // An HTTP failure keeps its status, so 404 becomes code "404". Any other Exception
                // gets an empty code and its message, and a Throwable that is not an Exception
                // leaves the Error as constructed.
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
                when (type) {
                    "FEED" -> sessionFilterSecondErrorLiveData.value = error
                    "TRACKS" -> sessionFilterErrorLiveData.value = error
                    "SPEAKER_FILTER" -> sessionFilterResultErrorLiveData.value = error
                }
            }
        }
    }

    /**
     * Any other type string matches no branch, and the response is dropped.
     */
    private fun publish(type: String, response: CommonResponse<SessionFilterResponse>) {
        when (type) {
            "FEED" -> sessionFilterSecondLiveData.value = response
            "TRACKS" -> sessionFilterLiveData.value = response
            "SPEAKER_FILTER" -> sessionFilterResultLiveData.value = response
        }
    }

}
