/*
 * Handles poll votes for DorteRexRepository: submitVote sends the request to one of two ApiService
 * vote endpoints, chosen by mode, and insertVote and getVotes go through SubmitVoteDataAccess. The
 * vote result is returned, not stored, so a caller that wants it kept passes it to insertVote.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.SubmitVoteDataAccess
import io.reactivex.Maybe as DataStream
import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse

class PollVoteDataSource(
    private val apiHolder: r_2,
    private val localSource: SubmitVoteDataAccess
) : DorteRexRepository {

    override fun insertVote(response: SubmitVoteResponse): DataStream<Long> {
        return localSource.insertVote(response)
    }

    /**
     * The mode check is exact and case-sensitive: "SESSION" calls votePollAgenda, while "Session"
     * or any other string calls votePoll.
     */
    override fun submitVote(
        request: Request<PollRequest>,
        mode: String
    ): Single<CommonResponse<SubmitVoteResponse>> {
        // Session polls are voted on through their own endpoint
        val call: Single<CommonResponse<SubmitVoteResponse>> =
            if (mode == "SESSION") {
                (apiHolder.i as ApiService).votePollAgenda(request)
            } else {
                (apiHolder.i as ApiService).votePoll(request)
            }
        return call
    }

    override fun getVotes(): DataStream<SubmitVoteResponse> {
        return localSource.getVote()
    }

}
