package leaderboard

import ch.d_2
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

/**
 * Leaderboard data: rank, observation and total come from the local store, and fetching is remote.
 */
interface LeaderBoardSource {
    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>>
    fun observeLeaderBoard() : d_2<LeaderBoardResponse>
    fun observeRankOf(response: LeaderBoardResponse) : d_2<Long>
    fun getTotal(): k_2<Int>

}
