package com.torritra.viewmodels.navigation

import app.exhibitor.ViewStateConsumer
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import util.addDisposable
import app.viewstate.NavigateInteractor
import app.viewstate.RatingResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelEventConsumer

/**
 * Loads navigation data and delivers each state to the screen: the stored reply through
 * ViewStateConsumer (navigateResponse), the navigate call through ViewModelEventConsumer
 * (navigateCallResponse, which also stores the reply).
 */
class NavigationCallViewModel(val navigationCallUseCase: NavigateInteractor) : ViewModel() {
    val disposables = CompositeDisposable()
    val navigateResponse = s_2<CommonResponse<NavigateCallResponse>>()
    val navigateCallResponse = s_2<CommonResponse<NavigateCallResponse>>()
    val loading = s_2<Boolean>()
    /**
     * Set to true when a load fails.
     */
    val callQueue = s_2<Boolean>()
    /**
     * Disposes the navigation subscriptions when the ViewModel is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun fetchNavigation() {
        // onErrorReturn turns a failed read into a Failure state, so the subscriber never gets
        // onError. startWith emits Loading before any result.
        addDisposable(navigationCallUseCase.repository.observeResponse().toObservable()
            .map(RatingResponseMapper.MAPPER_26)
            .onErrorReturn { NavigateInteractor.NavigateState.NavigateFailure(it) }
                .startWith(NavigateInteractor.NavigateState.NavigateLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)), disposables)
    }

    fun fetchNavigationCall() {
        addDisposable(navigationCallUseCase.repository.navigateCall(Request(Payload(NavigateCallRequest()))).toObservable()
            .map<NavigateInteractor.NavigateState> { NavigateInteractor.NavigateState.NavigateSuccess(it) }
            .onErrorReturn { NavigateInteractor.NavigateState.NavigateFailure(it) }
                .startWith(NavigateInteractor.NavigateState.NavigateLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)), disposables)
    }
}
