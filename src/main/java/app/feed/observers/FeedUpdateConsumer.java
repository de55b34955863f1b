/*
 * Handles results of feed write actions for the view model, chosen by kind: 0 dislikes, 1 reports,
 * 2 added comments, 3 likes, and any other value edited comments. Every branch unpacks its result
 * the same way: Idle goes to isLoading, the Success payload goes to a kind-specific field, and
 * Failure is rebuilt as an Error and sent to the shared feedError. Kind 2 and the default both
 * expect AddCommentResult and differ only in the field that receives success, commentsItemResponse
 * versus editCommentResponse. So the kind passed at construction is what tells a new comment from
 * an edit.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.viewstate.FeedRepository;

final public class FeedUpdateConsumer implements Consumer {
    public final FeedViewModel viewModel;
    /**
     * Fixed per instance, this value must match the stream the consumer is subscribed to, because
     * each branch casts the incoming object to one result type.
     */
    public final int kind;

    public FeedUpdateConsumer(FeedViewModel viewModel, int kind){
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                final FeedViewModel model = viewModel;
                // The cast throws ClassCastException for any non-null object that is not a
                // FeedDislikeResult. Null passes and is then ignored because no instanceof test
                // matches it.
                FeedRepository.FeedDislikeResult it = (FeedRepository.FeedDislikeResult) result;
                if ((it instanceof FeedRepository.FeedDislikeResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.FeedDislikeResult.Success)) {

                    model.unlikeFeedResponse.k(((FeedRepository.FeedDislikeResult.Success) it).unlikeResponse);
                } else if ((it instanceof FeedRepository.FeedDislikeResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.FeedDislikeResult.Failure) it).throwable;
                    // The HTTP status becomes the code as text, so a 403 response gives "403"
                    // together with the status message. A plain Exception gives an empty code and
                    // its own message.
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedDislikeResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.FeedDislikeResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.FeedDislikeResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                // Return ends this case. Without it control would fall into case 1 and recast the
                // dislike result as a FeedReportResult.
                return;

            }
            case 1: {
                final FeedViewModel model = viewModel;
                FeedRepository.FeedReportResult it = (FeedRepository.FeedReportResult) result;
                if ((it instanceof FeedRepository.FeedReportResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.FeedReportResult.Success)) {

                    // Report success goes to feedItemResponse, a different field from
                    // feedsItemResponse, which FeedLoadConsumer fills with feed details.
                    model.feedItemResponse.k(((FeedRepository.FeedReportResult.Success) it).feedReportResponse);
                } else if ((it instanceof FeedRepository.FeedReportResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.FeedReportResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedReportResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.FeedReportResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.FeedReportResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            case 2: {
                final FeedViewModel model = viewModel;
                // This branch shares AddCommentResult with the default branch, so swapping kinds 2
                // and 4 at construction would send new comments to editCommentResponse without
                // raising any error.
                FeedRepository.AddCommentResult it = (FeedRepository.AddCommentResult) result;
                if ((it instanceof FeedRepository.AddCommentResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.AddCommentResult.Success)) {

                    model.commentsItemResponse.k(((FeedRepository.AddCommentResult.Success) it).addCommentResponse);
                } else if ((it instanceof FeedRepository.AddCommentResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.AddCommentResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.AddCommentResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.AddCommentResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.AddCommentResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            case 3: {
                final FeedViewModel model = viewModel;
                FeedRepository.FeedLikeResult it = (FeedRepository.FeedLikeResult) result;
                if ((it instanceof FeedRepository.FeedLikeResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.FeedLikeResult.Success)) {

                    // Like success lands in likeFeedResponse, kept apart from unlikeFeedResponse
                    // so the two actions can be observed separately.
                    model.likeFeedResponse.k(((FeedRepository.FeedLikeResult.Success) it).likeResponse);
                } else if ((it instanceof FeedRepository.FeedLikeResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.FeedLikeResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedLikeResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.FeedLikeResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.FeedLikeResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            // Every kind other than 0 to 3 reaches this branch, so both 4 and unexpected values
            // such as -1 treat the result as an edited comment.
            default: {
                final FeedViewModel model = viewModel;
                FeedRepository.AddCommentResult it = (FeedRepository.AddCommentResult) result;
                if ((it instanceof FeedRepository.AddCommentResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.AddCommentResult.Success)) {

                    model.editCommentResponse.k(((FeedRepository.AddCommentResult.Success) it).addCommentResponse);
                } else if ((it instanceof FeedRepository.AddCommentResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.AddCommentResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.AddCommentResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.AddCommentResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.AddCommentResult.Failure) it).throwable.getMessage());
                    }
                    // Failures from adding and editing comments share feedError with likes,
                    // reports and every other request, so the Error alone does not reveal which
                    // action failed.
                    model.feedError.k(error);
                }
                return;

            }

        }

    }

}
