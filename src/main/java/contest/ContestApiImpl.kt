/*
 * Implements ContestApi by passing each request to one ApiService method, casting provider.i to
 * ApiService on every call instead of keeping it. No method reshapes its request or its result:
 * each returns the k_2 that the service call gives. quizContest and responseContest choose between
 * two endpoints by their flag, and reportContestFeed chooses by its id string. Some override names
 * differ from the endpoints they reach, so check the called method rather than the override's
 * name.
 */
package contest

import androidx.lifecycle.r_2
import app.api.ApiService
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
 * The contests' calls on the ApiService held by the service holder.
 */
class ContestApiImpl(val provider: r_2) : ContestApi {

    override fun getContestList(request: Request<ContestRequest>): k_2<CommonResponse<ContestResponse>> =
        (provider.i as ApiService).listContests(request)

    /**
     * Reaches listContestEntries and answers with an EntryContestResponse, unlike
     * getContestDetails below, which returns a ContestDetailResponse.
     */
    override fun getContestDetail(request: Request<ContestRequest>): k_2<CommonResponse<EntryContestResponse>> =
        (provider.i as ApiService).listContestEntries(request)

    override fun getContestDetails(request: Request<ContestRequest>): k_2<CommonResponse<ContestDetailResponse>> =
        (provider.i as ApiService).getContestDetails(request)

    /** forceNetwork: the ended quiz's winners (the contest screen's second quiz request), else its questions. */
    override fun quizContest(request: Request<ContestRequest?>, forceNetwork: Boolean): k_2<CommonResponse<QuizContestResponse>> =
        if (forceNetwork) (provider.i as ApiService).listQuizWinners(request as Request<ContestRequest>)
        else (provider.i as ApiService).listContestQuizzes(request as Request<ContestRequest>)

    /** forceNetwork: an ended contest's winners (the contest screen's winners request), else a response contest's responses. */
    override fun responseContest(request: Request<ContestRequest?>, forceNetwork: Boolean): k_2<CommonResponse<ResponseContestResponse>> =
        if (forceNetwork) (provider.i as ApiService).listContestWinners(request as Request<ContestRequest>)
        else (provider.i as ApiService).listContestResponses(request as Request<ContestRequest>)

    /**
     * Routes to ApiService.likeContestFeed rather than to a listing call, and answers with a
     * FeedLikeResponse.
     */
    override fun getContestFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>> =
        (provider.i as ApiService).likeContestFeed(request)

    /**
     * Only the exact, case-sensitive id "delete" calls deleteContestFeed; any other id, such as
     * "Delete", goes to reportContest. The body passes through unchanged either way.
     */
    override fun reportContestFeed(body: Request<ContestRequest>, id: String): k_2<CommonResponse<Any>> =
        if (id == "delete") (provider.i as ApiService).deleteContestFeed(body) else (provider.i as ApiService).reportContest(body)

    override fun submitQuiz(request: Request<ContestRequest>): k_2<CommonResponse<QuizContestItem>> =
        (provider.i as ApiService).submitContestQuiz(request)

    override fun likeFeedComment(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>> =
        (provider.i as ApiService).likeContestFeedComment(request)

    /**
     * Entry likes and comment likes come from two separate endpoints but share the
     * ContestFeedLikesResponse shape.
     */
    override fun getEntryLikes(request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>> =
        (provider.i as ApiService).listContestEntryLikes(request)

    override fun getCommentLikes(request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>> =
        (provider.i as ApiService).listContestFeedCommentLikes(request)
}
