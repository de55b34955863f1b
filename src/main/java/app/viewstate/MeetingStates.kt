/*
 * Exposes a MeetingDataSource's meetings as Observables of MeetingResult. meetingResponses wraps
 * the items of fetchMeetings(request) as Success with the server envelope, and meetingCachedResult
 * wraps the items of loadMeetings() as SuccessFromDB. Both turn an error into one Failure item
 * through onErrorReturn.
 */
package app.viewstate

import io.reactivex.Observable
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.common.Request
import app.meeting.data.MeetingDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

class MeetingStates(val meetingRepository: MeetingDataSource) {
    sealed class MeetingResult {
        object Loading : MeetingResult()
        /**
         * Both methods give map an explicit type argument so that onErrorReturn may return the
         * Failure case.
         */
        data class Success(val meetingResponse: CommonResponse<MeetingResponse>) :
            MeetingResult()

        /**
         * loadMeetings emits MeetingResponse directly, without a CommonResponse around it.
         */
        data class SuccessFromDB(val meetingResponse: MeetingResponse) :
            MeetingResult()

        data class Failure(val throwable: Throwable) : MeetingResult()
    }

    /** The user's meetings from the server. */
    fun meetingResponses(request: Request<MeetingRequest>): Observable<MeetingResult> =
        meetingRepository.fetchMeetings(request).toObservable()
            .map<MeetingResult> { MeetingResult.Success(it) }
            .onErrorReturn { MeetingResult.Failure(it) }

    /** The kept meetings, from the database. */
    fun meetingCachedResult(): Observable<MeetingResult> =
        meetingRepository.loadMeetings().toObservable()
            .map<MeetingResult> { MeetingResult.SuccessFromDB(it) }
            .onErrorReturn { MeetingResult.Failure(it) }
}
