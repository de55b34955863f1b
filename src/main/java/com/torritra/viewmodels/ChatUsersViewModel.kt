package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.ChatUserResultHolder
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the chat user list state. Only observable fields are declared here, and nothing in this
 * class sets them.
 */
class ChatUsersViewModel(val chatUsersUseCase: ChatUserResultHolder) : ViewModel() {

    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    val chatUsersResponse: MutableLiveData<ChatUserResponse> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()

}
