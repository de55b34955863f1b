/*
 * Runs the meeting join flow through MeetingJoinUseCase and exposes loading, joinResponse and
 * joinError for the screen. One method picks between a fresh request stream and the use case's
 * joinResponse stream. It prepends Idle and hands the states to a ViewModelEventConsumer built on
 * this view model.
 */
package com.torritra.viewmodels.meeting

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import app.observers.ViewModelEventConsumer

import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import app.viewstate.MeetingJoinUseCase

class MeetingJoinViewModel(
    val meetingsJoinUseCase: MeetingJoinUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    fun joinMeeting(refresh: Boolean, joinRequest: Request<MeetingJoinRequest>, scheduleId: String) {
        // With refresh, joinRequest and scheduleId go to responses(). Without it, both arguments
        // are ignored and joinResponse() is used. Both streams start with Idle.
        addDisposable(
            if (refresh){
                meetingsJoinUseCase.responses(joinRequest, scheduleId)
                    .startWith(MeetingJoinUseCase.MeetingJoinState.Idle)
            } else {
                meetingsJoinUseCase.joinResponse().startWith(MeetingJoinUseCase.MeetingJoinState.Idle)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)),
            disposables
        )
    }

    /**
     * Disposes the join subscriptions, which are private to this class, before the base cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
