/*
 * Fetches a user's meetings for an attendee id off the main thread and holds LiveData for loading,
 * reply and error. fetchUserMeeting subscribes on the IO scheduler and delivers to a
 * ViewModelResultConsumer on the main thread. It adds the subscription to disposables, which
 * onCleared clears.
 */
package com.torritra.viewmodels.usermeeting

import app.viewmodels.callbacks.ViewModelResultConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.UserMeetingInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse

class UserMeetingViewModel(private val userMeetingUseCase: UserMeetingInteractor) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingResponse = MutableLiveData<CommonResponse<UserMeetingResponse>>()
    val error = MutableLiveData<Error>()

    /** Loads the user's meetings with [attendeeId]; the reply goes to [meetingResponse]. */
    fun fetchUserMeeting(attendeeId: String) {
        // Each call starts a new subscription; earlier ones keep running until they finish or the
        // view model is cleared.
        userMeetingUseCase.fetchUserMeeting(attendeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
