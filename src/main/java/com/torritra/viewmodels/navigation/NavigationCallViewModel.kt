package com.torritra.viewmodels.navigation

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exhibitor.ViewStateConsumer
import app.util.addDisposable
import app.viewstate.MixedResponseMapper
import app.viewstate.NavigateInteractor
import app.viewstate.RatingResponseMapper
import calls.CallQueue
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import disposables.DisposableBag

/**
 * Loads navigation data and delivers each state to the screen through ViewStateConsumer.
 */
class NavigationCallViewModel(val navigationCallUseCase: NavigateInteractor) : ViewModel() {
    val disposables = DisposableBag(0)
    val navigateResponse = MutableLiveData<CommonResponse<NavigateCallResponse>>()
    val loading = MutableLiveData<Boolean>()
    /**
     * The queue is built with 12 and is never read or written in this class.
     */
    val callQueue = CallQueue<Any>(12)
    /**
     * Left empty, so the navigation subscription stays in disposables and is not disposed when the
     * ViewModel is cleared.
     */
    public override fun onCleared() {

    }

    fun fetchNavigation() {
        // onErrorReturn turns a failed call into a mapped state, so the subscriber never gets
        // onError. startWith emits LOADING before any result.
        addDisposable(navigationCallUseCase.repository.getNavigateCall().toObservable()
            .map(RatingResponseMapper.MAPPER_26)
            .onErrorReturn(MixedResponseMapper.MAPPER_27)
                .startWith(NavigateInteractor.NavigateState.NavigateLoading.LOADING)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)), disposables)
    }
}
