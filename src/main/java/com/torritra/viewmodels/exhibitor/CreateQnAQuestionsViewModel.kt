/*
 * Submits Q&A questions through createQnAQuestionsUseCase by two routes. Session questions are
 * handled inline: Loading sets loading, Success writes createFeedQnaViewStateData and Failure
 * emits true on questionCache. Booth or room questions are handed to ViewStateConsumer along with
 * this ViewModel. Both routes run on io, are observed on the main thread, and are held in
 * disposables until onCleared clears them.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import android.content.Context
import androidx.lifecycle.s_2
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.exhibitor.ViewStateConsumer
import app.viewstate.CreateQnAQuestionUseCase

class CreateQnAQuestionsViewModel(val createQnAQuestionsUseCase: CreateQnAQuestionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<CommonResponse<Any>>()
    val response = s_2<CommonResponse<CreateQnAQuestionResponse>>()
    val createFeedQnaViewStateData = s_2<CommonResponse<Any>>()

    /**
     * Being a PublishSubject, it reaches only observers that are subscribed when a failure is
     * emitted.
     */
    val questionCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        // clear stops any submission still in flight, so a late reply writes to no field.
        disposables.clear()
    }

    /** Asks a question in a session; the reply goes to createFeedQnaViewStateData, a failure to questionCache. */
    fun submitQuestionSession(request: Request<QnARequest>, isRequestToSession: Boolean, context: Context) {
        // The when is a statement, so any state other than these three falls through with no
        // effect.
        createQnAQuestionsUseCase.createSessionQuestion(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Loading -> loading.value = true
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Success -> createFeedQnaViewStateData.value = state.createQnAQuestionResponse
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Failure -> questionCache.onNext(true)
                }
            }.addDisposable(disposables)
    }

    /** Asks a question in a booth or room; the reply goes to response, a failure to questionCache. */
    fun submitModuleQuestion(request: Request<QnARequest>, isRequestToSession: Boolean, context: Context) {
        // ViewStateConsumer receives the whole ViewModel, so which field a state reaches is
        // decided there, not in this class.
        createQnAQuestionsUseCase.createQuestion(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this)).addDisposable(disposables)
    }
}
