package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.CompositeDisposable
import app.viewstate.UserMeetingInteractor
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
}
