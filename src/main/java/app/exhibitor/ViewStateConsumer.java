/*
 * Feeds the results that reactive streams emit into screen objects. Each accept() call casts the
 * incoming value to the state type its target expects. It then tests the value against that type's
 * loading, success, database and failure variants and writes to the matching observable field on
 * the target. For several targets, an error-free network success is also saved before the response
 * is published, and database hits are wrapped in the same response envelope as network data.
 * Failures are mostly turned into an Error that holds either the HTTP status code and message, or
 * an empty code and the exception message.
 */
package app.exhibitor;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.t0_2;
import com.torritra.dartmouthfest.R;
import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.chat.SetReactionResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.common.SuccessArray;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.profile.BriefcaseFileResponse;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.dispatch.SubscriptionHelper;
import io.reactivex.functions.Consumer;
import handler.ResultHandler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import app.profile.state.BriefcaseFileStore;
import app.upload.SignedUrlProvider;
import app.util2.AppUtils;
import app.viewstate.AnalyticsResult;
import app.viewstate.ContestItemRepository;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteChatDataUseCase;
import app.viewstate.DeleteQnAQuestionUseCase;
import app.viewstate.EventBannerHolder;
import app.viewstate.ExhibitorDetailInteractor;
import app.viewstate.ExhibitorListInteractor;
import app.viewstate.ExhibitorRatingResult;
import app.viewstate.ExhibitorTeamSource;
import app.viewstate.FeedsSource;
import app.viewstate.JoinRoomValidationUseCase;
import app.viewstate.LoungeHolder;
import app.viewstate.MeetingStates;
import app.viewstate.NavigateInteractor;
import app.viewstate.PeopleDataHolder;
import app.viewstate.QnAAnswerUseCase;
import app.viewstate.RecommendationSource;
import app.viewstate.SessionRepository;
import app.viewstate.SessionUseCase;
import app.viewstate.SetReactionUseCase;
import app.viewstate.StateCallUseCase;
import app.viewstate.SurveyInteractor;
import app.viewstate.UserMarkReadInteractor;

import java.util.Objects;

/**
 * One Consumer type serves many screens: each constructor pins a kind number to one target
 * type, and accept() switches on that number to cast target back to that type. A kind that does
 * not match the constructor's target type fails with a ClassCastException at the first cast in
 * accept(). Kind 29 has no case of its own and is handled by the default branch.
 */
public final class ViewStateConsumer implements Consumer<Object> {
    /**
     * Set only by the constructor that was called and never changed, so an instance runs the same
     * case of accept() for every value it receives. The constructors use thirty distinct numbers
     * from 0 to 29. Giving a second target type a number that is already taken would send both
     * types into one case and its cast.
     */
    public final int kind;
    /**
     * Held as Object so that one field can carry any of the thirty target types; each case casts
     * it back. Every case except kind 22 calls checkNotNullParameter on it, so a null target is
     * rejected when the first value arrives, not when the consumer is built.
     */
    public final Object target;

