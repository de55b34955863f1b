package contest

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest

/**
 * The contests' calls, as the contest use cases (ContestRepository, ContestFeedActions) make them.
 */
interface ContestApi {

    fun getContestList(request: Request<ContestRequest>): k_2<CommonResponse<ContestResponse>>

    /** A contest's entries, one page. */
    fun getContestDetail(request: Request<ContestRequest>): k_2<CommonResponse<EntryContestResponse>>

    /** A contest's details (rules, dates, the user's state in it). */
    fun getContestDetails(request: Request<ContestRequest>): k_2<CommonResponse<ContestDetailResponse>>

    fun quizContest(request: Request<ContestRequest?>, forceNetwork: Boolean): k_2<CommonResponse<QuizContestResponse>>

    fun responseContest(request: Request<ContestRequest?>, forceNetwork: Boolean): k_2<CommonResponse<ResponseContestResponse>>

    /** Likes or unlikes an entry. */
    fun getContestFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    /** Deletes an entry (action "delete") or reports it. */
    fun reportContestFeed(body: Request<ContestRequest>, id: String): k_2<CommonResponse<Any>>

    /** Answers a quiz's questions. */
    fun submitQuiz(request: Request<ContestRequest>): k_2<CommonResponse<QuizContestItem>>

    fun likeFeedComment(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    /** Who liked an entry, one page (the likes sheet). */
    fun getEntryLikes(request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>>

    /** Who liked a comment on an entry, one page (the likes sheet). */
    fun getCommentLikes(request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>>
}
