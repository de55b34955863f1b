/*
 * Wraps the meeting calls (schedules, schedule updates, slot location check and meeting request)
 * as Observables of sealed states for the view. Four methods turn the repository result into an
 * Observable, wrap each response as Success and each error as a Failure item, and three of them
 * then emit Idle first. updateStatus differs: it returns the repository's getCount result as is,
 * without state mapping or error handling.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.SetMeetingResponse
import app.meeting.data.MeetingInteractionApi
import com.torritra.models.meeting.MeetingInteractionRequest
import io.reactivex.Observable as ApiSingle
import io.reactivex.internal.operators.observable.i_2
import io.reactivex.internal.operators.observable.k_2

class MeetingInteractionUseCase(private val repository: MeetingInteractionApi) {

    /**
     * States shared by execute and locationResponses, both of which wrap a
     * CommonResponse<ListSchedule>.
     */
    sealed class MeetingInteractionState {
        object Idle : MeetingInteractionState()
        data class Success(val meetingInteractionResponse: CommonResponse<ListSchedule>) : MeetingInteractionState()
        data class Failure(val throwable: Throwable) : MeetingInteractionState()
    }

    /**
     * States for checkLocation, carrying the CommonResponse<CheckLocationResponse> it receives.
     */
    sealed class CheckLocationState {
        object Idle : CheckLocationState()
        data class Success(val meetingInteractionResponse: CommonResponse<CheckLocationResponse>) : CheckLocationState()
        data class Failure(val throwable: Throwable) : CheckLocationState()
    }

    /**
     * States for setMeeting, carrying the CommonResponse<SetMeetingResponse> it receives.
     */
    sealed class SetMeetingState {
        object Idle : SetMeetingState()
        data class Success(val meetingInteractionResponse: CommonResponse<SetMeetingResponse>) : SetMeetingState()
        data class Failure(val throwable: Throwable) : SetMeetingState()
    }


    // Maps the schedule response to a state, turns errors into Failure and emits Idle first.
    fun execute(request: Request<MeetingInteractionRequest>): ApiSingle<MeetingInteractionState> {
        val schedules = repository.fetchSchedules(request).toObservable()
        // The second type argument widens items to MeetingInteractionState, so the Failure built
        // below and the Idle added by startWith share one element type.
        val mapped = i_2<CommonResponse<ListSchedule>, MeetingInteractionState>(schedules) { response ->
            MeetingInteractionState.Success(response)
        }
        return k_2<MeetingInteractionState>(mapped) { throwable ->
            MeetingInteractionState.Failure(throwable)
        }
            .startWith(MeetingInteractionState.Idle)
    }

    /**
     * The cancel call (fetchScheduleUpdates) as states, without the leading Idle, which the caller
     * adds.
     */
    fun locationResponses(request: Request<MeetingInteractionRequest>): ApiSingle<MeetingInteractionState> {
        // This calls fetchScheduleUpdates, yet the results reuse MeetingInteractionState rather
        // than CheckLocationState, so callers match the same Success type as execute.
        val updates = repository.fetchScheduleUpdates(request).toObservable()
        val mapped = i_2<CommonResponse<ListSchedule>, MeetingInteractionState>(updates) { response ->
            MeetingInteractionState.Success(response)
        }
        return k_2<MeetingInteractionState>(mapped) { throwable ->
            MeetingInteractionState.Failure(throwable)
        }
    }

    /**
     * The place check of a chosen slot (meetings/check-location) as states, Idle first.
     */
    fun checkLocation(request: Request<SetMeetingResponse>): ApiSingle<CheckLocationState> {
        // The request body is typed Request<SetMeetingResponse>, the same type that setMeeting
        // sends. Because of toObservable, the check can follow the same Idle-first state pattern
        // as the other methods.
        val checks = repository.checkLocation(request).toObservable()
        val mapped = i_2<CommonResponse<CheckLocationResponse>, CheckLocationState>(checks) { response ->
            CheckLocationState.Success(response)
        }
        return k_2<CheckLocationState>(mapped) { throwable ->
            CheckLocationState.Failure(throwable)
        }
            .startWith(CheckLocationState.Idle)
    }

    /**
     * A meeting request to the person [attendeeId] (attendee/{id}/meet) as states, Idle first.
     */
    fun setMeeting(attendeeId: String, request: Request<SetMeetingResponse>): ApiSingle<SetMeetingState> {
        // attendeeId goes to the repository alongside the request, and Success keeps the full
        // CommonResponse<SetMeetingResponse> envelope.
        val requests = repository.submitMeetingResponse(attendeeId, request).toObservable()
        val mapped = i_2<CommonResponse<SetMeetingResponse>, SetMeetingState>(requests) { response ->
            SetMeetingState.Success(response)
        }
        return k_2<SetMeetingState>(mapped) { throwable ->
            SetMeetingState.Failure(throwable)
        }
            .startWith(SetMeetingState.Idle)
    }

    /**
     * Stores the meeting's new status in the kept meetings.
     */
    fun updateStatus(meetingId: String, status: String) = repository.getCount(meetingId, status)
}
