package leaderboard

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.LeaderBoardDao
import ch.d_2
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

/**
 * Only the fetch reaches the API. Observing, ranking and the total are all delegated to
 * LeaderBoardDao.
 */
class LeaderBoardRepository (
    val api: r_2,
    val localSource: LeaderBoardDao
) : LeaderBoardSource {
    override fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>> {
        return (api.i as ApiService).getLeaderboard(request)
    }

    override fun observeLeaderBoard(): d_2<LeaderBoardResponse> {
        return localSource.observeLeaderBoard()
    }

    /**
     * The rank is computed by the DAO from the given response, and it is emitted as a Long.
     */
    override fun observeRankOf(response: LeaderBoardResponse): d_2<Long> {
        return localSource.observeRankOf(response)
    }

    override fun getTotal(): k_2<Int> {
        return localSource.getTotal()
    }



}
