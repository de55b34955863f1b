/*
 * Runs user-interaction requests on the IO scheduler and publishes their outcome through LiveData
 * for a screen to observe. submitInteraction subscribes to the interactor's stream with a
 * ViewModelResultConsumer built on this view model, and handleResult turns each
 * UserInteractionState into updates of loading, interactionResponse or error. Subscriptions stay
 * in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.userinteraction

import app.viewmodels.callbacks.ViewModelResultConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.UserInteractionInteractor
import app.viewstate.UserInteractionInteractor.UserInteractionState
import app.viewstate.UserInteractionInteractor.UserInteractionState.UserInteractionFailure
import app.viewstate.UserInteractionInteractor.UserInteractionState.UserInteractionLoading
import app.viewstate.UserInteractionInteractor.UserInteractionState.UserInteractionSuccess
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class UserInteractionViewModel(val userInteractionUseCase: UserInteractionInteractor) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val interactionResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    val pendingResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    val error = MutableLiveData<Error>()

    fun submitInteraction(
        isLoader: Boolean, request: Request<UserInteractionRequest>?, apiType: String
    ) {
        // request!! throws before anything is subscribed if request is null; work runs on the IO
        // scheduler and results arrive on the main thread, where LiveData.value may be set.
        var wrapper = userInteractionUseCase.fetchUserInteraction(request!!, apiType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this))

        // Kept so that onCleared can dispose the subscription if the view model goes away
        // mid-request.
        disposables.add(wrapper)
    }

    /**
     * Maps each interactor state onto one LiveData; the loading flag is set to true while loading
     * and cleared on success or failure.
     */
    fun handleResult(result: UserInteractionState) {
        when (result) {
            is UserInteractionLoading -> loading.value = true

            is UserInteractionSuccess -> {
                loading.value = false
                interactionResponse.value = result.response
            }

            is UserInteractionFailure -> {
                val error = Error()
                // An HTTP failure keeps its status code as text, e.g. 404 becomes "404", along
                // with the response's message.
                if (result.throwable is HttpException) {
                    error.code = result.throwable.code().toString()
                    error.message = result.throwable.message()
                } else if (result.throwable is Exception) {
                    error.code = ""
                    error.message = result.throwable.message
                }
                loading.value = false
                this.error.value = error
            }
        }
    }

    /** Drops the replies a screen has seen, so a new observer does not get the last one. */
    fun clearObservables() {
        interactionResponse.value = null
        error.value = null
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
