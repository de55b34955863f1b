/*
 * Loads leaderboard points rules from either the server or storage, chosen by a flag the caller
 * passes in. Both sources end in one LeaderBoardPointsResult stream, so the screen handles a
 * single set of states. The server gives a CommonArrayResponse and storage gives a single
 * LeaderBoardPointsResponse, so callers must handle Success and SuccessFromDB separately.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import leaderboard.LeaderBoardPointsSource

class LeaderBoardPointsUseCase(val service: LeaderBoardPointsSource) {

    /**
     * Online, the points rules from the server (Success); offline, the kept ones (SuccessFromDB).
     * Loading comes first and an error becomes Failure.
     */
    fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>, isOnline: Boolean): g_2<LeaderBoardPointsResult> {
        // The branch is fixed when the method is called; a later change in connectivity does not
        // switch an existing stream to the other source.
        val states = if (isOnline) {
            service.fetchPoints(request).c()
                .b<LeaderBoardPointsResult> { LeaderBoardPointsResult.Success(it) }
        } else {
            // Offline path; for example, isOnline = false reads observePoints and wraps each item
            // in SuccessFromDB.
            g_2.of(service.observePoints().toObservable())
                .b<LeaderBoardPointsResult> { LeaderBoardPointsResult.SuccessFromDB(it) }
        }
        // Applied once after the if, so both branches share the same Failure and Loading handling.
        return states.d { LeaderBoardPointsResult.Failure(it) }.e(LeaderBoardPointsResult.Loading)
    }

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
