/*
 * Runs one state call and turns its outcome into StateCallState values for ViewStateConsumer,
 * which is built from this model. Each fetchStateCall call adds one subscription: the request runs
 * on the IO scheduler, the states arrive on the main thread, and the handle joins a
 * CompositeDisposable that onCleared empties. The LiveData fields are public so code outside the
 * class can write and observe them.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import app.exhibitor.ViewStateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.viewstate.CommonResultMapper
import app.viewstate.EventResponseMapper
import app.viewstate.SessionResultMapper
import app.viewstate.StateCallUseCase
import app.viewstate.StateCallUseCase.StateCallState
import app.viewstate.StateResponseMapper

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
            // startWith puts Idle ahead of the mapped reply, so a subscriber always sees Idle
            // first; onErrorReturn turns a failure into a state, so the stream ends normally and
            // subscribe needs no error handler.
            stateCallUseCase.repository.fetchStateCallById(requestType).toObservable()
                .map(StateResponseMapper.ninthMapper)
                .onErrorReturn(EventResponseMapper.tenthMapper)
                .startWith(StateCallState.Idle)
        } else {
            // With hitPostApi true, requestObj must not be null: casting null to the non-null
            // Request type throws before any request is made.
            stateCallUseCase.repository.fetchStateCall(requestObj as Request<StateCallRequest>).toObservable()
                .map(CommonResultMapper.`INSTANCE$6`)
                .onErrorReturn(SessionResultMapper.`INSTANCE$8`)
                .startWith(StateCallState.Idle)
        }
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing here keeps pending calls from delivering into a discarded model.
        disposables.clear()
        super.onCleared()
    }
}
