package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.viewstate.UserMeetingInteractor
import app.viewstate.UserMeetingInteractor.UserMeetingState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Holds loading, response and error LiveData for meeting data, with a disposable container for
 * subscriptions.
 */
class UserMeetingViewModel(private val userMeetingUseCase: UserMeetingInteractor) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingResponse = MutableLiveData<CommonResponse<UserMeetingResponse>>()
    val error = MutableLiveData<Error>()

    /** Loads the user's meetings with [attendeeId]; the reply goes to [meetingResponse]. */
    fun fetchUserMeeting(attendeeId: String) {
        userMeetingUseCase.fetchUserMeeting(attendeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addTo(disposables)
    }

    /**
     * Loading sets the flag, success publishes the response, failure publishes a built Error, and
     * anything else is dropped.
     */
    private fun handleResult(state: UserMeetingState) {
        when (state) {
            is UserMeetingState.UserMeetingLoading -> loading.value = true
            is UserMeetingState.UserMeetingSuccess -> meetingResponse.value = state.response
            is UserMeetingState.UserMeetingFailure -> {
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            }
        }
    }
}
