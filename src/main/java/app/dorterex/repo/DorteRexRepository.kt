package app.dorterex.repo

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Votes in polls (PollVoteDataSource): the vote to the server, the last vote kept on the device.
 */
interface DorteRexRepository {
    fun insertVote(response: SubmitVoteResponse): Maybe<Long>

    fun submitVote(request: Request<PollRequest>, mode: String): Single<CommonResponse<SubmitVoteResponse>>

    fun getVotes(): Maybe<SubmitVoteResponse>
}