    /**
     * Kind 4: the stream must emit DeleteChatDataUseCase.DeleteChatDataResult values, and a stream
     * of any other type fails at the state cast in accept(). Success publishes the unwrapped
     * delete data and failure publishes an Error.
     */
    public ViewStateConsumer(DeleteChatViewModel target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 0: the stream must emit Boolean values. Each value shows the generic failure message
     * over the activity that hosts this fragment.
     */
    public ViewStateConsumer(ExhibitorListFragment target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 27: expects PeopleDataHolder.PeopleDetailResult values, which are mapped onto the
     * people detail field and the speaker error field.
     */
    public ViewStateConsumer(SpeakerViewModel target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * Kind 28: expects StateCallUseCase.StateCallState values, which are handled by
     * handleStateCallState.
     */
    public ViewStateConsumer(StateCallViewModel target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 7: expects EventListItem values, each published to the item field as it arrives.
     */
    public ViewStateConsumer(EventListViewModel target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 15: expects QnAAnswerUseCase.QnAAnswerState values for answer submission.
     */
    public ViewStateConsumer(SubmitQnAAnswersViewModel target) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Kind 16: expects FeedsSource.TemplateResult values, which carry feed post templates.
     */
    public ViewStateConsumer(FeedPostViewModel target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Kind 6: expects ContestItemRepository.ResponseContestItemResult values.
     */
    public ViewStateConsumer(CreateContestViewModel target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 22: expects RecommendationSource.RecommendationResult values. This is the one case in
     * accept() that checks neither its target nor its state for null.
     */
    public ViewStateConsumer(RecommendationViewModel target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * Kind 29: expects SurveyInteractor.SurveyQuestionState values, which are handled by
     * handleSurveyState.
     */
    public ViewStateConsumer(SurveyQuestionsViewModel target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Kind 26: expects SessionUseCase.SessionResult values, which are handled by
     * handleSessionState.
     */
    public ViewStateConsumer(SessionViewModel target) {
        this.kind = 26;
        this.target = target;
    }

    /**
     * Kind 13: expects ExhibitorRatingResult values, each passed whole to onRatingResult.
     */
    public ViewStateConsumer(ExhibitorRatingViewModel target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 12: expects ExhibitorDetailInteractor.ExhibitorDetailState values. An error-free
     * success is also inserted through the interactor's repository.
     */
    public ViewStateConsumer(ExhibitorProfileViewModel target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 2: accepts a value of any type, because accept() hands it to onResult without a cast.
     */
    public ViewStateConsumer(ResultHandler target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 19: expects MeetingStates.MeetingResult values. An error-free success is also saved
     * through the meeting repository.
     */
    public ViewStateConsumer(MeetingsViewModel target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Kind 18: expects LoungeHolder.LoungeResult values. An error-free success is also saved
     * through the lounge repository.
     */
    public ViewStateConsumer(LoungeViewModel target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * Kind 3: expects AnalyticsResult values. Success publishes the AnalyticsRequest data carried
     * inside the response.
     */
    public ViewStateConsumer(AnalyticsViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 5: expects SetReactionUseCase.SetReactionResult values, whose success part is an array
     * form.
     */
    public ViewStateConsumer(SetReactionViewModel target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 11: expects ExhibitorListInteractor.ExhibitorListState values. An error-free success is
     * handed to saveExhibitors on this view model.
     */
    public ViewStateConsumer(ExhibitorListViewModel target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 8: expects EventBannerHolder.EventBannerResult values. An error-free success is also
     * saved through the banner repository.
     */
    public ViewStateConsumer(EventBannerViewModel target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 20: expects NavigateInteractor.NavigateState values.
     */
    public ViewStateConsumer(NavigationCallViewModel target) {
        this.kind = 20;
        this.target = target;
    }

    /**
     * Kind 9: expects CreateQnAQuestionUseCase.CreateQnAQuestionResult values. An error-free
     * success is also saved through the use case's service.
     */
    public ViewStateConsumer(CreateQnAQuestionsViewModel target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 1: works like kind 0 for the team member screen. It expects Boolean values and shows
     * the generic failure message over this fragment's activity.
     */
    public ViewStateConsumer(ExhibitorTeamMemberFragment target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 24: expects JoinRoomValidationUseCase.JoinRoomValidationResult values.
     */
    public ViewStateConsumer(RoomViewModel target) {
        this.kind = 24;
        this.target = target;
    }

    /**
     * Kind 10: expects DeleteQnAQuestionUseCase.DeleteQnAQuestionResult values.
     */
    public ViewStateConsumer(DeleteQnAQuestionsViewModel target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 17: expects SignedUrlProvider.SignedUrlResult values.
     */
    public ViewStateConsumer(SignedUrlViewModel target) {
        this.kind = 17;
        this.target = target;
    }

    /**
     * Kind 25: expects SessionRepository.SessionDetailResult values.
     */
    public ViewStateConsumer(SessionDetailViewModel target) {
        this.kind = 25;
        this.target = target;
    }

    /**
     * Kind 21: expects UserMarkReadInteractor.UserMarkReadState values.
     */
    public ViewStateConsumer(NotificationMarkReadViewModel target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * Kind 14: expects ExhibitorTeamSource.ExhibitorTeamResult values. An error-free success is
     * also inserted through the team repository.
     */
    public ViewStateConsumer(ExhibitorTeamMemberViewModel target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 23: expects BriefcaseFileStore.BriefcaseFileState values.
     */
    public ViewStateConsumer(BriefcaseFilesViewModel target) {
        this.kind = 23;
        this.target = target;
    }

    /**
     * Handles results for a SessionViewModel (kind 26). Loading marks the view model busy, and a
     * network success is cached before it is published. A database hit is wrapped so observers get
     * the same response shape. HTTP failures report their code and message; other failures report
     * an empty code and their message.
     */
    private void handleSessionState(Object value) {
        SessionViewModel viewModel = (SessionViewModel) this.target;
        SessionUseCase.SessionResult state = (SessionUseCase.SessionResult) value;
        // checkNotNullParameter throws if the target is null, and checkNotNullExpressionValue
        // throws if the emitted state is null. As a result, a null state never reaches the
        // instanceof chain below and nothing is published for it.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        if (state instanceof SessionUseCase.SessionResult.Loading) {
            viewModel.isLoading().setValue(true);
        } else if (state instanceof SessionUseCase.SessionResult.Success) {
            SessionUseCase.SessionResult.Success result = (SessionUseCase.SessionResult.Success) state;
            // Starts as null so that a response with no success part, or no response at all, still
            // reaches cacheSession, which then receives null.
            SessionResponse data = null;
            CommonResponse<SessionResponse> response = result.response;
            if (response != null) {
                Success<SessionResponse> success = response.getSuccess();
                if (success != null) {
                    data = success.getData();
                }
            }
            viewModel.cacheSession(data);
            // The original response is published rather than the extracted data, so observers also
            // see any error part the response carries.
            viewModel.getSessionResultLiveData().setValue(result.response);
        } else if (state instanceof SessionUseCase.SessionResult.SuccessFromDb) {
            // A fresh envelope is built for each database hit with only the success part set, and
            // no error is set on it. Two hits with equal data therefore publish two distinct
            // objects.
            CommonResponse<SessionResponse> cached = new CommonResponse<>();
            Success<SessionResponse> success = new Success<>();
            success.setData(((SessionUseCase.SessionResult.SuccessFromDb) state).data);
            cached.setSuccess(success);
            viewModel.getSessionResultLiveData().setValue(cached);
        } else if (state instanceof SessionUseCase.SessionResult.Failure) {
            // Same failure mapping as the other handlers: HTTP code and message, or an empty code
            // and the message for other Exceptions.
            try {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                Throwable throwable = ((SessionUseCase.SessionResult.Failure) state).throwable;
                // For an HttpException with status 404, the code becomes the string "404" and the
                // message is the exception's HTTP status message.
                if (throwable instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) throwable).code()));
                    error.setMessage(((HttpException) throwable).message());
                } else if (throwable instanceof Exception) {
                    error.setCode("");
                    error.setMessage(throwable.getMessage());
                }
                viewModel.getSessionErrorLiveData().setValue(error);
            } catch (Exception e) {
                // Nothing is published if the error cannot be built.
            }
        }
    }

    /**
     * Handles results for a StateCallViewModel (kind 28). After a network success without an
     * error, the stored state call is cleared and, once that is done, the new data is saved, both
     * on the io scheduler. The response is published even when it carries an error.
     */
    private void handleStateCallState(Object value) {
        StateCallViewModel viewModel = (StateCallViewModel) this.target;
        StateCallUseCase.StateCallState state = (StateCallUseCase.StateCallState) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        // In this handler it is the Idle variant, not a Loading one, that sets the loading flag.
        if (state instanceof StateCallUseCase.StateCallState.Idle) {
            viewModel.getLoading().setValue(true);
        } else if (state instanceof StateCallUseCase.StateCallState.Success) {
            StateCallUseCase.StateCallState.Success result = (StateCallUseCase.StateCallState.Success) state;
            // A response that carries an error skips the repository work entirely but is still
            // published below.
            if (result.getStateCallResponse().getError() == null) {
                Success<StateCallResponse> success = result.getStateCallResponse().getSuccess();
                StateCallResponse data = success != null ? success.getData() : null;
                // Throws if an error-free response has no success part or no data. That aborts
                // accept() before the response is published, so observers get nothing for it.
                Intrinsics.checkNotNull(data);
                StateCallUseCase useCase = viewModel.getStateCallUseCase();
                // Throws NullPointerException if the view model has no use case, again before
                // anything is published. If the first repository call fails,
                // Functions.emptyConsumer() drops its error and the save is never started.
                Objects.requireNonNull(useCase);
                // The save is dispatched once the clear has finished, so the clear cannot remove it.
                useCase.getRepository().getStateCallCount().subscribeOn(Schedulers.io()).subscribe(
                        count -> SubscriptionHelper.dispatchAndCommit(useCase.getRepository().getStateCallTimestamp(data).subscribeOn(Schedulers.io())),
                        Functions.emptyConsumer());
            }
            // Published as soon as the repository work has been scheduled. Because that work is
            // subscribed on the io scheduler, it may still be running when observers receive the
            // response.
            viewModel.getStateCallResponse().setValue((CommonResponse) result.getStateCallResponse());
        } else if (state instanceof StateCallUseCase.StateCallState.SuccessFromDB) {
            // Database data is wrapped with only the success part set, which matches the shape of
            // a network response so observers need a single code path.
            CommonResponse<StateCallResponse> cached = new CommonResponse<>();
            Success<StateCallResponse> success = new Success<>();
            success.setData(((StateCallUseCase.StateCallState.SuccessFromDB) state).getStateCallResponse());
            cached.setSuccess(success);
            viewModel.getStateCallResponse().setValue((CommonResponse) cached);
        } else if (state instanceof StateCallUseCase.StateCallState.Failure) {
            // Unlike handleSessionState, this mapping has no try block, so an exception thrown
            // while building the Error leaves accept().
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            StateCallUseCase.StateCallState.Failure failure = (StateCallUseCase.StateCallState.Failure) state;
            Throwable throwable = failure.getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) failure.getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(failure.getThrowable().getMessage());
            }
            viewModel.getError().setValue(error);
        }
    }

    /**
     * Handles SurveyQuestionState values for a SurveyQuestionsViewModel, and is reached through
     * the default branch of accept(). Loading sets the loading flag, success publishes the
     * interactor's response unchanged, and failure publishes an Error mapped from the throwable.
     * This handler has no database variant and saves nothing.
     */
    private void handleSurveyState(Object value) {
        // Both casts throw ClassCastException if a consumer of another kind ever reached this
        // method. Because every other constructor value has its own case in accept(), only kind 29
        // gets here.
        SurveyQuestionsViewModel viewModel = (SurveyQuestionsViewModel) this.target;
        SurveyInteractor.SurveyQuestionState state = (SurveyInteractor.SurveyQuestionState) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        if (state instanceof SurveyInteractor.SurveyQuestionState.SurveyQuestionLoading) {
            viewModel.getLoading().setValue(true);
        } else if (state instanceof SurveyInteractor.SurveyQuestionState.SurveyQuestionSuccess) {
            // The response is published as the interactor gave it, with no unwrapping of a success
            // part.
            viewModel.getSurveyQuestionResponse().setValue(((SurveyInteractor.SurveyQuestionState.SurveyQuestionSuccess) state).getResponse());
        } else if (state instanceof SurveyInteractor.SurveyQuestionState.SurveyQuestionFailure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            SurveyInteractor.SurveyQuestionState.SurveyQuestionFailure failure = (SurveyInteractor.SurveyQuestionState.SurveyQuestionFailure) state;
            Throwable throwable = failure.getThrowable();
            // A 500 response gives the code "500". An IOException gives the code "" and its own
            // message, which may be null.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) failure.getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(failure.getThrowable().getMessage());
            }
            viewModel.getError().setValue(error);
        }
    }

    /**
     * Runs the case fixed by kind for every emitted value. Exceptions thrown inside, whether from
     * a failed cast or a null check, propagate out of accept() to the stream that called it,
     * because RxJava's Consumer.accept is declared to throw Exception.
     */
    @Override
    public final void accept(final Object value) {
        // The cases are not ordered by kind number. Each one ends with break or return, so none
        // falls through into the next.
        switch (kind) {
            case 0: {
                final ExhibitorListFragment fragment = (ExhibitorListFragment) this.target;
                // Values on this stream must be Booleans; any other type throws ClassCastException
                // before a message is shown.
                final Boolean failed = (Boolean) value;
                final int defaultIndex = ExhibitorListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity() throws IllegalStateException when the fragment is not attached
                // to an activity, so a value that arrives after the fragment has detached fails
                // here.
                final FragmentActivity activity = fragment.requireActivity();
                final AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                final String msg = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.SOMETHING_WENT_WRONG)");
                // Passes the decor view of the activity's window, cast to ViewGroup, rather than a
                // view the fragment owns.
                AppUtils.showMessage(activity, msg, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            case 1: {
                // Follows the same steps as kind 0 for a team member fragment. requireActivity()
                // is called twice, and either call throws if the fragment has been detached.
                final ExhibitorTeamMemberFragment fragment = (ExhibitorTeamMemberFragment) this.target;
                final Boolean failed = (Boolean) value;
                final int defaultPage = ExhibitorTeamMemberFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentActivity activity = fragment.requireActivity();
                final AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                final String msg = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity, msg, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                break;
            }
            case 7: {
                final EventListViewModel viewModel = (EventListViewModel) this.target;
                // A null item passes the cast and is published as null; a value of any other type
                // throws.
                final EventListItem item = (EventListItem) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.getItem().setValue(item);
                break;
            }
            case 4: {
                final DeleteChatViewModel viewModel = (DeleteChatViewModel) this.target;
                final DeleteChatDataUseCase.DeleteChatDataResult state = (DeleteChatDataUseCase.DeleteChatDataResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Loading only raises the loading flag and leaves the response and error fields as
                // they were.
                if (state instanceof DeleteChatDataUseCase.DeleteChatDataResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof DeleteChatDataUseCase.DeleteChatDataResult.Success) {
                    // Only the data inside the success part is published. If the response has no
                    // success part, null is published instead.
                    final Success<Object> success = ((DeleteChatDataUseCase.DeleteChatDataResult.Success) state).getDeleteChatDataResponse().getSuccess();
                    viewModel.getDeleteChatDataResponse().setValue(success != null ? success.getData() : null);
                    break;
                }
                if (state instanceof DeleteChatDataUseCase.DeleteChatDataResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final DeleteChatDataUseCase.DeleteChatDataResult.Failure failure = (DeleteChatDataUseCase.DeleteChatDataResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // For example, an HttpException with status 403 gives the code "403", while a
                    // plain RuntimeException gives an empty code and its message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                // A state variant that none of the tests above match is ignored.
                break;
            }
            case 13: {
                final ExhibitorRatingViewModel viewModel = (ExhibitorRatingViewModel) this.target;
                final ExhibitorRatingResult state = (ExhibitorRatingResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // This case does no branching of its own: every variant of the rating state,
                // loading, success or failure, goes to onRatingResult.
                viewModel.onRatingResult(state);
                break;
            }
            case 19: {
                final MeetingsViewModel viewModel = (MeetingsViewModel) this.target;
                final MeetingStates.MeetingResult state = (MeetingStates.MeetingResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof MeetingStates.MeetingResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof MeetingStates.MeetingResult.Success) {
                    final MeetingStates.MeetingResult.Success result = (MeetingStates.MeetingResult.Success) state;
                    // An error-free network response is saved before it is published; a response
                    // with an error is published without being saved.
                    if (result.getMeetingResponse().getError() == null) {
                        final Success<MeetingResponse> success = result.getMeetingResponse().getSuccess();
                        final MeetingResponse data = success != null ? success.getData() : null;
                        // If the success part or its data is missing despite there being no error,
                        // this throws, and neither the save nor the publish below happens.
                        Intrinsics.checkNotNull(data);
                        final MeetingStates useCase = viewModel.getMeetingsUseCase();
                        Objects.requireNonNull(useCase);
                        // The save is subscribed on the io scheduler and observed on the main
                        // thread with no callbacks. Nothing waits for it to finish, and the
                        // response below is published straight away.
                        useCase.getMeetingRepository().saveMeeting(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getMeetingsResponse().setValue(result.getMeetingResponse());
                    break;
                }
                if (state instanceof MeetingStates.MeetingResult.SuccessFromDB) {
                    // A database hit gets a new envelope with only the success part filled, so it
                    // matches the network response shape.
                    final CommonResponse<MeetingResponse> cached = new CommonResponse<>();
                    final Success<MeetingResponse> success = new Success<>();
                    success.setData(((MeetingStates.MeetingResult.SuccessFromDB) state).getMeetingResponse());
                    cached.setSuccess(success);
                    viewModel.getMeetingsResponse().setValue(cached);
                    break;
                }
                if (state instanceof MeetingStates.MeetingResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    try {
                        // For an HttpException with status 503, the code becomes "503". For any
                        // other throwable, the cast here throws ClassCastException, which the
                        // catch below absorbs before either field is set.
                        error.setCode(String.valueOf(((HttpException) ((MeetingStates.MeetingResult.Failure) state).getThrowable()).code()));
                        error.setMessage(((HttpException) ((MeetingStates.MeetingResult.Failure) state).getThrowable()).message());
                    } catch (Exception ignored) {
                        // Failures that are not HTTP errors are reported without code and message.
                    }
                    // Reached whether or not the cast succeeded, so each failure publishes exactly
                    // one Error.
                    viewModel.getMeetingsError().setValue(error);
                    break;
                }
                break;
            }
            case 12: {
                final ExhibitorProfileViewModel viewModel = (ExhibitorProfileViewModel) this.target;
                final ExhibitorDetailInteractor.ExhibitorDetailState state = (ExhibitorDetailInteractor.ExhibitorDetailState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailLoading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccess) {
                    final ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccess result = (ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccess) state;
                    // The insert happens only when the response carries no error; a response with
                    // an error is still published below.
                    if (result.getResponse().getError() == null) {
                        final Success<ExhibitorDetailResponse> success = result.getResponse().getSuccess();
                        final ExhibitorDetailResponse data = success != null ? success.getData() : null;
                        // Throws when an error-free response lacks its success data, which stops
                        // the case before both the insert and the publish.
                        Intrinsics.checkNotNull(data);
                        final ExhibitorDetailInteractor useCase = viewModel.getExhibitorProfileUseCase();
                        Objects.requireNonNull(useCase);
                        // The repository insert runs on the io scheduler with no result handling,
                        // and the response is published without waiting for it.
                        useCase.getRepository().insert(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getResponse().setValue(result.getResponse());
                    break;
                }
                if (state instanceof ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccessFromDB) {
                    // Database data is wrapped in a fresh envelope with only the success part set.
                    final CommonResponse<ExhibitorDetailResponse> cached = new CommonResponse<>();
                    final Success<ExhibitorDetailResponse> success = new Success<>();
                    success.setData(((ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccessFromDB) state).getData());
                    cached.setSuccess(success);
                    viewModel.getResponse().setValue(cached);
                    break;
                }
                if (state instanceof ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailFailure) {
                    // This failure builds no Error object. The profile cache stream receives true
                    // instead, and the response field keeps its previous value.
                    viewModel.getProfileCache().onNext(true);
                    break;
                }
                break;
            }
            case 11: {
                final ExhibitorListViewModel viewModel = (ExhibitorListViewModel) this.target;
                final ExhibitorListInteractor.ExhibitorListState state = (ExhibitorListInteractor.ExhibitorListState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListLoading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) {
                    final ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess result = (ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) state;
                    // Only an error-free response is handed to saveExhibitors; a response with an
                    // error is published without being saved.
                    if (result.getResponse().getError() == null) {
                        final Success<ExhibitorListResponse> success = result.getResponse().getSuccess();
                        final ExhibitorListResponse data = success != null ? success.getData() : null;
                        // Throws if the success part or its data is missing, before saveExhibitors
                        // or the publish can run.
                        Intrinsics.checkNotNull(data);
                        // saveExhibitors runs on the view model and is called before the response
                        // is published.
                        viewModel.saveExhibitors(data);
                    }
                    // Network and database results both go to response, so observers cannot
                    // tell the source from this field.
                    viewModel.getResponse().setValue(result.getResponse());
                    break;
                }
                if (state instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccessFromDB) {
                    // A fresh envelope is built for each database hit with only the success part
                    // set.
                    final CommonResponse<ExhibitorListResponse> cached = new CommonResponse<>();
                    final Success<ExhibitorListResponse> success = new Success<>();
                    success.setData(((ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccessFromDB) state).getData());
                    cached.setSuccess(success);
                    viewModel.getResponse().setValue(cached);
                    break;
                }
                if (state instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure failure = (ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 404 response gives the code "404". A non-HTTP Exception gives an empty
                    // code and its own message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                break;
            }
            case 17: {
                final SignedUrlViewModel viewModel = (SignedUrlViewModel) this.target;
                final SignedUrlProvider.SignedUrlResult state = (SignedUrlProvider.SignedUrlResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof SignedUrlProvider.SignedUrlResult.Idle) {
                    // In this case the Idle variant sets the loading field. The view model's
                    // fields are read directly rather than through getters.
                    viewModel.isLoading.k(true);
                    break;
                }
                if (state instanceof SignedUrlProvider.SignedUrlResult.Success) {
                    // The signed URL response is published whole, with no unwrapping of a success
                    // part.
                    viewModel.signedUrlResponse.k(((SignedUrlProvider.SignedUrlResult.Success) state).getSignedUrlResponse());
                    break;
                }
                if (state instanceof SignedUrlProvider.SignedUrlResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final SignedUrlProvider.SignedUrlResult.Failure failure = (SignedUrlProvider.SignedUrlResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // An HTTP failure with status 401 gives the code "401". Other exceptions give
                    // an empty code and their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.signedUrlError.k(error);
                    break;
                }
                break;
            }
            case 14: {
                final ExhibitorTeamMemberViewModel viewModel = (ExhibitorTeamMemberViewModel) this.target;
                final ExhibitorTeamSource.ExhibitorTeamResult state = (ExhibitorTeamSource.ExhibitorTeamResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ExhibitorTeamSource.ExhibitorTeamResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof ExhibitorTeamSource.ExhibitorTeamResult.Success) {
                    final ExhibitorTeamSource.ExhibitorTeamResult.Success result = (ExhibitorTeamSource.ExhibitorTeamResult.Success) state;
                    // Only an error-free response is inserted into the team repository; a response
                    // with an error is still published below.
                    if (result.getExhibitorTeamMemberResponse().getError() == null) {
                        final Success<ExhibitorTeamMemberResponse> success = result.getExhibitorTeamMemberResponse().getSuccess();
                        final ExhibitorTeamMemberResponse data = success != null ? success.getData() : null;
                        // Throws if the success data is absent, which stops the case before both
                        // the insert and the publish.
                        Intrinsics.checkNotNull(data);
                        final ExhibitorTeamSource useCase = viewModel.getExhibitorTeamMemberUseCase();
                        Objects.requireNonNull(useCase);
                        // The insert runs on the io scheduler and is not waited for, so the
                        // response below is published at once.
                        useCase.getRepository().insert(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getResponse().setValue(result.getExhibitorTeamMemberResponse());
                    break;
                }
                if (state instanceof ExhibitorTeamSource.ExhibitorTeamResult.SuccessFromDB) {
                    // Database data is wrapped with only the success part set.
                    final CommonResponse<ExhibitorTeamMemberResponse> cached = new CommonResponse<>();
                    final Success<ExhibitorTeamMemberResponse> success = new Success<>();
                    success.setData(((ExhibitorTeamSource.ExhibitorTeamResult.SuccessFromDB) state).getExhibitorTeamMemberResponse());
                    cached.setSuccess(success);
                    viewModel.getResponse().setValue(cached);
                    break;
                }
                if (state instanceof ExhibitorTeamSource.ExhibitorTeamResult.Failure) {
                    // Failure publishes no Error; the member cache stream receives true instead.
                    viewModel.getMemberCache().onNext(true);
                    break;
                }
                break;
            }
            case 9: {
                final CreateQnAQuestionsViewModel viewModel = (CreateQnAQuestionsViewModel) this.target;
                final CreateQnAQuestionUseCase.CreateQnAQuestionResult state = (CreateQnAQuestionUseCase.CreateQnAQuestionResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof CreateQnAQuestionUseCase.CreateQnAQuestionResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof CreateQnAQuestionUseCase.CreateQnAQuestionResult.Success) {
                    final CreateQnAQuestionUseCase.CreateQnAQuestionResult.Success result = (CreateQnAQuestionUseCase.CreateQnAQuestionResult.Success) state;
                    // Only an error-free response is saved through the service; a response with an
                    // error is still published below.
                    if (result.getCreateQnAQuestionResponse().getError() == null) {
                        final Success<CreateQnAQuestionResponse> success = result.getCreateQnAQuestionResponse().getSuccess();
                        final CreateQnAQuestionResponse data = success != null ? success.getData() : null;
                        // Throws if an error-free response carries no data, before both the save
                        // and the publish.
                        Intrinsics.checkNotNull(data);
                        final CreateQnAQuestionUseCase useCase = viewModel.getCreateQnAQuestionsUseCase();
                        Objects.requireNonNull(useCase);
                        // saveQuestion runs on the io scheduler and its completion is not awaited.
                        useCase.getService().saveQuestion(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getResponse().k(result.getCreateQnAQuestionResponse());
                    break;
                }
                if (state instanceof CreateQnAQuestionUseCase.CreateQnAQuestionResult.SuccessFromDB) {
                    // Database data is wrapped in a new envelope with only the success part set.
                    final CommonResponse<CreateQnAQuestionResponse> cached = new CommonResponse<>();
                    final Success<CreateQnAQuestionResponse> success = new Success<>();
                    success.setData(((CreateQnAQuestionUseCase.CreateQnAQuestionResult.SuccessFromDB) state).getCreateQnAQuestionResponse());
                    cached.setSuccess(success);
                    viewModel.getResponse().k(cached);
                    break;
                }
                if (state instanceof CreateQnAQuestionUseCase.CreateQnAQuestionResult.Failure) {
                    // Failure builds no Error; the question cache stream receives true.
                    viewModel.getQuestionCache().onNext(true);
                    break;
                }
                break;
            }
            case 18: {
                final LoungeViewModel viewModel = (LoungeViewModel) this.target;
                final LoungeHolder.LoungeResult state = (LoungeHolder.LoungeResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof LoungeHolder.LoungeResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof LoungeHolder.LoungeResult.Success) {
                    final LoungeHolder.LoungeResult.Success result = (LoungeHolder.LoungeResult.Success) state;
                    // Only an error-free lounge response is saved; a response with an error is
                    // still published below.
                    if (result.getLoungeResponse().getError() == null) {
                        final Success<LoungeResponse> success = result.getLoungeResponse().getSuccess();
                        final LoungeResponse data = success != null ? success.getData() : null;
                        // Throws if the success data is absent, before both the save and the
                        // publish.
                        Intrinsics.checkNotNull(data);
                        final LoungeHolder useCase = viewModel.getLoungeUseCase();
                        Objects.requireNonNull(useCase);
                        // saveLounge runs on the io scheduler with no result handling, so
                        // publishing does not wait for it.
                        useCase.getRepository().saveLounge(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getLoungeResponse().setValue(result.getLoungeResponse());
                    break;
                }
                if (state instanceof LoungeHolder.LoungeResult.SuccessFromDB) {
                    // Database data is wrapped with only the success part set, so it matches the
                    // network shape.
                    final CommonResponse<LoungeResponse> cached = new CommonResponse<>();
                    final Success<LoungeResponse> success = new Success<>();
                    success.setData(((LoungeHolder.LoungeResult.SuccessFromDB) state).getLoungeResponse());
                    cached.setSuccess(success);
                    viewModel.getLoungeResponse().setValue(cached);
                    break;
                }
                if (state instanceof LoungeHolder.LoungeResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final LoungeHolder.LoungeResult.Failure failure = (LoungeHolder.LoungeResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 502 response gives the code "502". A non-HTTP Exception gives an empty
                    // code and its message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    // Lounge failures go to their own error field, not to a shared error field.
                    viewModel.getLoungeError().setValue(error);
                    break;
                }
                break;
            }
            case 5: {
                final SetReactionViewModel viewModel = (SetReactionViewModel) this.target;
                final SetReactionUseCase.SetReactionResult state = (SetReactionUseCase.SetReactionResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof SetReactionUseCase.SetReactionResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof SetReactionUseCase.SetReactionResult.Success) {
                    // The success part here is a SuccessArray. Its data is published, or null when
                    // the response has no success part.
                    final SuccessArray<SetReactionResponse> success = ((SetReactionUseCase.SetReactionResult.Success) state).getSetReactionResponse().getSuccess();
                    viewModel.getSetReactionResponse().setValue(success != null ? success.getData() : null);
                    break;
                }
                if (state instanceof SetReactionUseCase.SetReactionResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final SetReactionUseCase.SetReactionResult.Failure failure = (SetReactionUseCase.SetReactionResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                break;
            }
            case 3: {
                final AnalyticsViewModel viewModel = (AnalyticsViewModel) this.target;
                final AnalyticsResult state = (AnalyticsResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Idle, not a Loading variant, sets the flag. The variants are tested in an
                // else-if chain, and the single break after it ends the case.
                if (state instanceof AnalyticsResult.Idle) {
                    viewModel.getLoading().setValue(true);
                } else if (state instanceof AnalyticsResult.Success) {
                    final Success<AnalyticsRequest> success = ((AnalyticsResult.Success) state).getAnalyticsResponse().getSuccess();
                    // The AnalyticsRequest data inside the success part is published, or null when
                    // there is no success part.
                    viewModel.getAnalyticsRequest().setValue(success != null ? success.getData() : null);
                } else if (state instanceof AnalyticsResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final AnalyticsResult.Failure failure = (AnalyticsResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 400 response gives the code "400". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
                break;
            }
            case 16: {
                final FeedPostViewModel viewModel = (FeedPostViewModel) this.target;
                final FeedsSource.TemplateResult state = (FeedsSource.TemplateResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof FeedsSource.TemplateResult.Loading) {
                    // The loading, template and error fields are read directly on the view model
                    // rather than through getters.
                    viewModel.isLoading.k(true);
                    break;
                }
                if (state instanceof FeedsSource.TemplateResult.Success) {
                    // The template response is published whole, without unwrapping a success part.
                    viewModel.feedPostTemplates.k(((FeedsSource.TemplateResult.Success) state).getTemplateResponse());
                    break;
                }
                if (state instanceof FeedsSource.TemplateResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final FeedsSource.TemplateResult.Failure failure = (FeedsSource.TemplateResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 404 response gives the code "404". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.feedPostError.k(error);
                    break;
                }
                break;
            }
            // Answer submission: Idle marks the view model busy, and failure only sets
            // error, with no Error object.
            case 15: {
                final SubmitQnAAnswersViewModel viewModel = (SubmitQnAAnswersViewModel) this.target;
                final QnAAnswerUseCase.QnAAnswerState state = (QnAAnswerUseCase.QnAAnswerState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof QnAAnswerUseCase.QnAAnswerState.Idle) {
                    viewModel.getLoading().setValue(true);
                } else if (state instanceof QnAAnswerUseCase.QnAAnswerState.OnSuccess) {
                    // The response field of the OnSuccess state is read directly and published
                    // unchanged.
                    viewModel.getSubmitAnswerResponse().setValue(((QnAAnswerUseCase.QnAAnswerState.OnSuccess) state).response);
                } else if (state instanceof QnAAnswerUseCase.QnAAnswerState.Failure) {
                    viewModel.getError().onNext(true);
                }
                break;
            }
            case 6: {
                final CreateContestViewModel viewModel = (CreateContestViewModel) this.target;
                final ContestItemRepository.ResponseContestItemResult state = (ContestItemRepository.ResponseContestItemResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Loading only raises the flag; the contest item and error fields keep their
                // previous values.
                if (state instanceof ContestItemRepository.ResponseContestItemResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (state instanceof ContestItemRepository.ResponseContestItemResult.Success) {
                    // The contest item is published as the repository returned it, with no
                    // unwrapping.
                    viewModel.getResponseContestItem().setValue(((ContestItemRepository.ResponseContestItemResult.Success) state).getResponseContestItem());
                } else if (state instanceof ContestItemRepository.ResponseContestItemResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final ContestItemRepository.ResponseContestItemResult.Failure failure = (ContestItemRepository.ResponseContestItemResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 409 response gives the code "409". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
                break;
            }
            case 27: {
                final SpeakerViewModel viewModel = (SpeakerViewModel) this.target;
                final PeopleDataHolder.PeopleDetailResult state = (PeopleDataHolder.PeopleDetailResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof PeopleDataHolder.PeopleDetailResult.Loading) {
                    // Session screens use isLoading() rather than getLoading() for the busy flag.
                    viewModel.isLoading().setValue(true);
                    break;
                }
                if (state instanceof PeopleDataHolder.PeopleDetailResult.Success) {
                    // The speaker response is published whole, with no unwrapping of a success
                    // part.
                    viewModel.getPeopleDetailLiveData().setValue(((PeopleDataHolder.PeopleDetailResult.Success) state).getSpeakerResponse());
                    break;
                }
                if (state instanceof PeopleDataHolder.PeopleDetailResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final PeopleDataHolder.PeopleDetailResult.Failure failure = (PeopleDataHolder.PeopleDetailResult.Failure) state;
                    // printStackTrace writes the failure to standard error before the Error is
                    // built. A null throwable would throw at this call first.
                    failure.getThrowable().printStackTrace();
                    final Throwable throwable = failure.getThrowable();
                    // A 404 response gives the code "404". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getSpeakerErrorLiveData().setValue(error);
                    break;
                }
                break;
            }
            case 10: {
                final DeleteQnAQuestionsViewModel viewModel = (DeleteQnAQuestionsViewModel) this.target;
                final DeleteQnAQuestionUseCase.DeleteQnAQuestionResult state = (DeleteQnAQuestionUseCase.DeleteQnAQuestionResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (state instanceof DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Success) {
                    // The delete response is published whole, with no unwrapping of a success
                    // part.
                    viewModel.getResponse().k(((DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Success) state).getDeleteQnAQuestionResponse());
                } else if (state instanceof DeleteQnAQuestionUseCase.DeleteQnAQuestionResult.Failure) {
                    // Failure builds no Error; the question cache stream receives true.
                    viewModel.getQuestionCache().onNext(true);
                }
                break;
            }
            case 23: {
                final BriefcaseFilesViewModel viewModel = (BriefcaseFilesViewModel) this.target;
                final BriefcaseFileStore.BriefcaseFileState state = (BriefcaseFileStore.BriefcaseFileState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof BriefcaseFileStore.BriefcaseFileState.BriefcaseFileLoading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof BriefcaseFileStore.BriefcaseFileState.Success) {
                    // Only the data inside the success part is published, or null when the
                    // response has no success part.
                    final Success<BriefcaseFileResponse> success = ((BriefcaseFileStore.BriefcaseFileState.Success) state).getBriefcaseFilesResponse().getSuccess();
                    viewModel.getBriefcaseFileResponse().setValue(success != null ? success.getData() : null);
                    break;
                }
                if (state instanceof BriefcaseFileStore.BriefcaseFileState.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final BriefcaseFileStore.BriefcaseFileState.Failure failure = (BriefcaseFileStore.BriefcaseFileState.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 413 response gives the code "413". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                break;
            }
            // Recommendations: success publishes the whole response; a database hit is wrapped in
            // the same shape. Failures are mapped to an Error.
            case 22: {
                final RecommendationViewModel viewModel = (RecommendationViewModel) this.target;
                // No null checks run in this case. A null state matches no instanceof test, so
                // nothing is published, and a null target fails only when a branch calls into it.
                final RecommendationSource.RecommendationResult state = (RecommendationSource.RecommendationResult) value;
                if (state instanceof RecommendationSource.RecommendationResult.Loading) {
                    viewModel.getLoading().setValue(true);
                } else if (state instanceof RecommendationSource.RecommendationResult.Success) {
                    viewModel.getRecommendationResponse().setValue(((RecommendationSource.RecommendationResult.Success) state).getRecommendationResponse());
                } else if (state instanceof RecommendationSource.RecommendationResult.SuccessFromDB) {
                    final CommonResponse<RecommendationResponse> cached = new CommonResponse<>();
                    final Success<RecommendationResponse> success = new Success<>();
                    success.setData(((RecommendationSource.RecommendationResult.SuccessFromDB) state).getRecommendationResponse());
                    cached.setSuccess(success);
                    viewModel.getRecommendationResponse().setValue(cached);
                } else if (state instanceof RecommendationSource.RecommendationResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final Throwable throwable = ((RecommendationSource.RecommendationResult.Failure) state).getThrowable();
                    // A 404 response gives the code "404". A non-HTTP Exception gives an empty
                    // code and its message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(throwable.getMessage());
                    }
                    viewModel.getError().setValue(error);
                }
                break;
            }
            case 21: {
                final NotificationMarkReadViewModel viewModel = (NotificationMarkReadViewModel) this.target;
                final UserMarkReadInteractor.UserMarkReadState state = (UserMarkReadInteractor.UserMarkReadState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof UserMarkReadInteractor.UserMarkReadState.UserMarkReadLoading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof UserMarkReadInteractor.UserMarkReadState.UserMarkReadSuccess) {
                    // The mark-read response is published whole, with no unwrapping.
                    viewModel.getMarkReadResponse().setValue(((UserMarkReadInteractor.UserMarkReadState.UserMarkReadSuccess) state).getResponse());
                    break;
                }
                if (state instanceof UserMarkReadInteractor.UserMarkReadState.UserMarkReadFailure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final UserMarkReadInteractor.UserMarkReadState.UserMarkReadFailure failure = (UserMarkReadInteractor.UserMarkReadState.UserMarkReadFailure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 401 response gives the code "401". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                break;
            }
            case 8: {
                final EventBannerViewModel viewModel = (EventBannerViewModel) this.target;
                final EventBannerHolder.EventBannerResult state = (EventBannerHolder.EventBannerResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof EventBannerHolder.EventBannerResult.Loading) {
                    viewModel.getLoading().setValue(true);
                    break;
                }
                if (state instanceof EventBannerHolder.EventBannerResult.Success) {
                    final EventBannerHolder.EventBannerResult.Success result = (EventBannerHolder.EventBannerResult.Success) state;
                    // Only an error-free banner response is saved; a response with an error is
                    // still published below.
                    if (result.getEventBannerResponse().getError() == null) {
                        final Success<EventBannerResponse> success = result.getEventBannerResponse().getSuccess();
                        final EventBannerResponse data = success != null ? success.getData() : null;
                        // Throws if the success data is absent, before both the save and the
                        // publish.
                        Intrinsics.checkNotNull(data);
                        final EventBannerHolder useCase = viewModel.getEventBannerUseCase();
                        Objects.requireNonNull(useCase);
                        // saveEventBanner runs on the io scheduler and is not awaited, so the
                        // response below is published at once.
                        useCase.getRepository().saveEventBanner(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    viewModel.getResponse().setValue(result.getEventBannerResponse());
                    break;
                }
                if (state instanceof EventBannerHolder.EventBannerResult.SuccessFromDB) {
                    // Database data is wrapped with only the success part set.
                    final CommonResponse<EventBannerResponse> cached = new CommonResponse<>();
                    final Success<EventBannerResponse> success = new Success<>();
                    success.setData(((EventBannerHolder.EventBannerResult.SuccessFromDB) state).getEventBannerResponse());
                    cached.setSuccess(success);
                    viewModel.getResponse().setValue(cached);
                    break;
                }
                if (state instanceof EventBannerHolder.EventBannerResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final EventBannerHolder.EventBannerResult.Failure failure = (EventBannerHolder.EventBannerResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 500 response gives the code "500". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    viewModel.getError().setValue(error);
                    break;
                }
                break;
            }
            case 20: {
                final NavigationCallViewModel viewModel = (NavigationCallViewModel) this.target;
                final NavigateInteractor.NavigateState state = (NavigateInteractor.NavigateState) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof NavigateInteractor.NavigateState.NavigateLoading) {
                    // NavigateLoading sets the loading field to true.
                    viewModel.getLoading().k(true);
                    break;
                }
                // Database data is wrapped in a new envelope with only the success part set, the
                // same shape the other handlers use.
                if (state instanceof NavigateInteractor.NavigateState.NavigateSuccessFromDB) {
                    final CommonResponse<NavigateCallResponse> cached = new CommonResponse<>();
                    final Success<NavigateCallResponse> success = new Success<>();
                    success.setData(((NavigateInteractor.NavigateState.NavigateSuccessFromDB) state).getData());
                    cached.setSuccess(success);
                    viewModel.getNavigateResponse().k(cached);
                    break;
                }
                if (state instanceof NavigateInteractor.NavigateState.NavigateFailure) {
                    // Failure builds no Error; the call queue field receives true.
                    viewModel.getCallQueue().m(true);
                    break;
                }
                break;
            }
            case 2: {
                final ResultHandler handler = (ResultHandler) this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // The raw value is forwarded whatever its type, including null; only a null
                // handler is rejected.
                handler.onResult(value);
                break;
            }
            case 25: {
                final SessionDetailViewModel viewModel = (SessionDetailViewModel) this.target;
                final SessionRepository.SessionDetailResult state = (SessionRepository.SessionDetailResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof SessionRepository.SessionDetailResult.Loading) {
                    viewModel.isLoading().setValue(true);
                    break;
                }
                if (state instanceof SessionRepository.SessionDetailResult.Success) {
                    // This state exposes public fields (sessionDetailResponse, and throwable
                    // below) that are read directly rather than through getters.
                    viewModel.getSessionDetailLiveData().setValue(((SessionRepository.SessionDetailResult.Success) state).sessionDetailResponse);
                    break;
                }
                if (state instanceof SessionRepository.SessionDetailResult.SuccessFromDb) {
                    // Database data is wrapped with only the success part set, so observers of the
                    // session detail field see one shape.
                    final CommonResponse<SessionDetailResponse> cached = new CommonResponse<>();
                    final Success<SessionDetailResponse> success = new Success<>();
                    final SessionRepository.SessionDetailResult.SuccessFromDb fromDb = (SessionRepository.SessionDetailResult.SuccessFromDb) state;
                    success.setData(fromDb.sessionDetailResponse);
                    cached.setSuccess(success);
                    viewModel.getSessionDetailLiveData().setValue(cached);
                    break;
                }
                if (state instanceof SessionRepository.SessionDetailResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final SessionRepository.SessionDetailResult.Failure failure = (SessionRepository.SessionDetailResult.Failure) state;
                    final Throwable throwable = failure.throwable;
                    // A 404 response gives the code "404". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    viewModel.getSessionDetailErrorLiveData().setValue(error);
                    break;
                }
                break;
            }
            // Kinds 26 and 28 delegate to helper methods, which perform the same target and state
            // casts as the inline cases.
            case 26:
                handleSessionState(value);
                break;
            case 28:
                handleStateCallState(value);
                break;
            case 24: {
                final RoomViewModel viewModel = (RoomViewModel) this.target;
                final JoinRoomValidationUseCase.JoinRoomValidationResult state = (JoinRoomValidationUseCase.JoinRoomValidationResult) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Loading sets the isLoading flag; the validation and error fields keep their
                // values.
                if (state instanceof JoinRoomValidationUseCase.JoinRoomValidationResult.Loading) {
                    viewModel.isLoading().setValue(true);
                    break;
                }
                if (state instanceof JoinRoomValidationUseCase.JoinRoomValidationResult.Success) {
                    // The room response is published whole, with no unwrapping of a success part.
                    viewModel.getJoinRoomValidationLiveData().setValue(((JoinRoomValidationUseCase.JoinRoomValidationResult.Success) state).getRoomResponse());
                    break;
                }
                if (state instanceof JoinRoomValidationUseCase.JoinRoomValidationResult.Failure) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final JoinRoomValidationUseCase.JoinRoomValidationResult.Failure failure = (JoinRoomValidationUseCase.JoinRoomValidationResult.Failure) state;
                    final Throwable throwable = failure.getThrowable();
                    // A 403 response gives the code "403". Other exceptions give an empty code and
                    // their message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.getThrowable().getMessage());
                    }
                    // Room validation failures go to their own error field.
                    viewModel.getRoomResultErrorLiveData().setValue(error);
                    break;
                }
                break;
            }
            // A constructor added without a matching case would send its values here, where they
            // would fail at the survey casts in handleSurveyState.
            default:
                handleSurveyState(value);
                break;
        }
    }
}
