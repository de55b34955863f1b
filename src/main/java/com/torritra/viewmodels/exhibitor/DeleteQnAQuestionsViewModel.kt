/*
 * Deletes a Q&A question through deleteQnAQuestionsUseCase for the given moduleType, subscribed on
 * io and observed on the main thread. Every result state goes to ViewStateConsumer with this
 * ViewModel, which decides which field changes. onCleared clears disposables, so replies still
 * pending are dropped.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.s_2
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.exhibitor.ViewStateConsumer
import app.viewstate.DeleteQnAQuestionUseCase

/**
 * Holds question deletion state. questionCache is a PublishSubject, and nothing in
 * this class writes any field.
 */
class DeleteQnAQuestionsViewModel(val deleteQnAQuestionsUseCase: DeleteQnAQuestionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = s_2<CommonResponse<DeleteQnAQuestionResponse>>()

    /**
     * As a PublishSubject, it drops failures emitted while nothing is subscribed.
     */
    val questionCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        // clear disposes the current subscriptions but, unlike dispose, still lets later ones be
        // added and run.
        disposables.clear()
    }

    /** Deletes a question; the reply goes to response, a failure to questionCache. */
    fun deleteQuestion(refresh: Boolean, request: Request<QnARequest>, moduleType: String) {
        deleteQnAQuestionsUseCase.deleteQuestion(request, moduleType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this)).addDisposable(disposables)
    }
}
