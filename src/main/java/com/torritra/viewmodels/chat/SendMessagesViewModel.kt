/*
 * Sends a chat message and reports progress, the resulting chat id and any failure through
 * LiveData. sendMessages wraps the call in Loading, Success and Failure states and handles them on
 * the main thread. It relies on doFinally, not the when-branches, to reset loading, and errorOf
 * converts failures. sendMediaResponse is declared here but is not assigned by this class.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ConversationItem
import app.viewstate.SendMessageResultHolder
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.chat.SendMessageRequest

class SendMessagesViewModel(val sendMessagesUseCase: SendMessageResultHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val sendMessageResponse = MutableLiveData<ChatState<SentChatMessage>>()
    val sendMediaResponse = MutableLiveData<ChatState<ChatStateData<List<ConversationItem>>>>()
    val error = MutableLiveData<Error>()

    fun sendMessages(request: Request<SendMessageRequest>) {
        // doFinally sits after observeOn. On normal completion it therefore runs on the main
        // thread after the Success or Failure item has been handled. It also runs when onCleared
        // disposes the chain, on the thread doing the clearing.
        sendMessagesUseCase.messageApi
            .sendMessage(request)
            .toObservable()
            .map<SendMessageResultHolder.SendMessageResult> { SendMessageResultHolder.SendMessageResult.Success(it) }
            .onErrorReturn { SendMessageResultHolder.SendMessageResult.Failure(it) }
            .startWith(SendMessageResultHolder.SendMessageResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribe { result ->
                when (result) {
                    is SendMessageResultHolder.SendMessageResult.Loading -> loading.value = true
                    // The reply carries only the chat's id, no message to map.
                    is SendMessageResultHolder.SendMessageResult.Success -> sendMessageResponse.value = ChatState(null, result.sendMessageResponse.success?.data?.chatId)
                    is SendMessageResultHolder.SendMessageResult.Failure -> error.value = errorOf(result.throwable)
                }
            }
            .addDisposable(disposables)
    }

    /**
     * Disposing here also triggers doFinally for any send still in flight, which sets loading to
     * false.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * An HttpException maps to its status code as text (for example "401") and its status message.
     * Other Exceptions map to an empty code and their message; a non-Exception Throwable leaves
     * Error as constructed.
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
}
