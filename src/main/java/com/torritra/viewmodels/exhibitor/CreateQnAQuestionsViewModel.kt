package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import eh.CompositeDisposable
import ig.LiveEvent
import app.viewstate.CreateQnAQuestionUseCase

/**
 * Holds question creation state. Here error carries a whole CommonResponse<Any> rather than an
 * Error. No field is written in this class.
 */
class CreateQnAQuestionsViewModel(val createQnAQuestionsUseCase: CreateQnAQuestionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<CommonResponse<Any>>()
    val response = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()

    val questionCache = LiveEvent<CreateQnAQuestionResponse>(12)

    public override fun onCleared() {

    }
}
