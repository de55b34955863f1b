/*
 * Exposes a meeting join request and the stored join record as Observables of MeetingJoinState.
 * Both methods map the result to a Success variant and errors to a Failure item. Neither prepends
 * Idle, so the first item a subscriber sees is already the outcome.
 */
package app.viewstate

import io.reactivex.Observable
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.common.Request
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import app.meeting.data.MeetingJoinDataSource

/**
 * The repository is a public val, and both methods only reshape what it returns; status is passed
 * to sendJoinRequest unchanged.
 */
class MeetingJoinUseCase(val repository: MeetingJoinDataSource) {

    sealed class MeetingJoinState {
        object Idle : MeetingJoinState()
        data class Success(val meetingJoinResponse: CommonResponse<MeetingJoinResponse>) : MeetingJoinState()
        /**
         * SuccessFromDB carries the bare MeetingJoinResponse from storage, unlike Success, which
         * keeps the network CommonResponse envelope.
         */
        data class SuccessFromDB(val meetingJoinResponse: MeetingJoinResponse) : MeetingJoinState()
        data class Failure(val throwable: Throwable) : MeetingJoinState()
    }

    /**
     * Joins the meeting, or leaves it when status is "MEETING_LEAVE".
     */
    fun responses(request: Request<MeetingJoinRequest>, status: String): Observable<MeetingJoinState> =
        repository.sendJoinRequest(request, status).toObservable()
            .map<MeetingJoinState> { MeetingJoinState.Success(it) }
            .onErrorReturn { MeetingJoinState.Failure(it) }

    /** The kept join, from the database. */
    fun joinResponse(): Observable<MeetingJoinState> =
        repository.loadJoinInfo().toObservable()
            .map<MeetingJoinState> { MeetingJoinState.SuccessFromDB(it) }
            .onErrorReturn { MeetingJoinState.Failure(it) }
}
