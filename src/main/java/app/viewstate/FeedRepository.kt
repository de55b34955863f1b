/*
 * Wraps FeedService calls so that each one yields a value from its own sealed result family of
 * Idle, Success and Failure, instead of a raw reply or a Throwable. Every public method of
 * FeedRepository forwards its Request to one api call and builds Success from the reply, either
 * with a lambda or with a ResponseMapper mapper. It builds Failure from a Throwable in the
 * function given to d, and passes the family's Idle object to e. FeedRepository keeps no state of
 * its own besides api. getFeedsStream is the one method that wraps the api result with g_2.of
 * after toObservable instead of calling c on it.
 */
package app.viewstate

import app.feeds.FeedService
import ch.g_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * Methods taking Request<*> cast it to a more specific Request type unchecked, so callers must
 * pass the payload type that the cast names. Because generic types are erased, a wrong payload is
 * not caught at the cast itself.
 */
class FeedRepository(val api: FeedService) {

    /**
     * Result family returned by fetchFeeds.
     */
    sealed class FeedFetchResult{
        /**
         * Idle is a singleton object, so every Idle of a family is the same instance and can be
         * matched with is or ==.
         */
        object Idle : FeedFetchResult()
        data class Success(@JvmField val feedResponse: CommonResponse<FeedResponse>) : FeedFetchResult()
        /**
         * Holds the Throwable handed to the Failure-building function in fetchFeeds.
         */
        data class Failure(@JvmField val throwable: Throwable) : FeedFetchResult()
    }

    /**
     * Result family returned by getFeedsStream.
     */
    sealed class FeedsResult{
        object Idle : FeedsResult()
        /**
         * Unlike the other families, this Success holds a bare list and not a CommonResponse.
         * ResponseMapper.fifthMapper builds it rather than an inline lambda. The fully qualified
         * name is the same FeedsItem type that is imported above.
         */
        data class Success(@JvmField val feedResponse:List<com.torritra.models.feeds.FeedsItem>) : FeedsResult()
        data class Failure(@JvmField val throwable: Throwable) : FeedsResult()
    }

    /**
     * Result family returned by loadFeedInterests, which forwards to api.voteOnPoll.
     */
    sealed class PollVoteResult{
        object Idle : PollVoteResult()
        data class Success(@JvmField val pollVoteResponse: CommonResponse<VoteResponse>):PollVoteResult()

        data class Failure(@JvmField val throwable: Throwable):PollVoteResult()
    }

    /**
     * Result family returned by loadVotes. There Success comes from a lambda typed as b<Any>,
     * while ResponseMapper.tenthMapper is passed to d.
     */
    sealed class UserInterestsResult{
        object Idle : UserInterestsResult()
        /**
         * The payload is an array response of UserResponseVo, not a single object.
         */
        data class Success(@JvmField val interestResponse: CommonArrayResponse<UserResponseVo>) : UserInterestsResult()
        data class Failure(@JvmField val throwable: Throwable):UserInterestsResult()
    }

    /**
     * The Success payload wraps an InterestsResponse in a CommonResponse.
     */
    sealed class InterestsResult{
        object Idle : InterestsResult()
        data class Success(@JvmField val interests: CommonResponse<InterestsResponse>) : InterestsResult()
        data class Failure(@JvmField val throwable: Throwable):InterestsResult()
    }

    /**
     * Result family returned by fetchReportOptions. Its Success holds an array response of plain
     * strings.
     */
    sealed class ReportOptionsResult{
        object Idle : ReportOptionsResult()
        data class Success(@JvmField val reportOptions: CommonArrayResponse<String>) : ReportOptionsResult()
        data class Failure(@JvmField val throwable: Throwable):ReportOptionsResult()
    }

    /**
     * Result family returned by reportFeed. The payload uses FeedItem, a different type from
     * FeedsItem, which FeedDetailsResult and FeedsResult use.
     */
    sealed class FeedReportResult{
        object Idle : FeedReportResult()
        data class Success(@JvmField val feedReportResponse: CommonResponse<FeedItem>) : FeedReportResult()
        data class Failure(@JvmField val throwable: Throwable):FeedReportResult()
    }

