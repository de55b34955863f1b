/*
 * Routes results from five feed-related streams into the view model, with the constructor's kind
 * choosing which result type the consumer expects: 0 feed lists, 1 likes, 2 comment fetches, 3
 * contest-comment additions, and any other value interests. Each branch except kind 3 follows one
 * pattern: Idle goes to isLoading, Success goes to a kind-specific field, and Failure becomes an
 * Error passed to the shared feedError, so one error field serves every kind. Kind 3 hands the
 * whole result to handleFeedResult with true instead of unpacking it here.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.viewstate.FeedRepository;

final public class FeedEventConsumer implements Consumer {
    public final FeedViewModel viewModel;
    /**
     * Fixed at construction, this selects the switch branch for every accept call. A consumer
     * built with one kind must only be subscribed to the stream of the matching result type.
     */
    public final int kind;

    public FeedEventConsumer(FeedViewModel viewModel, int kind){
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                final FeedViewModel model = viewModel;
                // The cast runs before any branch, so a result from the wrong stream for this kind
                // throws ClassCastException. A null result matches nothing and is ignored.
                FeedRepository.FeedsResult it = (FeedRepository.FeedsResult) result;
                if ((it instanceof FeedRepository.FeedsResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.FeedsResult.Success)) {

                    model.feedsList.k(((FeedRepository.FeedsResult.Success) it).feedResponse);
                } else if ((it instanceof FeedRepository.FeedsResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.FeedsResult.Failure) it).throwable;
                    // HttpException gives its numeric status code as a string, so a 500 response
                    // yields code "500" with the HTTP status message. Other Exceptions yield an
                    // empty code and getMessage(), which may be null.
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedsResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.FeedsResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.FeedsResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                // Returning here keeps control out of the later cases. Without it the switch would
                // fall through into case 1 and cast the same result to LikesResult.
                return;

            }
            case 1: {
                final FeedViewModel model = viewModel;
                FeedRepository.LikesResult it = (FeedRepository.LikesResult) result;
                if ((it instanceof FeedRepository.LikesResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.LikesResult.Success)) {

                    // Success data goes to feedLikesResponse rather than feedsList, but failures
                    // still land on the same feedError as every other kind.
                    model.feedLikesResponse.k(((FeedRepository.LikesResult.Success) it).userLikesResponse);
                } else if ((it instanceof FeedRepository.LikesResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.LikesResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.LikesResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.LikesResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.LikesResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            case 2: {
                final FeedViewModel model = viewModel;
                FeedRepository.CommentFetchResult it = (FeedRepository.CommentFetchResult) result;
                if ((it instanceof FeedRepository.CommentFetchResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.CommentFetchResult.Success)) {

                    // Comment fetches fill commentResponse. Idle still passes the same
                    // Boolean.TRUE to the shared isLoading as the other kinds, so that value alone
                    // does not show which request it came from.
                    model.commentResponse.k(((FeedRepository.CommentFetchResult.Success) it).commentResponse);
                } else if ((it instanceof FeedRepository.CommentFetchResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.CommentFetchResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.CommentFetchResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.CommentFetchResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.CommentFetchResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            case 3: {
                final FeedViewModel model = viewModel;
                FeedRepository.AddContestCommentResult it = (FeedRepository.AddContestCommentResult) result;
                // Unlike the other kinds, Idle, Success and Failure are not separated here. The
                // view model receives the raw result and the flag true, while FeedLoadConsumer's
                // kind 2 passes the same result type with false.
                model.handleFeedResult(it, true);
                return;

            }

            // Every kind other than 0 to 3 reaches this branch, including negatives. Any such kind
            // is handled as interests and fails the cast unless the result is an InterestsResult.
            default: {
                final FeedViewModel model = viewModel;
                FeedRepository.InterestsResult it = (FeedRepository.InterestsResult) result;
                if ((it instanceof FeedRepository.InterestsResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.InterestsResult.Success)) {

                    model.interestsResponse.k(((FeedRepository.InterestsResult.Success) it).interests);
                } else if ((it instanceof FeedRepository.InterestsResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.InterestsResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.InterestsResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.InterestsResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.InterestsResult.Failure) it).throwable.getMessage());
                    }
                    // As in the other branches, a Throwable that is neither HttpException nor
                    // Exception leaves the Error's setters uncalled before it is passed on.
                    model.feedError.k(error);
                }
                return;

            }

        }

    }

}
