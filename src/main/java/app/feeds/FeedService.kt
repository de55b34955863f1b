/*
 * Declares the feed operations: comments and replies, likes and liked users, feed lists and
 * details, polls, hashtags, interests and contest comments. Fifteen of its sixteen methods take a
 * Request envelope and return a k_2 of CommonResponse or CommonArrayResponse. getFeedsStream alone
 * takes nothing and returns an RxJava Maybe.
 */
package app.feeds

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

interface FeedService {

	fun fetchComments(request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>>

	fun fetchCommentReplies(request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>>

	fun fetchLikes(request: Request<FeedRequest>): k_2<CommonResponse<LikesResponse>>

	/**
	 * Returns an array envelope, so the result is a list of UserResponseVo rather than one object.
	 */
	fun fetchLikedUsers(request: Request<FeedRequest>): k_2<CommonArrayResponse<UserResponseVo>>

	fun fetchFeedDetail(request: Request<FeedRequest>): k_2<CommonResponse<FeedItem>>

	fun likeFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

	fun fetchFeeds(request: Request<FeedRequest>): k_2<CommonResponse<FeedResponse>>

	fun voteOnPoll(request: Request<FeedRequest>): k_2<CommonResponse<VoteResponse>>

	/**
	 * Hashtags arrive as plain strings inside an array envelope, not as model objects.
	 */
	fun fetchHashtags(request: Request<FeedRequest>): k_2<CommonArrayResponse<String>>

	fun fetchInterests(request: Request<FeedRequest>): k_2<CommonResponse<InterestsResponse>>

	/**
	 * Takes no request. It exposes feeds as a Maybe of lists rather than a single response, so
	 * callers can observe repeated values.
	 */
	fun getFeedsStream(): Maybe<List<FeedsItem>>

	fun postComment(request: Request<FeedRequest>): k_2<CommonResponse<CommentResponse>>

	fun unlikeFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

	/**
	 * Uses the contest ContestCommentResponse model, as does fetchContestComments, not the feed
	 * CommentResponse.
	 */
	fun postContestComment(request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>>

	/**
	 * The only method whose request wraps FeedDetailsRequst; it yields FeedsItem, while
	 * fetchFeedDetail yields FeedItem.
	 */
	fun fetchFeedDetails(request: Request<FeedDetailsRequst>): k_2<CommonResponse<FeedsItem>>

	fun fetchContestComments(request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>>
}
