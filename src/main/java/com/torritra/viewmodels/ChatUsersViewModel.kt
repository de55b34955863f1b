/*
 * Loads a page of chat users off the main thread and reports the outcome through three LiveData
 * streams: loading, chatUsersResponse and error. fetchChatUser builds a new Rx chain on each call,
 * and its subscription is handed to disposables so that onCleared can dispose it when the
 * ViewModel is torn down. errorOf turns any failure into the app's Error model.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.ChatUserResultHolder
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.chat.ChatUserRequest

class ChatUsersViewModel(val chatUsersUseCase: ChatUserResultHolder) : ViewModel() {

    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()

    val chatUsersResponse: MutableLiveData<ChatUserResponse> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()

    /**
     * One page of the chat list; the list goes to chatUsersResponse, a failure to error.
     */
    fun fetchChatUser(request: Request<ChatUserRequest>) {
        // onErrorReturn turns a failed request into a Failure item, so the stream ends normally
        // instead of with an error. startWith makes Loading arrive first. observeOn delivers every
        // item on the main thread, which is where LiveData.value may be set.
        chatUsersUseCase.chatApi
            .fetchChatUsers(request)
            .toObservable()
            .map<ChatUserResultHolder.ChatUserResult> { ChatUserResultHolder.ChatUserResult.Success(it) }
            .onErrorReturn { ChatUserResultHolder.ChatUserResult.Failure(it) }
            .startWith(ChatUserResultHolder.ChatUserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ChatUserResultHolder.ChatUserResult.Loading -> loading.value = true
                    is ChatUserResultHolder.ChatUserResult.Success -> chatUsersResponse.value = result.chatUserResponse.success?.data
                    is ChatUserResultHolder.ChatUserResult.Failure -> error.value = errorOf(result.throwable)
                }
                // loading is cleared only after the data or the error has been set, so an observer
                // of loading finds the result already in place. For example, Loading sets true,
                // then Success sets chatUsersResponse, then false.
                if (result !is ChatUserResultHolder.ChatUserResult.Loading) loading.value = false
            }
            .addDisposable(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * For an HttpException the status is kept as text (a 404 becomes code "404") together with the
     * status message. Any other Exception gets an empty code and its own message. A Throwable that
     * is not an Exception leaves both fields as Error() created them.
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
