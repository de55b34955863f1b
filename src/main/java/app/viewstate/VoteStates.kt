/*
 * Builds the view-state stream for submitting a vote through a DorteRexRepository. submitVote
 * passes the request and the mode string unchanged to the repository and converts the result with
 * toObservable. It hands that to g_2.of, then supplies to the chained calls the lambdas that build
 * Success and Failure, and the Loading object.
 */
package app.viewstate

import app.dorterex.repo.DorteRexRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse

class VoteStates(val voteRepository: DorteRexRepository) {
    sealed class VoteResult {
        object Loading : VoteResult()

        /**
         * Holds the repository's response still inside its CommonResponse envelope.
         */
        data class Success(val submitVoteResponse: CommonResponse<SubmitVoteResponse>) :
            VoteResult()

        data class SuccessFromDB(val submitVoteResponse: SubmitVoteResponse) :
            VoteResult()

        data class Failure(val throwable: Throwable) : VoteResult()
    }

    /** Votes in a poll (a session's or a booth's or room's, by mode); Loading first. */
    fun submitVote(request: Request<PollRequest>, mode: String): g_2<VoteResult> =
        g_2.of(voteRepository.submitVote(request, mode).toObservable()).b<VoteResult> { VoteResult.Success(it) }
            .d { VoteResult.Failure(it) }.e(VoteResult.Loading)
}
