/*
 * Turns each report-result event from a reactive stream into updates on the options view model,
 * checking Loading, Success and Failure in that order. Loading raises the loading flag, success
 * publishes the report response, and failure publishes an Error built from the throwable.
 */
package app.contest.listeners;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.viewstate.ContestFeedActions;
import io.reactivex.functions.Consumer;

/**
 * Same handling as the like consumer, but for report results and the options response fields
 * (mode 0 a report, any other mode a deletion, whose answer the view model keeps in
 * deleteContestResponse).
 */
public final class ContestOptionsStatusConsumer implements Consumer<ContestFeedActions.FeedReportResult> {
    // 0 publishes to contestOptionsResponse, any other value to contestOptionsUpdateResponse
    public final int mode;
    public final ContestOptionsViewModel viewModel;
    public ContestOptionsStatusConsumer(ContestOptionsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ContestFeedActions.FeedReportResult feedReportResult) {
        // Events of any other kind, or null, fail every instanceof check and leave the view model
        // untouched.
        if (feedReportResult instanceof ContestFeedActions.FeedReportResult.Loading) {
            viewModel.getLoading().setValue(true);
        } else if (feedReportResult instanceof ContestFeedActions.FeedReportResult.Success) {
            // Mode 0 writes to contestOptionsResponse; every other mode writes to
            // deleteContestResponse, and no branch here sets an update response.
            if (mode == 0) {
                viewModel.getContestOptionsResponse().setValue(((ContestFeedActions.FeedReportResult.Success) feedReportResult).getFeedReportResponse());
            } else {
                viewModel.getDeleteContestResponse().setValue(((ContestFeedActions.FeedReportResult.Success) feedReportResult).getFeedReportResponse());
            }
        } else if (feedReportResult instanceof ContestFeedActions.FeedReportResult.Failure) {
            Error error = new Error();
            if (((ContestFeedActions.FeedReportResult.Failure) feedReportResult).getThrowable() instanceof HttpException) {
                // HTTP failures give the status code as text, so 500 becomes "500", plus the
                // exception's status message.
                error.setCode(String.valueOf(((HttpException) ((ContestFeedActions.FeedReportResult.Failure) feedReportResult).getThrowable()).code()));
                error.setMessage(((HttpException) ((ContestFeedActions.FeedReportResult.Failure) feedReportResult).getThrowable()).message());
            } else if (((ContestFeedActions.FeedReportResult.Failure) feedReportResult).getThrowable() instanceof Exception) {
                // Other exceptions get an empty code and the throwable's own message, which may be
                // null.
                error.setCode("");
                error.setMessage(((ContestFeedActions.FeedReportResult.Failure) feedReportResult).getThrowable().getMessage());
            }
            viewModel.getError().setValue(error);
        }

    }

}
