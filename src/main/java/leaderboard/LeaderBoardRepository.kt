/*
 * Serves the leaderboard by pairing the remote ApiService, used for fetching, with the
 * LeaderboardDao, used for reading, saving and deleting stored entries.
 */
package leaderboard

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.LeaderboardDao
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

class LeaderBoardRepository (
    val api: r_2,
    val localSource: LeaderboardDao
) : LeaderBoardSource {
    override fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>> {
        // api.i is cast to ApiService, so any other type throws ClassCastException.
        return (api.i as ApiService).getLeaderboard(request)
    }

    override fun observeLeaderBoard(): Maybe<LeaderBoardResponse> {
        // Reads the stored leaderboard through the DAO's getAll.
        return localSource.getAll()
    }

    /**
     * Saves the given response in the store; the Long emitted is the insert's row id.
     */
    override fun observeRankOf(response: LeaderBoardResponse): Maybe<Long> {
        return localSource.insert(response)
    }

    /**
     * Returns the result of the DAO's deleteAll, so calling this runs a delete on the stored
     * leaderboard.
     */
    override fun getTotal(): k_2<Int> {
        return localSource.deleteAll()
    }



}
