/*
 * Routes untyped stream events to the contest view model, and the constructor's mode chooses which
 * result type to expect. Mode 0 treats each event as a quiz answer result and publishes success to
 * quizContestItem. Other modes treat it as a contest result and publish success to
 * contestResponse. In both cases loading sets the loading flag to true, and failure publishes an
 * Error derived from the throwable.
 */
package app.contest.listeners;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.viewstate.ContestRepository;
import io.reactivex.functions.Consumer;

public final class ContestResultConsumer implements Consumer<Object> {

    // 0 handles QuizAnswerResult, any other value handles ContestResult
    public final int mode;
    public final ContestViewModel viewModel;
    public ContestResultConsumer(ContestViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0: {
                // The cast is unchecked, so feeding this instance a ContestResult throws
                // ClassCastException; null passes the cast and updates nothing.
                ContestRepository.QuizAnswerResult response = (ContestRepository.QuizAnswerResult) o;
                if (response instanceof ContestRepository.QuizAnswerResult.Loading) {
                    viewModel.getLoading().setValue(true);

                } else if (response instanceof ContestRepository.QuizAnswerResult.Success) {
                    viewModel.getQuizContestItem().setValue(((ContestRepository.QuizAnswerResult.Success) response).getQuizAnswerResponse());


                } else if (response instanceof ContestRepository.QuizAnswerResult.Failure) {
                    Error error = new Error();
                    // For an HttpException the HTTP status becomes the code as text, so a 403
                    // reply yields "403", and its status message is used.
                    if (((ContestRepository.QuizAnswerResult.Failure)response).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.QuizAnswerResult.Failure) response).getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.QuizAnswerResult.Failure) response).getThrowable()).message());
                    } else if (((ContestRepository.QuizAnswerResult.Failure) response).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.QuizAnswerResult.Failure) response).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);

                }
                // Returning here keeps mode 0 from falling into the default block, which would
                // recast the same event as a ContestResult and throw.
                return;
            }
            default: {
                // Any mode other than 0 expects a ContestResult.
                ContestRepository.ContestResult response = (ContestRepository.ContestResult) o;
                if (response instanceof ContestRepository.ContestResult.Loading) {
                    viewModel.getLoading().setValue(true);

                } else if (response instanceof ContestRepository.ContestResult.Success) {
                    viewModel.getContestResponse().setValue(((ContestRepository.ContestResult.Success) response).getContestResponse());


                } else if (response instanceof ContestRepository.ContestResult.Failure) {
                    Error error = new Error();
                    // Same mapping as mode 0: the status code as text for HTTP failures, and an
                    // empty code with the throwable's message otherwise.
                    if (((ContestRepository.ContestResult.Failure)response).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.ContestResult.Failure) response).getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.ContestResult.Failure) response).getThrowable()).message());
                    } else if (((ContestRepository.ContestResult.Failure) response).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.ContestResult.Failure) response).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);

                }
            }
        }
    }
}
