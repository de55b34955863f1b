/*
 * Runs the feed requests and keeps their results for the UI. Most public methods ask the
 * FeedRepository for a stream, chain it with Schedulers.io() and AndroidSchedulers.mainThread(),
 * and attach a consumer built with this ViewModel and an integer. Each then passes the result,
 * with disposables, to addDisposable. The fields are s_2 containers: one per kind of answer, plus
 * isLoading and feedError. handleFeedResult and loadInterestedPeople write those fields themselves
 * and build an Error for each failure. fetchFeedList and the two-argument loadFeedUsers check a
 * network flag first and do nothing when it is false.
 */
package com.torritra.viewmodels.feed

import app.feed.observers.FeedErrorConsumer
import app.feed.observers.FeedEventConsumer
import app.feed.observers.FeedLoadConsumer
import app.feed.observers.FeedUpdateConsumer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import util.addDisposable

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.disposables.CompositeDisposable

import app.viewstate.FeedRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedViewModel(@JvmField val feedUseCase: FeedRepository) : ViewModel() {

    /**
     * Every subscription started by the load, fetch and add methods is passed to addDisposable
     * with this container, and clearDisposables empties it.
     */
    @JvmField val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField val isLoading: s_2<Boolean> = s_2<Boolean>()
    @JvmField val feedResponse: s_2<CommonResponse<FeedResponse>> = s_2<CommonResponse<FeedResponse>>()
    @JvmField val feedItemResponse: s_2<CommonResponse<FeedItem>> = s_2<CommonResponse<FeedItem>>()
    @JvmField val likeFeedResponse: s_2<CommonResponse<FeedLikeResponse>> = s_2<CommonResponse<FeedLikeResponse>>()
    @JvmField val unlikeFeedResponse: s_2<CommonResponse<FeedLikeResponse>> = s_2<CommonResponse<FeedLikeResponse>>()
    @JvmField val feedUsersResponse: s_2<CommonArrayResponse<UserResponseVo>> = s_2<CommonArrayResponse<UserResponseVo>>()
    @JvmField val commentResponse: s_2<CommonResponse<CommentResponse>> = s_2<CommonResponse<CommentResponse>>()
    @JvmField val commentsItemResponse: s_2<CommonResponse<CommentsItem>> = s_2<CommonResponse<CommentsItem>>()
    @JvmField val contestCommentResponse: s_2<CommonResponse<ContestCommentResponse>> = s_2<CommonResponse<ContestCommentResponse>>()
    @JvmField val contestCommentReplyResponse: s_2<CommonResponse<ContestCommentResponse>> = s_2<CommonResponse<ContestCommentResponse>>()
    @JvmField val feedLikesResponse: s_2<CommonResponse<LikesResponse>> = s_2<CommonResponse<LikesResponse>>()
    @JvmField val feedVoteResponse: s_2<CommonResponse<VoteResponse>> = s_2<CommonResponse<VoteResponse>>()
    @JvmField val editCommentResponse: s_2<CommonResponse<CommentsItem>> = s_2<CommonResponse<CommentsItem>>()
    /**
     * Receives the Error built in handleFeedResult's Failure branch and in loadInterestedPeople's
     * error path.
     */
    @JvmField val feedError: s_2<Error> = s_2<Error>()
    @JvmField val feedsList: s_2<MutableList<FeedsItem>?> = s_2<MutableList<FeedsItem>?>()
    @JvmField val feedTagsResponse: s_2<CommonArrayResponse<String>> = s_2<CommonArrayResponse<String>>()
    @JvmField val interestsResponse: s_2<CommonResponse<InterestsResponse>> = s_2<CommonResponse<InterestsResponse>>()
    @JvmField val feedsItemResponse: s_2<CommonResponse<FeedsItem>> = s_2<CommonResponse<FeedsItem>>()

    /**
     * Among loadFeeds and the similar methods below, only the consumer class and its integer
     * argument differ. FeedEventConsumer, for example, gets 3 here, 0 in
     * fetchFeedsItemsOfflineList and 2 in fetchComments, so a copied method needs both chosen.
     */
    fun loadFeeds(request: Request<FeedRequest>) {
        addDisposable(
            feedUseCase.loadFeeds(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedEventConsumer(this, 3))
            , disposables
        )
    }

    fun loadFeedComments(request: Request<*>) {
        addDisposable(
            feedUseCase.loadFeedComments(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedUpdateConsumer(this, 0))
            , disposables
        )
    }

    /**
     * loadFeedLikes, loadFeedVotes and loadFeedInterests share FeedLoadConsumer with the integers
     * 0, 4 and 3. The repository call here is loadLikes, not loadFeedLikes.
     */
    fun loadFeedLikes(request: Request<*>) {
        addDisposable(
            feedUseCase.loadLikes(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedLoadConsumer(this, 0))
            , disposables
        )
    }

    fun loadFeedVotes(request: Request<*>) {
        addDisposable(
            feedUseCase.loadVotes(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedLoadConsumer(this, 4))
            , disposables
        )
    }

    /**
     * This one-argument form is also what the two-argument loadFeedUsers overload below calls.
     */
    fun loadFeedUsers(request: Request<*>) {
        addDisposable(
            feedUseCase.loadFeedUsers(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedUpdateConsumer(this, 3))
            , disposables
        )
    }


    fun loadFeedInterests(request: Request<FeedRequest>) {
        addDisposable(
            feedUseCase.loadFeedInterests(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedLoadConsumer(this, 3))
            , disposables
        )
    }


    // isReply selects whether a successful result goes to the reply or the comment response
    fun handleFeedResult(result: FeedRepository.AddContestCommentResult, isReply: Boolean) {
        // The Idle state sets isLoading to true. Success and Failure set it back to false.
        when (result) {
            is FeedRepository.AddContestCommentResult.Idle -> isLoading.k(true)
            is FeedRepository.AddContestCommentResult.Success -> {
                // isLoading.k(false) comes before the response is handed on, the same order the
                // Failure branch keeps before feedError.
                isLoading.k(false)
                if (isReply) contestCommentReplyResponse.k(result.addContestCommentResponse)
                else contestCommentResponse.k(result.addContestCommentResponse)
            }

            is FeedRepository.AddContestCommentResult.Failure -> {
                // A fresh Error is made for each failure, and its fields are filled only by the
                // branches below. A throwable that is neither an HttpException nor an Exception
                // leaves them as Error() starts them.
                val feedError = Error()
                // when takes the first matching branch, so HttpException is tested ahead of the
                // general Exception case.
                when (result.throwable) {
                    is HttpException -> {
                        // result.throwable is smart-cast here, so apiError is typed as
                        // HttpException.
                        val apiError = result.throwable
                        // The HTTP status becomes the code string: a 404 answer gives code "404",
                        // with the message from message().
                        feedError.code = apiError.code().toString()
                        feedError.message = apiError.message()
                    }
                    is Exception -> {
                        // Any other exception gets an empty code. The message is the exception's
                        // own and may be null.
                        feedError.code = ""
                        feedError.message = result.throwable.message
                    }
                }
                isLoading.k(false)
                // this@FeedViewModel is needed because the local val feedError shadows the
                // property of the same name.
                this@FeedViewModel.feedError.k(feedError)
            }
        }
    }

    /**
     * A page of the feed from the server into feedResponse. Without a network nothing is asked;
     * the fragment then shows the feeds kept on the device (fetchFeedsItemsOfflineList).
     */
    fun fetchFeedList(request: Request<FeedRequest>, isNetworkAvailable: Boolean, isNextPage: Boolean) {
        // When isNetworkAvailable is false, the method returns without subscribing and no field
        // changes. isNextPage is passed on only to FeedErrorConsumer, together with this.
        if (isNetworkAvailable) {
            addDisposable(
                feedUseCase.fetchFeeds(request)
                    .h(Schedulers.io())
                    .c(AndroidSchedulers.mainThread())
                    .f(FeedErrorConsumer(this, isNextPage))
                , disposables
            )
        }
    }

    /**
     * Reads getFeedsStream rather than a request-based call, so it takes no arguments and checks
     * no network flag.
     */
    fun fetchFeedsItemsOfflineList() {
        addDisposable(
            feedUseCase.getFeedsStream()
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedEventConsumer(this, 0))
            , disposables
        )
    }

    /** Likes or unlikes a post into likeFeedResponse; without a network nothing is sent. */
    fun loadFeedUsers(request: Request<*>, isNetworkAvailable: Boolean) {
        // Delegates to the one-argument loadFeedUsers only when isNetworkAvailable is true. When
        // it is false, nothing is subscribed and no field changes.
        if (isNetworkAvailable) {
            loadFeedUsers(request)
        }
    }

    fun fetchComments(request: Request<FeedRequest>) {
        addDisposable(
            feedUseCase.fetchComments(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedEventConsumer(this, 2))
            , disposables
        )
    }

    /**
     * Shares its integer 2 with fetchComments, but the consumer is FeedUpdateConsumer rather than
     * FeedEventConsumer.
     */
    fun addComment(request: Request<FeedRequest>) {
        addDisposable(
            feedUseCase.addComment(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedUpdateConsumer(this, 2))
            , disposables
        )
    }

    /**
     * The people interested in an introduction post (feed/introduction/interests), page by page,
     * into interestsResponse (the interested-people sheet, LikesBottomSheet2); a failure into
     * feedError.
     */
    fun loadInterestedPeople(request: Request<FeedRequest>) {
        // Unlike the other methods, this goes straight to feedUseCase.api and subscribes with two
        // lambdas. No consumer class is involved, and isLoading is never touched.
        addDisposable(
            feedUseCase.api.fetchInterests(request)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .subscribe({ interestsResponse.k(it) }, { throwable ->
                    // A failure reaches feedError as the other calls' failures do (an empty code:
                    // not from an HTTP answer).
                    val error = Error()
                    // Every failure gets an empty code here, HTTP ones included: a 500 answer
                    // keeps only its message, whereas handleFeedResult would record "500".
                    error.code = ""
                    error.message = throwable.message
                    feedError.k(error)
                })
            , disposables
        )
    }

    fun clearDisposables() {
        // CompositeDisposable.clear() disposes everything held but leaves the container usable, so
        // later load calls can still add to it.
        disposables.clear()
    }

    public override fun onCleared() {
    }
}
