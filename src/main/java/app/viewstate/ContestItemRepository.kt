/*
 * Turns two ContestItemApi posts into streams of sealed results. Each method takes the api's call
 * after c, gives b a lambda that builds the Success case from the response and gives d a lambda
 * that builds Failure from the throwable. It then hands the Loading object to e.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import contest.ContestItemApi

/**
 * The api is the only state here, so the two methods can be called in any order and more than
 * once, and each call starts a new chain from the api.
 */
class ContestItemRepository constructor(
    val api: ContestItemApi
) {

    /** Posts an entry: Loading, then the entry (Success) or Failure. */
    fun createContest(request: Request<ContestRequest>): g_2<ResponseContestItemResult> {
        // The explicit type argument on b makes the chain's element type the sealed parent, so the
        // Failure built in d and the Loading object passed to e fit the same type as Success.
        return api.createContest(request).c()
            .b<ResponseContestItemResult> { ResponseContestItemResult.Success(it) }
            .d { ResponseContestItemResult.Failure(it) }
            .e(ResponseContestItemResult.Loading)
    }

    /** Posts a response: Loading, then the server's answer (Success) or Failure. */
    fun createContestResponse(request: Request<ResponseContestItem>): g_2<CreateContestResult> {
        return api.createContestResponse(request).c()
            .b<CreateContestResult> { CreateContestResult.Success(it) }
            .d { CreateContestResult.Failure(it) }
            .e(CreateContestResult.Loading)
    }

    /**
     * Loading is a singleton object, so one instance serves every call. Success and Failure are
     * data classes, so two of them with equal contents compare equal.
     */
    sealed class ResponseContestItemResult {
        object Loading : ResponseContestItemResult()
        data class Success(val responseContestItem: CommonResponse<ResponseContestItem>) :
            ResponseContestItemResult()

        data class Failure(val throwable: Throwable) : ResponseContestItemResult()
    }

    /**
     * Result of createContestResponse, in the same three-case shape as ResponseContestItemResult
     * but holding a CreateResponseContest body.
     */
    sealed class CreateContestResult {
        object Loading : CreateContestResult()
        data class Success(val responseContestItem: CommonResponse<CreateResponseContest>) :
            CreateContestResult()

        data class Failure(val throwable: Throwable) : CreateContestResult()
    }

}