    /**
     * Both loadFeeds and deleteContestComment return this one family. A consumer therefore cannot
     * tell from the type alone which of the two calls produced a value.
     */
    sealed class AddContestCommentResult{
        object Idle : AddContestCommentResult()
        data class Success(@JvmField val addContestCommentResponse: CommonResponse<ContestCommentResponse>) : AddContestCommentResult()
        data class Failure(@JvmField val throwable: Throwable):AddContestCommentResult()
    }

    /**
     * Result family returned by addComment, whose Success is built by
     * ResponseMapper.eleventhMapper.
     */
    sealed class AddCommentResult {
        object Idle : AddCommentResult()
        /**
         * The payload is the single CommentsItem wrapped in a CommonResponse.
         */
        data class Success(@JvmField val addCommentResponse: CommonResponse<CommentsItem>) : AddCommentResult()

        data class Failure(@JvmField val throwable: Throwable):AddCommentResult()
    }

    /**
     * Result family returned by fetchComments. There Success comes from a lambda, while
     * ResponseMapper.eighthMapper is passed to d.
     */
    sealed class CommentFetchResult{
        object Idle:CommentFetchResult()
        data class Success(@JvmField val commentResponse: CommonResponse<CommentResponse>) : CommentFetchResult()
        data class Failure(@JvmField val throwable: Throwable) : CommentFetchResult()
    }

    /**
     * Result family returned by loadLikes, whose Success is built by ResponseMapper.seventhMapper
     * after the unchecked cast of its request.
     */
    sealed class FeedDetailsResult{
        object Idle : FeedDetailsResult()
        /**
         * The details payload is one FeedsItem wrapped in a CommonResponse.
         */
        data class Success(@JvmField val details: CommonResponse<FeedsItem>) : FeedDetailsResult()
        data class Failure(@JvmField val throwable: Throwable) : FeedDetailsResult()
    }

    /**
     * Result family returned by fetchLikes. Success comes from a lambda, while
     * ResponseMapper.sixthMapper is passed to d.
     */
    sealed class LikesResult {
        object Idle : LikesResult()
        data class Success(@JvmField val userLikesResponse: CommonResponse<LikesResponse>) : LikesResult()
        data class Failure(@JvmField val throwable: Throwable):LikesResult()
    }

    /**
     * Result family returned by loadFeedUsers, whose Success is built by
     * ResponseMapper.ninthMapper.
     */
    sealed class FeedLikeResult {
        object Idle : FeedLikeResult()
        data class Success(@JvmField val likeResponse: CommonResponse<FeedLikeResponse>) : FeedLikeResult()
        data class Failure(@JvmField val throwable: Throwable):FeedLikeResult()
    }

    /**
     * Carries the same payload type, CommonResponse of FeedLikeResponse, as FeedLikeResult but is
     * a separate family. A FeedLikeResult branch in a when therefore never matches these values.
     * loadFeedComments returns it.
     */
    sealed class FeedDislikeResult {
        object Idle : FeedDislikeResult()
        /**
         * unlikeResponse holds the reply exactly as the api call returned it, with nothing mapped.
         */
        data class Success(@JvmField val unlikeResponse: CommonResponse<FeedLikeResponse>) : FeedDislikeResult()
        data class Failure(@JvmField val throwable: Throwable):FeedDislikeResult()
    }

    /**
     * Each load starts with the call's Idle state, then its Success with the reply or its Failure
     * with the error. The names are those FeedViewModel calls; each note says what it loads.
     */
    fun fetchFeeds(request: Request<FeedRequest>): g_2<FeedFetchResult> =
        api.fetchFeeds(request).c().b<FeedFetchResult> { FeedFetchResult.Success(it) }
            .d { FeedFetchResult.Failure(it) }.e(FeedFetchResult.Idle)

    /** The feeds kept on the device. */
    fun getFeedsStream(): g_2<FeedsResult> =
        g_2.of(api.getFeedsStream().toObservable()).b(ResponseMapper.fifthMapper)
            .d { FeedsResult.Failure(it) }.e(FeedsResult.Idle)

