/*
 * Requests a question's vote records through getQnAVoteUseCase on the io scheduler. Each emitted
 * state is handed, on the main thread, to a ViewModelEventConsumer built around this ViewModel.
 * Screens read the outcome from the public fields. The subscription lives in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject as StateSubject
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.QnaVoteListUseCase
import app.observers.ViewModelEventConsumer

class GetQnAVoteViewModel(val getQnAVoteUseCase: QnaVoteListUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val qnaVoteResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()
    val qnaVoteSubject = StateSubject.create<Any>()

    /**
     * Clearing rather than disposing the container cancels pending requests, so no state reaches
     * the fields after the screen is gone, yet the container stays usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Loads who upvoted a question (mode 1 a session's) into qnaVoteResponse. */
    fun getQnAVoteRecords(request: Request<QnARequest>, mode: Int, refresh: Boolean) {
        getQnAVoteUseCase.getVotes(request, mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventConsumer(this)).addDisposable(disposables)
    }

}
