package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import subject.StateSubject
import app.viewstate.VoteStates

/**
 * Holds vote-submission state as LiveData for main-thread observers. No method in this class
 * writes to submitVoteResponse or loading.
 */
class SubmitVotePollViewModel(private val submitVotePollUseCase: VoteStates) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    val submitVoteSubject = StateSubject<Any>(12)

    override fun onCleared() = Unit

}
