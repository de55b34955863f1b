package app.viewstate

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import leaderboard.LeaderBoardPointsSource

class LeaderBoardPointsUseCase(val service: LeaderBoardPointsSource) {

    /**
     * Points states. Success holds a CommonArrayResponse list envelope, while SuccessFromDB holds
     * a single LeaderBoardPointsResponse with no envelope.
     */
    sealed class LeaderBoardPointsResult {
        object Loading : LeaderBoardPointsResult()

        data class Success(
            val leaderBoardPointResponse: CommonArrayResponse<LeaderBoardPointsResponse>
        ) : LeaderBoardPointsResult()

        data class SuccessFromDB(
            val leaderBoardPointResponse: LeaderBoardPointsResponse
        ) : LeaderBoardPointsResult()

        data class Failure(
            val throwable: Throwable
        ) : LeaderBoardPointsResult()
    }

}
