/*
 * Turns each feed fetch result from an RxJava stream into a call on one of the view model's
 * fields. Idle goes to isLoading, Success carries its feedResponse into feedResponse, and Failure
 * is converted into an Error handed to feedError.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.viewstate.FeedRepository;

final public class FeedErrorConsumer implements Consumer {
    public final FeedViewModel viewModel;

    public FeedErrorConsumer(FeedViewModel viewModel, boolean flag){
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Object result) {
        final FeedViewModel model = viewModel;
        // A result of another type throws ClassCastException here. A null result passes the cast,
        // matches no branch and changes nothing.
        FeedRepository.FeedFetchResult it = (FeedRepository.FeedFetchResult) result;
        if ((it instanceof FeedRepository.FeedFetchResult.Idle)) {

            model.isLoading.k(Boolean.TRUE);
        } else if ((it instanceof FeedRepository.FeedFetchResult.Success)) {

            model.feedResponse.k(((FeedRepository.FeedFetchResult.Success) it).feedResponse);
        } else if ((it instanceof FeedRepository.FeedFetchResult.Failure)) {

            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            Throwable error1 = ((FeedRepository.FeedFetchResult.Failure) it).throwable;
            // An HTTP failure gives its status code as text, so 404 becomes "404", plus the status
            // message. Any other Exception gets an empty code and its own message. A Throwable
            // that is neither leaves both setters uncalled, though feedError still receives the
            // Error.
            if (error1 instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) ((FeedRepository.FeedFetchResult.Failure) it).throwable).code()));
                error.setMessage(((HttpException) ((FeedRepository.FeedFetchResult.Failure) it).throwable).message());
            } else if ((error1 instanceof Exception)) {
                error.setCode("");
                error.setMessage(((FeedRepository.FeedFetchResult.Failure) it).throwable.getMessage());
            }
            model.feedError.k(error);
        }
    }
}
