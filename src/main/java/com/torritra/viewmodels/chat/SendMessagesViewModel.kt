package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.SendMessageResultHolder
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the send-message state. The fields are declared here, but no method in this class emits to
 * them.
 */
class SendMessagesViewModel(val sendMessagesUseCase: SendMessageResultHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val sendMessageResponse = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()

}
