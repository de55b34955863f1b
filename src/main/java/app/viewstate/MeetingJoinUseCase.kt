package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import app.meeting.data.MeetingJoinDataSource

class MeetingJoinUseCase(private val repository: MeetingJoinDataSource) {

    /**
     * Success carries the wrapped join response and SuccessFromDB the bare one; Failure holds the
     * throwable.
     */
    sealed class MeetingJoinState {
        object Idle : MeetingJoinState()
        data class Success(val meetingJoinResponse: CommonResponse<MeetingJoinResponse>) : MeetingJoinState()
        data class SuccessFromDB(val meetingJoinResponse: MeetingJoinResponse) : MeetingJoinState()
        data class Failure(val throwable: Throwable) : MeetingJoinState()
    }
}
