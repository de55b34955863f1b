/*
 * Loads one page of attendees and reports the outcome through loading, attendeeResponse and error.
 * loadAttendees builds an Rx chain that emits Loading first and then a Success or Failure wrapper,
 * and handles each one on the main thread. Its subscription goes into disposables so that
 * onCleared can dispose it.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.addDisposable
import app.viewstate.AttendeeSource
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AttendeeViewModel(val attendeeUseCase: AttendeeSource) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val attendeeResponse: MutableLiveData<AttendeeResponse> = MutableLiveData()

    val error = MutableLiveData<Error>()

    /**
     * page is passed to fetchAttendees alongside the request. Each call starts its own
     * subscription and does not cancel earlier ones, so two quick calls can complete in either
     * order, and whichever arrives last is what attendeeResponse holds.
     */
    fun loadAttendees(request: Request<AttendeeRequest>, page: Int) {
        attendeeUseCase.repository
            .fetchAttendees(request, page)
            .toObservable()
            .map<AttendeeSource.AttendeeResult> { AttendeeSource.AttendeeResult.Success(it) }
            .onErrorReturn { AttendeeSource.AttendeeResult.Failure(it) }
            .startWith(AttendeeSource.AttendeeResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is AttendeeSource.AttendeeResult.Loading -> loading.value = true
                    is AttendeeSource.AttendeeResult.Success -> {
                        loading.value = false
                        // attendeeResponse gets the success payload's data. It gets null when the
                        // response has no success part or that part's data is null.
                        attendeeResponse.value = result.attendeeResponse.success?.data
                    }
                    is AttendeeSource.AttendeeResult.Failure -> {
                        // The Error is built inline here. An HttpException gives its status code
                        // as text and its status message; another Exception gives an empty code
                        // and its message; any other Throwable leaves the fields as Error() set
                        // them.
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
     * clear() disposes every pending load, so no result is written to LiveData after the ViewModel
     * is gone. The composite stays usable afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
