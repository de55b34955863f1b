package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.ChatMessagesSource
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds chat message state. Nothing in this class writes to its LiveData fields.
 */
class ChatMessagesViewModel(val chatMessagesUseCase: ChatMessagesSource) : ViewModel() {

    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    val chatMessagesResponse: MutableLiveData<ChatMessagesResponse> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()
}
