/*
 * Serves leaderboard points data: the count and the observed points come from the local DAO, while
 * fetching goes through the remote ApiService.
 */
package leaderboard

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.LeaderboardPointsDao
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

class LeaderBoardPointsRepository(
    val api: r_2,
    val localSource: LeaderboardPointsDao
) : LeaderBoardPointsSource {
    override fun getCount(): k_2<Int> {
        return localSource.getCount()
    }

    override fun fetchPoints(request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>> {
        // api.i must be an ApiService, because any other type makes this cast throw
        // ClassCastException.
        return (api.i as ApiService).getLeaderboardPoints(request)
    }

    override fun observePoints(): Maybe<LeaderBoardPointsResponse> {
        return localSource.observePoints()
    }

}
