/*
 * Contract for leaderboard data; in LeaderBoardRepository, observeRankOf stores the given response
 * and getTotal runs the DAO's deleteAll.
 */
package leaderboard

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

interface LeaderBoardSource {
    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>>
    fun observeLeaderBoard() : Maybe<LeaderBoardResponse>
    fun observeRankOf(response: LeaderBoardResponse) : Maybe<Long>
    fun getTotal(): k_2<Int>

}
