package app.viewstate

import app.meeting.data.MeetingDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

/**
 * Only the Loading, Success, SuccessFromDB and Failure states for a meeting call are declared
 * here.
 */
class MeetingStates(val meetingRepository: MeetingDataSource) {
    sealed class MeetingResult {
        object Loading : MeetingResult()
        data class Success(val meetingResponse: CommonResponse<MeetingResponse>) :
            MeetingResult()

        /**
         * Holds a bare MeetingResponse with no CommonResponse wrapper, unlike Success.
         */
        data class SuccessFromDB(val meetingResponse: MeetingResponse) :
            MeetingResult()

        data class Failure(val throwable: Throwable) : MeetingResult()
    }
}
