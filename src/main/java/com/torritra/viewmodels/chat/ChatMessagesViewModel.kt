/*
 * Fetches one page of a conversation, flags each message as sent by the signed-in user or not, and
 * publishes the page in two forms: as raw data on chatMessagesResponse and wrapped in ChatState
 * and ChatStateData on chatMessages. getChatMessages runs the request on the io scheduler and
 * handles Loading, Success and Failure on the main thread, and errorOf turns failures into Error.
 * Subscriptions are collected in disposables, which onCleared clears.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ConversationItem
import app.viewstate.ChatMessagesSource
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.chat.ChatMessagesRequest

class ChatMessagesViewModel(val chatMessagesUseCase: ChatMessagesSource) : ViewModel() {

    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    val chatMessagesResponse: MutableLiveData<ChatMessagesResponse> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()
    /**
     * Carries the same message list as chatMessagesResponse, wrapped for observers that take a
     * ChatState. The inner ChatStateData is null when the response has no success data.
     */
    val chatMessages = MutableLiveData<ChatState<ChatStateData<List<ConversationItem>>>>()

    /**
     * One page of a conversation's messages, as the signed-in user (userId) sees them.
     */
    fun getChatMessages(request: Request<ChatMessagesRequest>, userId: String) {
        chatMessagesUseCase.repository
            .fetchChatMessages(request)
            .toObservable()
            .map<ChatMessagesSource.ChatMessagesResult> { ChatMessagesSource.ChatMessagesResult.Success(it) }
            .onErrorReturn { ChatMessagesSource.ChatMessagesResult.Failure(it) }
            .startWith(ChatMessagesSource.ChatMessagesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ChatMessagesSource.ChatMessagesResult.Loading -> loading.value = true
                    is ChatMessagesSource.ChatMessagesResult.Success -> {
                        // Marks the signed-in user's messages and tags text messages with the
                        // local type 1 (the adapter's text row), before the response is published.
                        result.chatMessagesResponse.success?.data?.list?.forEach {
                            // The flags are written onto the response objects before either
                            // LiveData is set, so both observers see them. userId is never null,
                            // so a message with no sender, or a sender with a null Id, gets false.
                            // A sender Id of "u7" with userId "u7" gives true.
                            it.selfSender = it.sender?.Id == userId
                            // Messages of any other type keep whatever localMessageType they
                            // arrived with.
                            if (it.messageType == "text") it.localMessageType = 1
                        }
                        loading.value = false
                        chatMessagesResponse.value = result.chatMessagesResponse.success?.data
                        // When success or data is null, ChatState wraps null instead of a
                        // ChatStateData, so observers have to handle an empty state.
                        chatMessages.value = ChatState(result.chatMessagesResponse.success?.data?.let { ChatStateData(it.list) })
                    }
                    is ChatMessagesSource.ChatMessagesResult.Failure -> {
                        loading.value = false
                        error.value = errorOf(result.throwable)
                    }
                }
            }
            .addDisposable(disposables)
    }

    /**
     * A 500 HttpException yields code "500" and the HTTP status message. Other Exceptions yield an
     * empty code and their own message. A non-Exception Throwable leaves the Error fields
     * untouched.
     */
    private fun errorOf(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    /**
     * Disposes any request still in flight, so its result never reaches the LiveData fields once
     * the screen's ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
