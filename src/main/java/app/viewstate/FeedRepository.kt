package app.viewstate

import app.feeds.FeedService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * Holds the FeedService and declares one result type per call. Each type has three states: Idle,
 * Success with the response, and Failure with the throwable.
 */
class FeedRepository(val api: FeedService) {

    /**
     * Because these classes are sealed, a `when` expression that lists every case is exhaustive.
     * Adding a subclass makes such a `when` fail to compile until it handles the new case.
     */
    sealed class FeedResponseResult{
        /**
         * Idle is a single object with no payload, so every Idle compares equal to every other.
         */
        object Idle : FeedResponseResult()
        data class Success(val feedResponse: CommonResponse<FeedResponse>) : FeedResponseResult()
        data class Failure(val throwable: Throwable) : FeedResponseResult()
    }

    sealed class FeedsResult{
        object Idle : FeedsResult()
        /**
         * Unlike the other results, this holds a bare list, not a CommonResponse envelope. The
         * qualified name is the same FeedsItem imported above.
         */
        data class Success(val feedResponse:List<com.torritra.models.feeds.FeedsItem>) : FeedsResult()
        data class Failure(val throwable: Throwable) : FeedsResult()
    }

    sealed class PollVoteResult{
        object Idle : PollVoteResult()
        data class Success(val pollVoteResponse: CommonResponse<VoteResponse>):PollVoteResult()

        data class Failure(val throwable: Throwable):PollVoteResult()
    }

    sealed class UserInterestsResult{
        object Idle : UserInterestsResult()
        /**
         * CommonArrayResponse is used here and for report options, where the payload is a list.
         */
        data class Success(val feedInterestResponse: CommonArrayResponse<UserResponseVo>) : UserInterestsResult()
        data class Failure(val throwable: Throwable):UserInterestsResult()
    }

    sealed class InterestsResult{
        object Idle : InterestsResult()
        data class Success(val interests: CommonResponse<InterestsResponse>) : InterestsResult()
        data class Failure(val throwable: Throwable):InterestsResult()
    }

    sealed class ReportOptionsResult{
        object Idle : ReportOptionsResult()
        data class Success(val reportOptions: CommonArrayResponse<String>) : ReportOptionsResult()
        data class Failure(val throwable: Throwable):ReportOptionsResult()
    }

    sealed class FeedReportResult{
        object Idle : FeedReportResult()
        data class Success(val feedReportResponse: CommonResponse<FeedItem>) : FeedReportResult()
        data class Failure(val throwable: Throwable):FeedReportResult()
    }

    sealed class AddContestCommentResult{
        object Idle : AddContestCommentResult()
        data class Success(val addContestCommentResponse: CommonResponse<ContestCommentResponse>) : AddContestCommentResult()
        data class Failure(val throwable: Throwable):AddContestCommentResult()
    }

    sealed class AddCommentResult {
        object Idle : AddCommentResult()
        data class Success(val addCommentResponse: CommonResponse<CommentsItem>) : AddCommentResult()

        data class Failure(val throwable: Throwable):AddCommentResult()
    }

    sealed class CommentFetchResult{
        object Idle:CommentFetchResult()
        data class Success(val commentResponse: CommonResponse<CommentResponse>) : CommentFetchResult()
        data class Failure(val throwable: Throwable) : CommentFetchResult()
    }

    sealed class FeedDetailsResult{
        object Idle : FeedDetailsResult()
        data class Success(val details: CommonResponse<FeedsItem>) : FeedDetailsResult()
        data class Failure(val throwable: Throwable) : FeedDetailsResult()
    }

    sealed class LikesResult {
        object Idle : LikesResult()
        data class Success(val userLikesResponse: CommonResponse<LikesResponse>) : LikesResult()
        data class Failure(val throwable: Throwable):LikesResult()
    }

    sealed class FeedLikeResult {
        object Idle : FeedLikeResult()
        data class Success(val feedResponse: CommonResponse<FeedLikeResponse>) : FeedLikeResult()
        data class Failure(val throwable: Throwable):FeedLikeResult()
    }

    /**
     * This has the same payload type as FeedLikeResult but is a separate class. A consumer can
     * therefore tell a dislike outcome from a like outcome by type alone.
     */
    sealed class FeedDislikeResult {
        object Idle : FeedDislikeResult()
        data class Success(val feedResponse: CommonResponse<FeedLikeResponse>) : FeedDislikeResult()
        data class Failure(val throwable: Throwable):FeedDislikeResult()
    }

}
