/*
 * Routes untyped stream events to the contest view model, and the mode fixed at construction
 * decides how each event is cast. Modes 0 and 1 pass a response result to handleContestState and
 * differ only in the boolean flag. Other modes unpack a contest detail result into the loading,
 * detail response or error outputs.
 */
package app.contest.listeners;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.viewstate.ContestRepository;
import io.reactivex.functions.Consumer;

public final class ContestRequestConsumer implements Consumer<Object> {

    // 0 and 1 pass a ResponseResult on with false and true, any other value handles ContestDetailResult
    public final int mode;
    public final ContestViewModel viewModel;
    public ContestRequestConsumer(ContestViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Each branch casts without checking, so an event whose type does not match this
        // instance's mode throws ClassCastException out of accept.
        switch (mode) {
            case 0:
                viewModel.handleContestState((ContestRepository.ResponseResult) o,false);
                return;
            case 1:
                viewModel.handleContestState((ContestRepository.ResponseResult) o,true);
                return;
            default:
                // A null event casts fine but matches none of the instanceof checks below, so
                // nothing is updated.
                ContestRepository.ContestDetailResult response = (ContestRepository.ContestDetailResult) o;
                if (response instanceof ContestRepository.ContestDetailResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (response instanceof ContestRepository.ContestDetailResult.Success) {
                    viewModel.getContestDetailResponse().setValue(((ContestRepository.ContestDetailResult.Success) response).getContestDetailResponse());
                } else if (response instanceof ContestRepository.ContestDetailResult.Failure) {
                    Error error = new Error();
                    if (((ContestRepository.ContestDetailResult.Failure) response).getThrowable() instanceof HttpException) {
                        // An HTTP failure gives its status code as text, so 401 becomes "401";
                        // other exceptions get an empty code and their own message.
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.ContestDetailResult.Failure) response).getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.ContestDetailResult.Failure) response).getThrowable()).message());
                    } else if (((ContestRepository.ContestDetailResult.Failure) response).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.ContestDetailResult.Failure) response).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
        }
    }
}
