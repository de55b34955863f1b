package app.viewstate

import app.dorterex.repo.DorteRexRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * Only the four result states for a vote submission are declared here.
 */
class VoteStates(val voteRepository: DorteRexRepository) {
    sealed class VoteResult {
        object Loading : VoteResult()

        data class Success(val submitVoteResponse: CommonResponse<SubmitVoteResponse>) :
            VoteResult()

        /**
         * Holds a bare SubmitVoteResponse with no CommonResponse wrapper, unlike Success.
         */
        data class SuccessFromDB(val submitVoteResponse: SubmitVoteResponse) :
            VoteResult()

        data class Failure(val throwable: Throwable) : VoteResult()
    }
}
