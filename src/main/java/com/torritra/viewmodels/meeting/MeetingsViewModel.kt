/*
 * Loads the meetings list through MeetingStates and exposes loading, meetingsResponse and
 * meetingsError. One loader chooses between a request-driven stream and meetingCachedResult() and
 * emits Loading first. Results are observed on the main thread by a ViewStateConsumer built on
 * this view model, and the subscription is kept until onCleared.
 */
package com.torritra.viewmodels.meeting

import app.exhibitor.ViewStateConsumer
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse

import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import app.viewstate.MeetingStates

class MeetingsViewModel(
    val meetingsUseCase: MeetingStates
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()
    val meetingsError = MutableLiveData<Error>()

    fun loadMeetings(refresh: Boolean, request: Request<MeetingRequest>) {
        // The request matters only when refresh is true; meetingCachedResult() takes no arguments.
        // Each call adds another subscription to disposables.
        addDisposable(
            if (refresh) {
                meetingsUseCase.meetingResponses(request).startWith(MeetingStates.MeetingResult.Loading)
            } else {
                meetingsUseCase.meetingCachedResult().startWith(MeetingStates.MeetingResult.Loading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)),
            disposables
        )
    }

    /**
     * Disposes every loadMeetings subscription before the base class cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
