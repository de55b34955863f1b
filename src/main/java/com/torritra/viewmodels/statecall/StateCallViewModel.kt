package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.viewstate.StateCallUseCase
import app.viewstate.StateCallUseCase.StateCallState

class StateCallViewModel(
    val stateCallUseCase: StateCallUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val stateCallResponse = MutableLiveData<CommonResponse<StateCallResponse?>>()
    val error = MutableLiveData<Error>()

    /**
     * Fetch state call
     *
     * @param hitPostApi
     * @param requestType
     * @param requestObj
     */
    fun fetchStateCall(
        hitPostApi: Boolean,
        requestType: Int,
        requestObj: Request<StateCallRequest?>?
    ) {
        // hitPostApi picks the source: false reads the state for requestType, true posts
        // requestObj. Each branch maps its own success and error, so both emit StateCallState
        // values.
        @Suppress("UNCHECKED_CAST")
        val source = if (!hitPostApi) {
            stateCallUseCase.repository.fetchStateCallById(requestType).toObservable()
                .map<StateCallState> { StateCallState.SuccessFromDB(it) }
                .onErrorReturn { StateCallState.Failure(it) }
                .startWith(StateCallState.Idle)
        } else {
            stateCallUseCase.repository.fetchStateCall(requestObj as Request<StateCallRequest>).toObservable()
                .map<StateCallState> { StateCallState.Success(it) }
                .onErrorReturn { StateCallState.Failure(it) }
                .startWith(StateCallState.Idle)
        }
        // The request runs on the IO scheduler and results arrive on the main thread, because the
        // consumer sets LiveData values. The subscription is held in disposables.
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleStateCallState(it) }
            .addTo(disposables)
    }

    /**
     * A network reply without an error replaces the stored state (cleared, then saved once the
     * clear is done, on the io scheduler) and is published; a stored state is published in the
     * same response shape.
     */
    private fun handleStateCallState(state: StateCallState) {
        when (state) {
            is StateCallState.Idle -> loading.value = true
            is StateCallState.Success -> {
                if (state.stateCallResponse.error == null) {
                    val data = state.stateCallResponse.success?.data!!
                    stateCallUseCase.repository.getStateCallCount()
                        .subscribeOn(Schedulers.io())
                        .subscribe({ stateCallUseCase.repository.getStateCallTimestamp(data).subscribe({}, {}) }, {})
                }
                // Published for every network success, whether or not the reply carries an error.
                stateCallResponse.value = state.stateCallResponse as CommonResponse<StateCallResponse?>
            }
            is StateCallState.SuccessFromDB -> {
                // Wraps database data in the same response shape as a network reply.
                val cached = CommonResponse<StateCallResponse?>()
                val success = Success<StateCallResponse?>()
                success.data = state.stateCallResponse
                cached.success = success
                stateCallResponse.value = cached
            }
            is StateCallState.Failure -> {
                val error = Error()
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

    override fun onCleared() {
    }
}
