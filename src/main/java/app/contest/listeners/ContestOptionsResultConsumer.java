/*
 * Turns each like-result event from a reactive stream into view model updates. A loading event
 * raises the loading flag, a success publishes the likes response, and a failure is converted into
 * an Error and published to the error output. The mode is fixed at construction and picks which of
 * the two response outputs a success goes to, so one instance serves only one of them.
 */
package app.contest.listeners;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.viewstate.ContestFeedActions;
import io.reactivex.functions.Consumer;

public final class ContestOptionsResultConsumer implements Consumer<ContestFeedActions.FeedLikeResult> {

    // 0 publishes to feedLikeResponse, any other value to feedUnlikeResponse
    public final int mode;
    public final ContestOptionsViewModel viewModel;
    public ContestOptionsResultConsumer(ContestOptionsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }


    @Override
    public void accept(ContestFeedActions.FeedLikeResult feedLikeResult) {
        if (feedLikeResult instanceof ContestFeedActions.FeedLikeResult.Loading) {
            viewModel.getLoading().setValue(true);
        } else if (feedLikeResult instanceof ContestFeedActions.FeedLikeResult.Success) {
            if (mode == 0) {
                viewModel.getFeedLikeResponse().setValue(((ContestFeedActions.FeedLikeResult.Success) feedLikeResult).getLikesResponse());
            } else {
                viewModel.getFeedUnlikeResponse().setValue(((ContestFeedActions.FeedLikeResult.Success) feedLikeResult).getLikesResponse());
            }
        } else if (feedLikeResult instanceof ContestFeedActions.FeedLikeResult.Failure) {
            // A throwable that is neither an HttpException nor an Exception, such as a
            // java.lang.Error, still publishes this Error, with no code or message set.
            Error error = new Error();
            if (((ContestFeedActions.FeedLikeResult.Failure) feedLikeResult).getThrowable() instanceof HttpException) {
                // An HttpException supplies the HTTP status as text, so a 404 reply yields code
                // "404", with the status message as the message.
                error.setCode(String.valueOf(((HttpException) ((ContestFeedActions.FeedLikeResult.Failure) feedLikeResult).getThrowable()).code()));
                error.setMessage(((HttpException) ((ContestFeedActions.FeedLikeResult.Failure) feedLikeResult).getThrowable()).message());
            } else if (((ContestFeedActions.FeedLikeResult.Failure) feedLikeResult).getThrowable() instanceof Exception) {
                error.setCode("");
                error.setMessage(((ContestFeedActions.FeedLikeResult.Failure) feedLikeResult).getThrowable().getMessage());
            }
            viewModel.getError().setValue(error);
        }

    }

}
