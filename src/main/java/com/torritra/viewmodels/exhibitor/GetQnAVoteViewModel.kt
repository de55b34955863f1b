package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import subject.StateSubject
import app.viewstate.QnaVoteListUseCase

/**
 * Holds vote-list state as LiveData for main-thread observers. No method in this class writes to
 * qnaVoteResponse or loading.
 */
class GetQnAVoteViewModel(private val getQnAVoteUseCase: QnaVoteListUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val qnaVoteResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()
    val qnaVoteSubject = StateSubject<Any>(12)

    override fun onCleared() = Unit

}
