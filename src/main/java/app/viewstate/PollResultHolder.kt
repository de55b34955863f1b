package app.viewstate

import app.dorterex.repo.PollSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse

/**
 * Poll result states; SuccessFromDB carries a bare GetPollResponse, without the CommonResponse
 * wrapper that a network Success carries.
 */
class PollResultHolder(private val pollApi: PollSource) {
    sealed class PollResult {
        object Loading : PollResult()
        data class Success(val getPollResponse: CommonResponse<GetPollResponse>) : PollResult()
        data class SuccessFromDB(val getPollResponse: GetPollResponse) : PollResult()
        data class Failure(val throwable: Throwable) : PollResult()
    }
}
