/*
 * Exposes the leaderboard from LeaderBoardSource through two overloads of loadLeaderBoard, both
 * giving LeaderBoardResult states. Kotlin picks the overload by its arguments. With no argument it
 * reads observeLeaderBoard from storage and gives SuccessFromDB, and with a request it calls
 * fetchLeaderBoard and gives Success. Both chains add the same Failure and Loading steps.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import leaderboard.LeaderBoardSource

class LeaderBoardUseCase(val service: LeaderBoardSource) {

    /**
     * The kept leaderboard from the database: Loading, then SuccessFromDB (or Failure).
     */
    fun loadLeaderBoard(): g_2<LeaderBoardResult> {
        // Storage path; it needs no request, so it cannot choose a page.
        return g_2.of(service.observeLeaderBoard().toObservable())
            .b<LeaderBoardResult> { LeaderBoardResult.SuccessFromDB(it) }
            .d { LeaderBoardResult.Failure(it) }
            .e(LeaderBoardResult.Loading)
    }

    /**
     * The leaderboard page from the server: Loading, then Success (or Failure).
     */
    fun loadLeaderBoard(request: Request<LeaderBoardRequest>): g_2<LeaderBoardResult> {
        // Server path; the request is passed on as it is, so paging is set by the caller.
        return service.fetchLeaderBoard(request).c()
            .b<LeaderBoardResult> { LeaderBoardResult.Success(it) }
            .d { LeaderBoardResult.Failure(it) }
            .e(LeaderBoardResult.Loading)
    }

    sealed class LeaderBoardResult {
        object Loading : LeaderBoardResult()

        data class Success(
            val leaderBoardResponse: CommonResponse<LeaderBoardResponse>
        ) : LeaderBoardResult()

        /**
         * Holds the bare stored LeaderBoardResponse, while Success holds it inside CommonResponse.
         */
        data class SuccessFromDB(
            val leaderBoardResponse: LeaderBoardResponse
        ) : LeaderBoardResult()

        data class Failure(
            val throwable: Throwable
        ) : LeaderBoardResult()
    }

}
