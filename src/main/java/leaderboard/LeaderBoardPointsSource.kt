/*
 * Contract for leaderboard points data, implemented by LeaderBoardPointsRepository, which answers
 * getCount and observePoints from the DAO and fetchPoints from the API.
 */
package leaderboard

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

interface LeaderBoardPointsSource {

    fun getCount(): k_2<Int>
    fun fetchPoints(request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>>
    fun observePoints(): Maybe<LeaderBoardPointsResponse>

}
