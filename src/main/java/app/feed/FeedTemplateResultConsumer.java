package app.feed;

import app.viewstate.FeedsSource;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import functions.ResultConsumer;

/**
 * The states of the introduction templates request into the view model: loading, the whole
 * response into feedPostTemplates, a failure into feedPostError. (The shrunk build had merged this
 * consumer into app.exhibitor.ViewStateConsumer as its kind 16; it stands apart so that the post
 * screen does not wait for the other kinds' view models.)
 */
public final class FeedTemplateResultConsumer implements ResultConsumer {

    public final FeedPostViewModel viewModel;

    public FeedTemplateResultConsumer(FeedPostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        FeedsSource.TemplateResult state = (FeedsSource.TemplateResult) value;
        if (state instanceof FeedsSource.TemplateResult.Loading) {
            viewModel.isLoading.k(true);
        } else if (state instanceof FeedsSource.TemplateResult.Success) {
            viewModel.feedPostTemplates.k(((FeedsSource.TemplateResult.Success) state).getTemplateResponse());
        } else if (state instanceof FeedsSource.TemplateResult.Failure) {
            Error error = new Error();
            Throwable throwable = ((FeedsSource.TemplateResult.Failure) state).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            viewModel.feedPostError.k(error);
        }
    }
}
