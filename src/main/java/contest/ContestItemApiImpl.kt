/*
 * Implements ContestItemApi by handing each request unchanged to an ApiService call, cast from
 * provider.i on every call, and returning that call's k_2.
 */
package contest

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem

/**
 * The contest posting calls on the ApiService held by the service holder.
 */
class ContestItemApiImpl(val provider: r_2) : ContestItemApi {

    /**
     * Maps to createContestEntry, not to a call named createContest.
     */
    override fun createContest(request: Request<ContestRequest>): k_2<CommonResponse<ResponseContestItem>> =
        (provider.i as ApiService).createContestEntry(request)

    override fun createContestResponse(request: Request<ResponseContestItem>): k_2<CommonResponse<CreateResponseContest>> =
        (provider.i as ApiService).createContestResponse(request)
}