    /** Adds a contest comment (contests/feed-comment/create). */
    fun loadFeeds(request: Request<FeedRequest>): g_2<AddContestCommentResult> =
        api.fetchContestComments(request).c().b<AddContestCommentResult> { AddContestCommentResult.Success(it) }
            .d { AddContestCommentResult.Failure(it) }.e(AddContestCommentResult.Idle)

    /** Deletes a contest entry's comment (contests/feed-comment/delete). */
    fun deleteContestComment(request: Request<FeedRequest>): g_2<AddContestCommentResult> =
        api.postContestComment(request).c().b<AddContestCommentResult> { AddContestCommentResult.Success(it) }
            .d { AddContestCommentResult.Failure(it) }.e(AddContestCommentResult.Idle)

    /** Deletes a post (feed/delete). */
    @Suppress("UNCHECKED_CAST")
    fun loadFeedComments(request: Request<*>): g_2<FeedDislikeResult> =
        api.likeFeed(request as Request<FeedRequest>).c().b<FeedDislikeResult> { FeedDislikeResult.Success(it) }
            .d { FeedDislikeResult.Failure(it) }.e(FeedDislikeResult.Idle)

    /** A post's detail (feed/feed-detail). */
    @Suppress("UNCHECKED_CAST")
    fun loadLikes(request: Request<*>): g_2<FeedDetailsResult> =
        api.fetchFeedDetails(request as Request<FeedDetailsRequst>).c().b(ResponseMapper.seventhMapper)
            .d { FeedDetailsResult.Failure(it) }.e(FeedDetailsResult.Idle)

    /** The users interested in an introduction post (feed/introduction/interest). */
    @Suppress("UNCHECKED_CAST")
    fun loadVotes(request: Request<*>): g_2<UserInterestsResult> =
        api.fetchLikedUsers(request as Request<FeedRequest>).c().b<Any> { UserInterestsResult.Success(it) }
            .d(ResponseMapper.tenthMapper).e(UserInterestsResult.Idle)

    /** Likes or unlikes a post (feed/like, isLike YES or NO). */
    @Suppress("UNCHECKED_CAST")
    fun loadFeedUsers(request: Request<*>): g_2<FeedLikeResult> =
        api.unlikeFeed(request as Request<FeedRequest>).c().b(ResponseMapper.ninthMapper)
            .d { FeedLikeResult.Failure(it) }.e(FeedLikeResult.Idle)

    /** Votes in a poll (poll/vote). */
    fun loadFeedInterests(request: Request<FeedRequest>): g_2<PollVoteResult> =
        api.voteOnPoll(request).c().b<PollVoteResult> { PollVoteResult.Success(it) }
            .d { PollVoteResult.Failure(it) }.e(PollVoteResult.Idle)

    /** A post's comments (feed/comment). */
    fun fetchComments(request: Request<FeedRequest>): g_2<CommentFetchResult> =
        api.postComment(request).c().b<Any> { CommentFetchResult.Success(it) }
            .d(ResponseMapper.eighthMapper).e(CommentFetchResult.Idle)

    /** Adds a comment to a post (feed/comment/add). */
    fun addComment(request: Request<FeedRequest>): g_2<AddCommentResult> =
        api.fetchComments(request).c().b(ResponseMapper.eleventhMapper)
            .d { AddCommentResult.Failure(it) }.e(AddCommentResult.Idle)

    /** Who liked a post (feed/likes). */
    fun fetchLikes(request: Request<FeedRequest>): g_2<LikesResult> =
        api.fetchLikes(request).c().b<Any> { LikesResult.Success(it) }
            .d(ResponseMapper.sixthMapper).e(LikesResult.Idle)

    /** Reports a post (feed/report). */
    fun reportFeed(request: Request<FeedRequest>): g_2<FeedReportResult> =
        api.fetchFeedDetail(request).c().b<FeedReportResult> { FeedReportResult.Success(it) }
            .d { FeedReportResult.Failure(it) }.e(FeedReportResult.Idle)

    /** The reasons a post can be reported for (feed/reportOption). */
    fun fetchReportOptions(request: Request<FeedRequest>): g_2<ReportOptionsResult> =
        api.fetchHashtags(request).c().b<ReportOptionsResult> { ReportOptionsResult.Success(it) }
            .d { ReportOptionsResult.Failure(it) }.e(ReportOptionsResult.Idle)

}
