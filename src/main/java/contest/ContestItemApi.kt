package contest

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem

/**
 * The calls that post to a contest, as ContestItemRepository makes them: an entry, or a response
 * to a response contest's post.
 */
interface ContestItemApi {

    fun createContest(request: Request<ContestRequest>): k_2<CommonResponse<ResponseContestItem>>

    fun createContestResponse(request: Request<ResponseContestItem>): k_2<CommonResponse<CreateResponseContest>>
}
