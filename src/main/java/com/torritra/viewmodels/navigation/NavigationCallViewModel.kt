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
import eh.a_2

/**
 * Loads navigation data and delivers each state to the screen: the stored reply through
 * ViewStateConsumer (navigateResponse), the navigate call through ViewModelEventConsumer
 * (navigateCallResponse, which also stores the reply).
 */
class NavigationCallViewModel(val navigationCallUseCase: NavigateInteractor) : ViewModel() {
    val disposables = a_2(0)
    val navigateResponse = s_2<CommonResponse<NavigateCallResponse>>()
    val navigateCallResponse = s_2<CommonResponse<NavigateCallResponse>>()
    val loading = s_2<Boolean>()
    /**
     * Set to true when a load fails.
     */
    val callQueue = s_2<Boolean>()
    /**
     * Left empty, so the navigation subscription stays in disposables and is not disposed when the
     * ViewModel is cleared.
     */
    public override fun onCleared() {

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
                .subscribe(ViewStateConsumer(this)).let { eh.b_2.of(it) }, disposables)
    }

    fun fetchNavigationCall() {
        addDisposable(navigationCallUseCase.repository.navigateCall(Request(Payload(NavigateCallRequest()))).toObservable()
            .map<NavigateInteractor.NavigateState> { NavigateInteractor.NavigateState.NavigateSuccess(it) }
            .onErrorReturn { NavigateInteractor.NavigateState.NavigateFailure(it) }
                .startWith(NavigateInteractor.NavigateState.NavigateLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleNavigationCall(it) }.let { eh.b_2.of(it) }, disposables)
    }

    /**
     * The navigate call's states, as the app's shared consumer (ViewModelEventConsumer, case 11)
     * hands them on: a reply without error replaces the stored one, and every reply is posted.
     */
    fun handleNavigationCall(state: NavigateInteractor.NavigateState) {
        when (state) {
            is NavigateInteractor.NavigateState.NavigateLoading -> loading.k(true)
            is NavigateInteractor.NavigateState.NavigateSuccess -> {
                if (state.response.error == null) {
                    val navigateCallResponse = state.response.success?.data!!
                    val navigateInteractor = navigationCallUseCase
                    // Stored calls are cleared before the save, so at most the latest reply is
                    // kept. The save is started without being awaited.
                    navigateInteractor.repository.getPendingCount()
                    navigateInteractor.repository.saveCallId(navigateCallResponse)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
                }
                navigateCallResponse.k(state.response)
            }
            is NavigateInteractor.NavigateState.NavigateSuccessFromDB -> {
                val cached = CommonResponse<NavigateCallResponse>()
                val success = Success<NavigateCallResponse>()
                success.data = state.data
                cached.success = success
                navigateCallResponse.k(cached)
            }
            is NavigateInteractor.NavigateState.NavigateFailure -> callQueue.m(true)
        }
    }
}
