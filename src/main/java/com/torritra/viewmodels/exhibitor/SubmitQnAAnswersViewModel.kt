/*
 * Sends answers to QnA questions through submitQnAAnswerUseCase on the io scheduler. Each state is
 * passed, on the main thread, to a ViewStateConsumer built around this ViewModel, and the screen
 * reads the outcome from the public fields.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject as StateSubject
import app.viewstate.QnAAnswerUseCase
import util.addDisposable
import app.exhibitor.ViewStateConsumer

class SubmitQnAAnswersViewModel(private val submitQnAAnswerUseCase: QnAAnswerUseCase) : ViewModel() {

    /**
     * Holds the submit subscription; onCleared clears it so no state arrives after the ViewModel
     * is gone.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val submitAnswerResponse = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()
    val error = StateSubject.create<Any>()

    /**
     * Its stream starts with Idle, which sets loading; a success publishes the response, a failure
     * fires error.
     */
    fun submitAnswer(saveOffline: Boolean, answers: Request<QnARequest>?, isScheduledSession: Boolean) {
        // When saveOffline is false nothing is sent and no state is emitted, so loading and the
        // response stay as they were.
        if (saveOffline) {
            // The session flag reaches the use case as an Int: true gives 1, false gives 0.
            addDisposable(
                submitQnAAnswerUseCase.postQnaAnswers(
                    answers,
                    if (isScheduledSession) 1 else 0
                )
                    .startWith(QnAAnswerUseCase.QnAAnswerState.Idle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewStateConsumer(this)), disposables
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
