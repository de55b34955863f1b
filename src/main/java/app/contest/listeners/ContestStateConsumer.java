/*
 * Routes untyped stream events to the contest view model, and the mode fixed at construction
 * decides which repository result type each event is. Mode 0 reads a quiz result and publishes
 * success to quizContestResponseUpdate, mode 1 reads an entry result, and other modes read a quiz
 * answer result. Every branch follows the same pattern: loading raises the loading flag, success
 * publishes the payload, and failure publishes an Error built from the throwable.
 */
package app.contest.listeners;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.viewstate.ContestRepository;
import io.reactivex.functions.Consumer;

public final class ContestStateConsumer implements Consumer<Object> {
    // 0 handles QuizResult, 1 EntryResult, any other value QuizAnswerResult
    public final int mode;
    public final ContestViewModel viewModel;

    public ContestStateConsumer(ContestViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // The mode never changes after construction, so each instance must only receive events of
        // the one type its branch casts to; any other type throws ClassCastException.
        switch (mode) {
            case 0: {
                ContestRepository.QuizResult quizResult = (ContestRepository.QuizResult) o;
                // A null event passes the cast but matches no instanceof check, so nothing is set.
                if (quizResult instanceof ContestRepository.QuizResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (quizResult instanceof ContestRepository.QuizResult.Success) {
                    // The payload comes from getContestResponse, the same getter name the entry
                    // result uses in mode 1, but it lands in a separate output.
                    viewModel.getQuizContestResponseUpdate().setValue(((ContestRepository.QuizResult.Success) quizResult)
                            .getContestResponse());
                } else if (quizResult instanceof ContestRepository.QuizResult.Failure) {
                    Error error = new Error();
                    if (((ContestRepository.QuizResult.Failure) quizResult).getThrowable() instanceof HttpException) {
                        // An HttpException yields its status as text, so a 404 reply becomes code
                        // "404", with the status message as the message.
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.QuizResult.Failure) quizResult)
                                .getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.QuizResult.Failure) quizResult)
                                .getThrowable()).message());
                    } else if (((ContestRepository.QuizResult.Failure) quizResult).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.QuizResult.Failure) quizResult).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
                // Without this return, mode 0 would fall into case 1 and recast the quiz result as
                // an EntryResult, throwing ClassCastException.
                return;
            }
            case 1: {
                // Mode 1 writes success to entryContestResponse.
                ContestRepository.EntryResult itemResult = (ContestRepository.EntryResult) o;
                if (itemResult instanceof ContestRepository.EntryResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (itemResult instanceof ContestRepository.EntryResult.Success) {
                    viewModel.getEntryContestResponse().setValue(((ContestRepository.EntryResult.Success) itemResult)
                            .getContestResponse());
                } else if (itemResult instanceof ContestRepository.EntryResult.Failure) {
                    Error error = new Error();
                    if (((ContestRepository.EntryResult.Failure) itemResult).getThrowable() instanceof HttpException) {
                        // Same mapping as mode 0: a 500 reply gives code "500" and the HTTP status
                        // message.
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.EntryResult.Failure) itemResult)
                                .getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.EntryResult.Failure) itemResult)
                                .getThrowable()).message());
                    } else if (((ContestRepository.EntryResult.Failure) itemResult).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.EntryResult.Failure) itemResult).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
                // Stops mode 1 from falling into the default block and recasting the entry result.
                return;
            }
            default: {
                // Any other mode expects a QuizAnswerResult and writes to quizContestItem, as
                // ContestResultConsumer mode 0 does.
                ContestRepository.QuizAnswerResult answerResult = (ContestRepository.QuizAnswerResult) o;
                if (answerResult instanceof ContestRepository.QuizAnswerResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (answerResult instanceof ContestRepository.QuizAnswerResult.Success) {
                    viewModel.getQuizContestItem().setValue(((ContestRepository.QuizAnswerResult.Success) answerResult)
                            .getQuizAnswerResponse());
                } else if (answerResult instanceof ContestRepository.QuizAnswerResult.Failure) {
                    Error error = new Error();
                    // Failure handling matches the other branches: the HTTP status as text for an
                    // HttpException, and an empty code with the throwable's message for other
                    // exceptions.
                    if (((ContestRepository.QuizAnswerResult.Failure) answerResult).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ContestRepository.QuizAnswerResult.Failure) answerResult)
                                .getThrowable()).code()));
                        error.setMessage(((HttpException) ((ContestRepository.QuizAnswerResult.Failure) answerResult)
                                .getThrowable()).message());
                    } else if (((ContestRepository.QuizAnswerResult.Failure) answerResult).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ContestRepository.QuizAnswerResult.Failure) answerResult).getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
            }
        }
    }
}
