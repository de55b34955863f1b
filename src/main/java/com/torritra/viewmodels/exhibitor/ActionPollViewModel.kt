package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.viewstate.ActionPollStore
import app.viewstate.ActionPollResult
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable

/**
 * Holds poll action state. pollActionCache is a PublishSubject, and nothing in this
 * class writes any field.
 */
class ActionPollViewModel(val actionPollUseCase: ActionPollStore) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<ActionPollResponse>>()

    val pollActionCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** A host's action on a poll of a session (type SESSION) or a booth or room; a failure goes to pollActionCache. */
    fun performActionOnPoll(refresh: Boolean, request: Request<PollRequest>, type: String) {
        actionPollUseCase.performAction(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is ActionPollResult.Loading -> loading.value = true
                    is ActionPollResult.Success -> response.value = state.actionPollResponse
                    is ActionPollResult.SuccessFromDB -> {}
                    is ActionPollResult.Failure -> pollActionCache.onNext(true)
                }
            }.addDisposable(disposables)
    }
}
