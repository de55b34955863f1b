package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import contest.ContestItemApi

class ContestItemRepository constructor(
    val api: ContestItemApi
) {

    /**
     * Results for one response-contest item; Failure holds the throwable so the caller decides how
     * to show it.
     */
    sealed class ResponseContestItemResult {
        object Loading : ResponseContestItemResult()
        data class Success(val responseContestItem: CommonResponse<ResponseContestItem>) :
            ResponseContestItemResult()

        data class Failure(val throwable: Throwable) : ResponseContestItemResult()
    }

    /**
     * Success carries a CreateResponseContest payload, not the ResponseContestItem its field name
     * suggests.
     */
    sealed class CreateContestResult {
        object Loading : CreateContestResult()
        data class Success(val responseContestItem: CommonResponse<CreateResponseContest>) :
            CreateContestResult()

        data class Failure(val throwable: Throwable) : CreateContestResult()
    }

}
