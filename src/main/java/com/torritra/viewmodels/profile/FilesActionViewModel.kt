/*
 * Sends a briefcase file action and reports it as BriefcaseActionState values:
 * BriefcaseActionLoading first, then the reply or the failure as mapped by the shared mappers. The
 * call runs on the io scheduler, and a ViewModelEventConsumer built on this ViewModel receives the
 * states on the main thread.
 */
package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelEventConsumer
import app.profile.state.BriefcaseActionStore
import util.addDisposable
import app.viewstate.SessionFilterResultMapper
import app.viewstate.StateResponseMapper
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.disposables.CompositeDisposable

class FilesActionViewModel(val fileActionUseCase: BriefcaseActionStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseActionResponse = MutableLiveData<BriefcaseActionResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        // onErrorReturn turns a failed action into a state, so the consumer never gets an error
        // signal. Each call adds one more subscription to disposables, released only in onCleared.
        addDisposable(
            fileActionUseCase.briefcaseActionApi.performBriefcaseAction(request).toObservable()
                .map(SessionFilterResultMapper.`INSTANCE$14`)
                .onErrorReturn(StateResponseMapper.sixteenthMapper)
                .startWith(BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ViewModelEventConsumer(
                        this
                    )
                ),
            disposables
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
