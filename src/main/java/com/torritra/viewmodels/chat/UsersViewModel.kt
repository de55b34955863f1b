/*
 * Fetches a page of users and reports the outcome through loading, usersResponse and error.
 * fetchAllUsers wraps the request in Loading, Success and Failure states, runs it on the io
 * scheduler and handles the states on the main thread, with errorOf building the Error. The
 * subscription is kept in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.UsersStateHolder
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.chat.UsersRequest

class UsersViewModel(val usersUseCase: UsersStateHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val usersResponse: MutableLiveData<UsersResponse> = MutableLiveData()

    val error = MutableLiveData<Error>()

    /**
     * One page of the people a new chat can go to.
     */
    fun fetchAllUsers(request: Request<UsersRequest>) {
        // startWith makes Loading arrive before any result. onErrorReturn turns a failure into a
        // Failure item rather than an error signal, so the subscribe block, which has no error
        // handler, still sees it.
        usersUseCase.repository
            .fetchUsers(request)
            .toObservable()
            .map<UsersStateHolder.UsersState> { UsersStateHolder.UsersState.Success(it) }
            .onErrorReturn { UsersStateHolder.UsersState.Failure(it) }
            .startWith(UsersStateHolder.UsersState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is UsersStateHolder.UsersState.Loading -> loading.value = true
                    is UsersStateHolder.UsersState.Success -> {
                        // loading is reset before usersResponse is set. usersResponse gets null
                        // when success or its data is null.
                        loading.value = false
                        usersResponse.value = result.usersResponse.success?.data
                    }
                    is UsersStateHolder.UsersState.Failure -> {
                        // A failed request still resets loading, so the screen does not remain in
                        // its loading state after an error.
                        loading.value = false
                        error.value = errorOf(result.throwable)
                    }
                }
            }
            .addDisposable(disposables)
    }

    /**
     * Disposes any user fetch still running when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * An HttpException with status 404 becomes code "404" plus its status message. Other
     * Exceptions get an empty code and their message; a non-Exception Throwable leaves the fields
     * as constructed.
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
