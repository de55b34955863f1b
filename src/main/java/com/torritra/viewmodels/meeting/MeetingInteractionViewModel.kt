/*
 * Drives meeting actions through MeetingInteractionUseCase: changing a meeting's status, checking
 * a place, and sending a meeting request. Status changes are consumed by a MeetingStatusConsumer
 * that carries the meeting id and the status to store. onInteractionResult turns Idle, Success and
 * Failure states into values for loading, listScheduleResponse and interactionError, and writes
 * the new status through the use case on success. Every subscription is subscribed on the io pool,
 * observed on the main thread, and held in the shared disposables until onCleared.
 */
package com.torritra.viewmodels.meeting

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import extensions.byPassBus
import app.meeting.MeetingStatusConsumer
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import app.viewstate.MeetingInteractionUseCase
import app.observers.ViewModelEventConsumer
import app.observers.ResultObserver

class MeetingInteractionViewModel(
    private val meetingsInteractionUseCase: MeetingInteractionUseCase
) : ViewModel() {

    /**
     * Public and shared by every request method in this class; cleared in onCleared.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val listScheduleResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    val setMeetingResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    val checkLocationResponse = MutableLiveData<CommonResponse<CheckLocationResponse>>()
    /**
     * In this class only the Failure branch of onInteractionResult sets this.
     */
    val interactionError = MutableLiveData<Error>()

    fun updateMeetingStatus(
        refresh: Boolean,
        meetingId: String,
        updateStatusOnSuccess: String,
        request: Request<MeetingInteractionRequest>
    ) {
        // The path depends on both strings. For status "NO" with updateStatusOnSuccess "DECLINED",
        // execute runs. For "NO" with any other target, such as "CANCELLED", locationResponses
        // runs. A null payload, data or status never equals "NO", so it falls to execute.
        if (request.payload?.data?.status == "NO") {
            if (updateStatusOnSuccess == "DECLINED"){
                addDisposable(
                    meetingsInteractionUseCase.execute(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MeetingStatusConsumer(this, meetingId, updateStatusOnSuccess, 0)),
                    disposables
                )
            } else {
                // Only this path emits Idle first, so only here does a leading state exist to set
                // loading to true.
                addDisposable(
                    meetingsInteractionUseCase.locationResponses(request)
                        .startWith(MeetingInteractionUseCase.MeetingInteractionState.Idle)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MeetingStatusConsumer(this, meetingId, updateStatusOnSuccess, 0)),
                    disposables
                )
            }
        } else {
            // Plain execute path with no leading state; the consumer receives the same meeting id
            // and target status as the other two paths.
            addDisposable(
                meetingsInteractionUseCase.execute(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MeetingStatusConsumer(this, meetingId, updateStatusOnSuccess, 0)),
                disposables
            )
        }

    }

    /**
     * Maps one interaction state onto the LiveData fields; it must run on the main thread because
     * it assigns .value directly. Idle sets loading to true, while Success and Failure set it back
     * to false.
     */
    fun onInteractionResult(
        meetingId: String,
        updateStatusOnSuccess: String,
        schedule: MeetingInteractionUseCase.MeetingInteractionState
    ) {
        when (schedule) {
            is MeetingInteractionUseCase.MeetingInteractionState.Idle -> loading.value = true
            is MeetingInteractionUseCase.MeetingInteractionState.Success -> {
                loading.value = false
                // The stored status is written only when the response has no error, but
                // listScheduleResponse below is set in both cases.
                schedule.also {
                    // Sync the stored meeting status when the response carries no error
                    if (it.meetingInteractionResponse.error == null) {
                        // The update is subscribed on the io pool and passed to byPassBus. It is
                        // not added to disposables.
                        meetingsInteractionUseCase.updateStatus(
                            meetingId, updateStatusOnSuccess
                        )
                            .subscribeOn(Schedulers.io()).byPassBus()
                    }
                    listScheduleResponse.value = it.meetingInteractionResponse
                }
            }
            is MeetingInteractionUseCase.MeetingInteractionState.Failure -> {
                loading.value = false
                schedule.also {
                    // A fresh Error is built for every failure. A throwable that is neither an
                    // HttpException nor an Exception matches no branch below and is posted with
                    // the Error's default fields.
                    val error = Error()
                    when {
                        // For an HTTP failure with status 404, code becomes "404" and message is
                        // the HTTP status message from the exception.
                        it.throwable is HttpException -> {
                            error.code = (it.throwable as HttpException).code().toString()
                            error.message = (it.throwable as HttpException).message()
                        }
                        it.throwable is Exception -> {
                            // Non-HTTP exceptions carry no status code, so only the throwable's
                            // message is kept.
                            error.code = ""
                            error.message = it.throwable.message
                        }
                    }
                    interactionError.value = error
                }
            }
        }
    }

    /**
     * Asks whether a place is free for the chosen slot; the answer goes to checkLocationResponse.
     * (The shrunk build had this inlined in the schedule sheet's slot listener, the merged
     * app.search.FilterCheckedListener kind 1.)
     */
    fun checkLocation(request: Request<SetMeetingResponse>) {
        // The consumer receives this view model; the call's result is not routed through
        // onInteractionResult.
        addDisposable(
            meetingsInteractionUseCase.checkLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)),
            disposables
        )
    }

    /**
     * Sends a meeting request to the person [attendeeId]; the reply goes to setMeetingResponse.
     */
    fun setMeeting(attendeeId: String, request: Request<SetMeetingResponse>) {
        // attendeeId is passed straight to the use case alongside the request; no leading state is
        // emitted.
        addDisposable(
            meetingsInteractionUseCase.setMeeting(attendeeId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this)),
            disposables
        )
    }

    /**
     * Disposes every outstanding status, location and meeting subscription before the base class
     * cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
