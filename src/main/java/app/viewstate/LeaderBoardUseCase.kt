package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import leaderboard.LeaderBoardSource

class LeaderBoardUseCase(val service: LeaderBoardSource) {

    /**
     * Leaderboard states. Success wraps the CommonResponse envelope; SuccessFromDB carries the
     * bare LeaderBoardResponse without it.
     */
    sealed class LeaderBoardResult {
        object Loading : LeaderBoardResult()

        data class Success(
            val leaderBoardResponse: CommonResponse<LeaderBoardResponse>
        ) : LeaderBoardResult()

        data class SuccessFromDB(
            val leaderBoardResponse: LeaderBoardResponse
        ) : LeaderBoardResult()

        data class Failure(
            val throwable: Throwable
        ) : LeaderBoardResult()
    }

}
