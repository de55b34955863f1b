/*
 * Maps results from five more feed requests onto the view model, with kind choosing the expected
 * result type: 0 feed details, 1 report options, 2 contest-comment additions, 3 poll votes, and
 * any other value user interests. Each unpacking branch sends Idle to isLoading and Success's
 * payload to its own field. Failure is converted to an Error with a code and message and sent to
 * the shared feedError. Kind 2 instead forwards the whole result to handleFeedResult with false,
 * the counterpart of FeedEventConsumer's kind 3, which passes true.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.viewstate.FeedRepository;

final public class FeedLoadConsumer implements Consumer {
    public final FeedViewModel viewModel;
    /**
     * Set once in the constructor. Each accept reads it to pick a branch and casts the incoming
     * object to that branch's result type.
     */
    public final int kind;

    public FeedLoadConsumer(FeedViewModel viewModel, int kind){
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                final FeedViewModel model = viewModel;
                // If this consumer is attached to a stream whose items are not FeedDetailsResult,
                // this cast throws ClassCastException before any view model field is touched.
                FeedRepository.FeedDetailsResult it = (FeedRepository.FeedDetailsResult) result;
                if ((it instanceof FeedRepository.FeedDetailsResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.FeedDetailsResult.Success)) {

                    model.feedsItemResponse.k(((FeedRepository.FeedDetailsResult.Success) it).details);
                } else if ((it instanceof FeedRepository.FeedDetailsResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.FeedDetailsResult.Failure) it).throwable;
                    // For a 404 HttpException the Error gets code "404" and the HTTP status
                    // message. For any other Exception the code is the empty string and the
                    // message is getMessage().
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedDetailsResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.FeedDetailsResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.FeedDetailsResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                // Each case ends in return because the braces do not stop switch fall-through.
                // Removing it would run the report-options branch on the same object and fail its
                // cast.
                return;

            }

            case 1: {
                final FeedViewModel model = viewModel;
                FeedRepository.ReportOptionsResult it = (FeedRepository.ReportOptionsResult) result;
                if ((it instanceof FeedRepository.ReportOptionsResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.ReportOptionsResult.Success)) {

                    // Report options arrive in feedTagsResponse, a field whose name does not match
                    // the result type, so anything waiting for report options must watch that
                    // field.
                    model.feedTagsResponse.k(((FeedRepository.ReportOptionsResult.Success) it).reportOptions);
                } else if ((it instanceof FeedRepository.ReportOptionsResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.ReportOptionsResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.ReportOptionsResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.ReportOptionsResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.ReportOptionsResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            case 2: {
                final FeedViewModel model = viewModel;
                FeedRepository.AddContestCommentResult it = (FeedRepository.AddContestCommentResult) result;
                // Whatever loading or error handling this result needs happens inside
                // handleFeedResult, since nothing here touches isLoading or feedError.
                model.handleFeedResult(it, false);
                return;

            }

            case 3: {
                final FeedViewModel model = viewModel;
                FeedRepository.PollVoteResult it = (FeedRepository.PollVoteResult) result;
                if ((it instanceof FeedRepository.PollVoteResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.PollVoteResult.Success)) {

                    // A successful vote stores pollVoteResponse in feedVoteResponse. Failures use
                    // the same Error conversion as every other kind.
                    model.feedVoteResponse.k(((FeedRepository.PollVoteResult.Success) it).pollVoteResponse);
                } else if ((it instanceof FeedRepository.PollVoteResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.PollVoteResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.PollVoteResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.PollVoteResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.PollVoteResult.Failure) it).throwable.getMessage());
                    }
                    model.feedError.k(error);
                }
                return;

            }

            // Any kind outside 0 to 3 ends up here and expects a UserInterestsResult, whose
            // Success payload goes to feedUsersResponse.
            default: {
                final FeedViewModel model = viewModel;
                FeedRepository.UserInterestsResult it = (FeedRepository.UserInterestsResult) result;
                if ((it instanceof FeedRepository.UserInterestsResult.Idle)) {

                    model.isLoading.k(Boolean.TRUE);
                } else if ((it instanceof FeedRepository.UserInterestsResult.Success)) {

                    model.feedUsersResponse.k(((FeedRepository.UserInterestsResult.Success) it).interestResponse);
                } else if ((it instanceof FeedRepository.UserInterestsResult.Failure)) {

                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    Throwable error1 = ((FeedRepository.UserInterestsResult.Failure) it).throwable;
                    if (error1 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((FeedRepository.UserInterestsResult.Failure) it).throwable).code()));
                        error.setMessage(((HttpException) ((FeedRepository.UserInterestsResult.Failure) it).throwable).message());
                    } else if ((error1 instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((FeedRepository.UserInterestsResult.Failure) it).throwable.getMessage());
                    }
                    // A failure whose Throwable is neither an HttpException nor an Exception still
                    // reaches feedError, but with neither setter called on the Error.
                    model.feedError.k(error);
                }
                return;

            }

        }

    }

}
