/*
 * Turns contest API calls into streams of sealed result states for a view to render. Each call's
 * response is converted to an Observable and mapped to a Success, an error becomes a Failure item
 * instead of an error signal, and Loading is placed ahead of both. Entry likes and comment likes
 * share one result type, while reports have their own with an untyped payload.
 */
package app.viewstate

import contest.ContestApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import ch.g_2
import io.reactivex.Observable

class ContestFeedActions(val contestApi: ContestApi) {
    sealed class FeedLikeResult {
        object Loading : FeedLikeResult()
        data class Success(val likesResponse: CommonResponse<FeedLikeResponse>) : FeedLikeResult()
        data class Failure(val throwable: Throwable) : FeedLikeResult()
    }

    /**
     * Shared by execute and executeComment, so a subscriber cannot tell from the state alone which
     * of the two lists it received.
     */
    sealed class ContestLikesResult {
        object Loading : ContestLikesResult()
        data class Success(val likesResponse: CommonResponse<ContestFeedLikesResponse>) : ContestLikesResult()
        data class Failure(val throwable: Throwable) : ContestLikesResult()
    }

    /**
     * Success carries a CommonResponse<Any>, so a reader must check the body's type before using
     * it.
     */
    sealed class FeedReportResult {
        object Loading : FeedReportResult()
        data class Success(val feedReportResponse: CommonResponse<Any>) : FeedReportResult()
        data class Failure(val throwable: Throwable) : FeedReportResult()
    }
    // Emits Loading first, then either the report result or the failure.
    fun reportFeed(body : Request<ContestRequest>, id : String) : Observable<FeedReportResult> {
        // onErrorReturn turns an API error into a Failure item and then completes, so subscribers
        // never get onError from this chain; startWith puts Loading before anything the call
        // emits, including a Failure.
        return contestApi.reportContestFeed(body,id)
            .toObservable()
            .map<FeedReportResult> { FeedReportResult.Success(it) }
            .onErrorReturn { FeedReportResult.Failure(it) }
            .startWith(FeedReportResult.Loading)
    }

    // Who liked an entry (the likes sheet's contest list): Loading, then the page or the failure.
    fun execute(request: Request<FeedRequest>): g_2<ContestLikesResult> =
        g_2.of(contestApi.getEntryLikes(request)
            .toObservable()
            .map<ContestLikesResult> { ContestLikesResult.Success(it) }
            .onErrorReturn { ContestLikesResult.Failure(it) }
            .startWith(ContestLikesResult.Loading))

    // Who liked a comment on an entry, in the same states.
    fun executeComment(request: Request<FeedRequest>): g_2<ContestLikesResult> =
        g_2.of(contestApi.getCommentLikes(request)
            .toObservable()
            .map<ContestLikesResult> { ContestLikesResult.Success(it) }
            .onErrorReturn { ContestLikesResult.Failure(it) }
            .startWith(ContestLikesResult.Loading))

}
