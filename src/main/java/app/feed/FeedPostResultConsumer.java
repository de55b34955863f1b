package app.feed;

import app.viewstate.FeedsSource.FeedPostResult;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import functions.ResultConsumer;

/**
 * The states of a new post (FeedCreateClickListener's post button) into the view model: loading,
 * the server's reply into feedPostResponse, a failure into feedPostError. (The shrunk build had
 * merged this consumer into app.observers.ResultObserver as its kind 6; it stands apart so that the
 * post screen does not wait for the other kinds' view models.)
 */
public final class FeedPostResultConsumer implements ResultConsumer {

    public final FeedPostViewModel feedPostViewModel;

    public FeedPostResultConsumer(FeedPostViewModel feedPostViewModel) {
        this.feedPostViewModel = feedPostViewModel;
    }

    @Override
    public final void accept(Object t) {
        FeedPostResult feedPostState = (FeedPostResult) t;
        if (feedPostState instanceof FeedPostResult.Loading) {
            feedPostViewModel.isLoading.k(Boolean.TRUE);
        } else if (feedPostState instanceof FeedPostResult.Success) {
            feedPostViewModel.feedPostResponse.k(((FeedPostResult.Success) feedPostState).getFeedPostResponse());
        } else if (feedPostState instanceof FeedPostResult.Failure) {
            // HTTP status as a string for HttpException, an empty code for other exceptions.
            Error feedPostErrorResponse = new Error();
            Throwable throwable = ((FeedPostResult.Failure) feedPostState).getThrowable();
            if (throwable instanceof HttpException) {
                feedPostErrorResponse.setCode(String.valueOf(((HttpException) throwable).code()));
                feedPostErrorResponse.setMessage(((HttpException) throwable).message());
            } else if (throwable instanceof Exception) {
                feedPostErrorResponse.setCode("");
                feedPostErrorResponse.setMessage(throwable.getMessage());
            }
            feedPostViewModel.feedPostError.k(feedPostErrorResponse);
        }
    }
}
