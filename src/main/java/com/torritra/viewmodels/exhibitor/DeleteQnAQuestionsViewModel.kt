package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import eh.CompositeDisposable
import ig.LiveEvent
import app.viewstate.DeleteQnAQuestionUseCase

/**
 * Holds question deletion state. questionCache is a LiveEvent constructed with 12, and nothing in
 * this class writes any field.
 */
class DeleteQnAQuestionsViewModel(val deleteQnAQuestionsUseCase: DeleteQnAQuestionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()

    val questionCache = LiveEvent<DeleteQnAQuestionResponse>(12)

    public override fun onCleared() {

    }
}
