/*
 * Submits a poll vote through submitVotePollUseCase on the io scheduler. Each state is handed, on
 * the main thread, to a ResultObserver built around this ViewModel. Screens read the outcome from
 * the public fields.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject as StateSubject
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.VoteStates
import app.observers.ResultObserver

class SubmitVotePollViewModel(val submitVotePollUseCase: VoteStates) : ViewModel() {

    /**
     * Private, so only onCleared and callSubmitVotePoll touch it; clearing it in onCleared stops
     * pending votes from delivering once the screen is gone.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    val submitVoteSubject = StateSubject.create<Any>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Votes in a poll of a session (type SESSION) or of a booth or room; the vote is kept on the device. */
    fun callSubmitVotePoll(refresh: Boolean, request: Request<PollRequest>, type: String) {
        // The request and type go to the use case unchanged.
        submitVotePollUseCase.submitVote(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)).addDisposable(disposables)
    }

}
