/*
 * Runs two chat deletion requests and reports them through LiveData. deleteChat handles its states
 * in its own when-block, while setChatData hands its state stream to ViewStateConsumer together
 * with this ViewModel. Both chains emit Loading before the result, turn errors into Failure items
 * instead of ending the stream with an error, and deliver on the main thread. Their subscriptions
 * are held in disposables, which onCleared disposes.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.addDisposable
import app.exhibitor.ViewStateConsumer
import app.viewstate.DeleteChatDataUseCase
import app.viewstate.DeleteChatUseCase
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.torritra.models.chat.DeleteChatDataRequest

class DeleteChatViewModel(val deleteChatUseCase: DeleteChatUseCase,
                          val deleteChatDataUseCase: DeleteChatDataUseCase) : ViewModel() {

    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    /**
     * On success this receives a ChatState that wraps null. Observers learn only that the delete
     * went through, because the response body is never read.
     */
    val deleteChatResponse: MutableLiveData<ChatState<ChatStateData<ChatItemUpdate>>> = MutableLiveData()
    /**
     * Typed Any. No code in this class assigns it, and setChatData passes the ViewModel itself to
     * ViewStateConsumer.
     */
    val deleteChatDataResponse: MutableLiveData<Any> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()

    /**
     * Each call is its own subscription. loading goes true on Loading and false on either Success
     * or Failure, before the response or the error is published.
     */
    fun deleteChat(request: Request<DeleteChatRequest>) {
        deleteChatUseCase.repository
                .deleteChat(request)
                .toObservable()
                .map<DeleteChatUseCase.DeleteChatResult> { DeleteChatUseCase.DeleteChatResult.Success(it) }
                .onErrorReturn { DeleteChatUseCase.DeleteChatResult.Failure(it) }
                .startWith(DeleteChatUseCase.DeleteChatResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is DeleteChatUseCase.DeleteChatResult.Loading -> loading.value = true
                        // Deleting chats names no message of a conversation.
                        is DeleteChatUseCase.DeleteChatResult.Success -> {
                            loading.value = false
                            deleteChatResponse.value = ChatState(null)
                        }
                        is DeleteChatUseCase.DeleteChatResult.Failure -> {
                            // For an HttpException the code is the numeric status as text, for
                            // example "403", and the message is the status message. Other
                            // Exceptions get an empty code and their message; any other Throwable
                            // leaves the fields unset.
                            val error = Error()
                            val throwable = result.throwable
                            if (throwable is HttpException) {
                                error.code = throwable.code().toString()
                                error.message = throwable.message()
                            } else if (throwable is Exception) {
                                error.code = ""
                                error.message = throwable.message
                            }
                            loading.value = false
                            this.error.value = error
                        }
                    }
                }
                .addDisposable(disposables)
    }

    /**
     * Clears a conversation's messages; the reply goes to deleteChatDataResponse.
     */
    fun setChatData(request: Request<DeleteChatDataRequest>) {
        // Unlike deleteChat, state handling is not done here. ViewStateConsumer receives each
        // DeleteChatDataResult on the main thread, so which LiveData it writes, loading included,
        // is decided there.
        deleteChatDataUseCase.service
                .deleteChatData(request)
                .toObservable()
                .map<DeleteChatDataUseCase.DeleteChatDataResult> { DeleteChatDataUseCase.DeleteChatDataResult.Success(it) }
                .onErrorReturn { DeleteChatDataUseCase.DeleteChatDataResult.Failure(it) }
                .startWith(DeleteChatDataUseCase.DeleteChatDataResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this))
                .addDisposable(disposables)
    }

    /**
     * Disposes the subscriptions from both deleteChat and setChatData, so neither writes LiveData
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
