/*
 * Routes results from RxJava streams and LiveData to the screen objects that wait on them, with
 * one class serving as both an RxJava Consumer and an androidx Observer. Each constructor fixes a
 * numeric kind and the object to call back, and accept switches on that kind to cast each emitted
 * value to the matching result type and turn it into updates on that view model's fields. Most
 * cases follow one pattern: a loading state raises a flag, a success hands its payload to a view
 * model field, and a failure becomes an Error. Several cases also write an error-free network
 * reply to local storage and rewrap a reply read back from storage into the network reply's shape.
 * Kinds 19 and 20 skip accept and forward LiveData changes through onChanged to a delegate built
 * in the constructor.
 */
package app.observers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import app.profile.state.BookmarkListStore.BookmarkListState;
import app.profile.state.BriefcaseNoteStore.BriefcaseNoteState;
import app.viewstate.ExhibitorBookmarkResult;
import app.viewstate.ExhibitorRatingResult;
import app.viewstate.FeedsSource.FeedPostResult;
import app.viewstate.GroupChatUseCase.GroupChatPinResult;
import app.viewstate.JoinRoomUseCase.JoinRoomResult;
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult;
import app.viewstate.LoungeHolder.LoungeResult;
import app.viewstate.MeetingInteractionUseCase.SetMeetingState;
import app.viewstate.MySessionInteractor;
import app.viewstate.MySessionInteractor.MySessionState;
import app.viewstate.NotificationStateHolder;
import app.viewstate.NotificationStateHolder.NotificationState;
import app.viewstate.PollResultHolder;
import app.viewstate.PollResultHolder.PollResult;
import app.viewstate.ProfileSettingResult;
import app.viewstate.SessionUseCase.SessionResult;
import app.viewstate.SurveyInteractor.SurveySaveState;
import app.viewstate.SurveyResultHolder.SurveyResult;
import app.viewstate.DorteRexRepository;
import app.viewstate.DorteRexRepository.QnAQuestionsResult;
import app.viewstate.VoteStates;
import app.viewstate.VoteStates.VoteResult;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.profile.BookmarkListResponse;
import com.torritra.models.profile.BriefcaseNoteResponse;
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import app.lounge.RoomParticipantsFragment;
import app.response.ResponseCallback;
import app.blockedusers.ResponseObserver;
import com.torritra.models.survey.SurveySaveRequest;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

public final class ResultObserver implements Consumer<Object>, Observer<Object> {
    /**
     * Tag chosen by the constructor: 0 through 18, one per view model type (19 and 20 are LiveData observers). accept switches on it,
     * so the number given in a constructor and the case label handling that type must stay paired.
     */
    public final int kind;
    /**
     * Target of every callback: the view model passed to a constructor for kinds 0 through 18, or
     * the delegate a constructor builds for kinds 19 and 20. accept and onChanged cast it back
     * without checking it first, so a kind paired with the wrong object throws ClassCastException
     * at the first value received, not at construction.
     */
    public final Object viewModel;

    /**
     * Both fields are final and set only here, so an instance stays bound to one target and every
     * value it receives takes the same case in accept.
     */
    public ResultObserver(ExhibitorRatingViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    public ResultObserver(ExhibitorRemoveBookMarkViewModel viewModel) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    public ResultObserver(GetPollViewModel viewModel) {
        this.kind = 2;
        this.viewModel = viewModel;
    }

    public ResultObserver(GetQnAQuestionsViewModel viewModel) {
        this.kind = 3;
        this.viewModel = viewModel;
    }

    public ResultObserver(GroupChatViewModel viewModel) {
        this.kind = 4;
        this.viewModel = viewModel;
    }

    public ResultObserver(SubmitVotePollViewModel viewModel) {
        this.kind = 5;
        this.viewModel = viewModel;
    }

    public ResultObserver(FeedPostViewModel viewModel) {
        this.kind = 6;
        this.viewModel = viewModel;
    }

    public ResultObserver(LeaderBoardPointViewModel viewModel) {
        this.kind = 7;
        this.viewModel = viewModel;
    }

    public ResultObserver(LoungeViewModel viewModel) {
        this.kind = 8;
        this.viewModel = viewModel;
    }

    public ResultObserver(MeetingInteractionViewModel viewModel) {
        this.kind = 9;
        this.viewModel = viewModel;
    }

    public ResultObserver(MySessionViewModel viewModel) {
        this.kind = 10;
        this.viewModel = viewModel;
    }

    public ResultObserver(NotificationViewModel viewModel) {
        this.kind = 11;
        this.viewModel = viewModel;
    }

    public ResultObserver(BookmarksListViewModel viewModel) {
        this.kind = 12;
        this.viewModel = viewModel;
    }

    public ResultObserver(BriefcaseNoteViewModel viewModel) {
        this.kind = 13;
        this.viewModel = viewModel;
    }

    public ResultObserver(RoomViewModel viewModel) {
        this.kind = 14;
        this.viewModel = viewModel;
    }

    public ResultObserver(SessionViewModel viewModel) {
        this.kind = 15;
        this.viewModel = viewModel;
    }

    public ResultObserver(SurveyQuestionsViewModel viewModel) {
        this.kind = 16;
        this.viewModel = viewModel;
    }

    public ResultObserver(SurveyViewModel viewModel) {
        this.kind = 17;
        this.viewModel = viewModel;
    }

    public ResultObserver(ProfileSettingViewModel viewModel) {
        this.kind = 18;
        this.viewModel = viewModel;
    }

    /**
     * The room participants tab observes its page of participants with this (kind 19); the case
     * is app.blockedusers.ResponseObserver's for the tab, which onChanged hands the value to.
     */
    public ResultObserver(RoomParticipantsFragment fragment) {
        this.kind = 19;
        this.viewModel = new ResponseObserver(fragment);
    }

    /**
     * The survey question screen observes an answer's save with this (kind 20); the case is
     * app.response.ResponseCallback's for the screen and its request, which onChanged hands the
     * value to.
     */
    public ResultObserver(SurveyQuestionActivity activity, SurveySaveRequest request) {
        this.kind = 20;
        this.viewModel = new ResponseCallback(activity, request);
    }

    /**
     * LiveData's observer for kinds 19 and 20.
     */
    @Override
    public final void onChanged(Object t) {
        ((Observer<Object>) viewModel).onChanged(t);
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(Object t) {
        // Each case first casts t to its own result type, so a value of another result type throws
        // ClassCastException before any field changes. Within a case, instanceof chains pick the
        // branch by the result's runtime subtype, and a subtype no branch tests is dropped with no
        // update at all.
        switch (kind) {
            case 0:
                ExhibitorRatingViewModel exhibitorRatingViewModel = (ExhibitorRatingViewModel) viewModel;
                ExhibitorRatingResult exhibitorRatingState = (ExhibitorRatingResult) t;
                // These checks throw if the target or the received result is null, reporting the
                // name passed in, so each branch below can dereference both without further tests.
                // Every case repeats the same pair before doing anything else.
                Intrinsics.checkNotNullParameter(exhibitorRatingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(exhibitorRatingState, "it");
                // Rating results go to the view model whole; any choice by subtype happens inside
                // onRatingResult, so this case has no branches of its own.
                exhibitorRatingViewModel.onRatingResult(exhibitorRatingState);
                return;
            case 1:
                ExhibitorRemoveBookMarkViewModel exhibitorRemoveBookMarkViewModel = (ExhibitorRemoveBookMarkViewModel) viewModel;
                ExhibitorBookmarkResult exhibitorRemoveBookMarkState = (ExhibitorBookmarkResult) t;
                Intrinsics.checkNotNullParameter(exhibitorRemoveBookMarkViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(exhibitorRemoveBookMarkState, "it");
                // Loading only ever raises the flag to TRUE; no branch anywhere in accept sets a
                // loading flag back to false.
                if (exhibitorRemoveBookMarkState instanceof ExhibitorBookmarkResult.Loading) {
                    exhibitorRemoveBookMarkViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (exhibitorRemoveBookMarkState instanceof ExhibitorBookmarkResult.Success) {
                    // Only a reply whose error is null is counted as a removed bookmark. The reply
                    // is still set on getResponse() below whether it carries an error or not, and
                    // the count call comes first.
                    if ((((ExhibitorBookmarkResult.Success) exhibitorRemoveBookMarkState).getExhibitorRemoveBookmarkResponse().getError() == null)) {
                        exhibitorRemoveBookMarkViewModel.getExhibitorRemoveBookMarkListUseCase().getRepository().countRemovedBookmarks();
                    }
                    exhibitorRemoveBookMarkViewModel.getResponse().setValue(((ExhibitorBookmarkResult.Success) exhibitorRemoveBookMarkState).getExhibitorRemoveBookmarkResponse());
                } else if (exhibitorRemoveBookMarkState instanceof ExhibitorBookmarkResult.SuccessFromDB) {
                    // A result read from local storage is wrapped in the same CommonResponse
                    // holding a Success that a network reply has, with the error left unset.
                    // Observers of getResponse() can then handle stored and network results
                    // through one path.
                    CommonResponse<ExhibitorRemoveBookmarkResponse> response = new CommonResponse<>();
                    Success<ExhibitorRemoveBookmarkResponse> data = new Success<>();
                    data.setData(((ExhibitorBookmarkResult.SuccessFromDB) exhibitorRemoveBookMarkState).getExhibitorRemoveBookmarkResponse());
                    response.setSuccess(data);
                    exhibitorRemoveBookMarkViewModel.getResponse().setValue(response);
                } else if (exhibitorRemoveBookMarkState instanceof ExhibitorBookmarkResult.Failure) {
                    // A failure only pushes TRUE into the bookmark cache subject; the throwable is
                    // not inspected and getResponse() keeps its previous value.
                    exhibitorRemoveBookMarkViewModel.getBookmarkCache().onNext(Boolean.TRUE);
                }
                return;

            case 2:
                GetPollViewModel getPollViewModel = (GetPollViewModel) viewModel;
                PollResult pollState = (PollResult) t;
                Intrinsics.checkNotNullParameter(getPollViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(pollState, "it");
                if (pollState instanceof PollResult.Loading) {
                    getPollViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (pollState instanceof PollResult.Success) {
                    // An error-free reply must carry data: checkNotNull throws if the success part
                    // or its data is null. The throw leaves accept, so getPollResponse() below is
                    // not updated for such a reply. A reply with a non-null error skips the
                    // storage step and is set directly.
                    if ((((PollResult.Success) pollState).getGetPollResponse().getError() == null)) {
                        Success<GetPollResponse> success = ((PollResult.Success) pollState).getGetPollResponse().getSuccess();
                        Intrinsics.checkNotNull(success != null ? (GetPollResponse) success.getData() : null);
                        // The success part is read a second time for the insert; the null guard
                        // here mirrors the earlier one, which has already ensured the data is
                        // present.
                        PollResultHolder pollResultHolder = getPollViewModel.getGetPollUseCase();
                        Success<GetPollResponse> success2 = ((PollResult.Success) pollState).getGetPollResponse().getSuccess();
                        // The insert runs on the io scheduler and is not waited on, so the reply
                        // reaches getPollResponse() below before the write has necessarily
                        // finished. subscribe() is given no callbacks, so the write's outcome is
                        // not seen in this method.
                        pollResultHolder.getPollApi().insert(success2 != null ? success2.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getPollViewModel.getPollResponse().setValue(((PollResult.Success) pollState).getGetPollResponse());
                } else if (pollState instanceof PollResult.SuccessFromDB) {
                    CommonResponse<GetPollResponse> pollResponse = new CommonResponse<>();
                    Success<GetPollResponse> pollSuccess = new Success<>();
                    // The stored poll is rewrapped in the network reply's shape before it is
                    // handed to the same field the network path uses.
                    pollSuccess.setData(((PollResult.SuccessFromDB) pollState).getGetPollResponse());
                    pollResponse.setSuccess(pollSuccess);
                    getPollViewModel.getPollResponse().setValue(pollResponse);
                } else if (pollState instanceof PollResult.Failure) {
                    // A failure signals the poll subject with TRUE and then prints the cause; no
                    // Error object is built in this case.
                    getPollViewModel.getPollSubject().onNext(Boolean.TRUE);
                    Throwable throwable = ((PollResult.Failure) pollState).getThrowable();
                    // String.valueOf turns a null message into the text "null", so a throwable
                    // without a message prints "Poll error - null" instead of throwing here.
                    String message = "Poll error - ".concat(String.valueOf(throwable.getMessage()));
                    System.out.println((Object) message);
                }
                return;
            case 3:
                GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel) viewModel;
                QnAQuestionsResult questionsState = (QnAQuestionsResult) t;
                Intrinsics.checkNotNullParameter(getQnAQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(questionsState, "it");
                if (questionsState instanceof QnAQuestionsResult.Loading) {
                    getQnAQuestionsViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (questionsState instanceof QnAQuestionsResult.OnSuccess) {
                    // Same rule as the poll case: an error-free reply must hold data, which is
                    // then cached through cacheQuestions off the main thread without being
                    // awaited. The reply field here is read directly instead of through a getter.
                    if ((((QnAQuestionsResult.OnSuccess) questionsState).response.getError() == null)) {
                        Success<GetQnAQuestionsResponse> success3 = ((QnAQuestionsResult.OnSuccess) questionsState).response.getSuccess();
                        Intrinsics.checkNotNull(success3 != null ? (GetQnAQuestionsResponse) success3.getData() : null);
                        DorteRexRepository dorteRexRepository = getQnAQuestionsViewModel.getGetQnAQuestionsUseCase();
                        Success<GetQnAQuestionsResponse> success4 = ((QnAQuestionsResult.OnSuccess) questionsState).response.getSuccess();
                        dorteRexRepository.getApi().cacheQuestions(success4 != null ? success4.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // The reply is handed on whether or not it has an error, and after the cache
                    // call has been started.
                    getQnAQuestionsViewModel.getQuestionsResponse().k(((QnAQuestionsResult.OnSuccess) questionsState).response);
                } else if (questionsState instanceof QnAQuestionsResult.SuccessFromDB) {
                    CommonResponse<GetQnAQuestionsResponse> commonResponse = new CommonResponse<>();
                    Success<GetQnAQuestionsResponse> success5 = new Success<>();
                    // Questions read back from storage get the same wrapping as stored polls, so
                    // getQuestionsResponse() receives both sources in one shape.
                    success5.setData(((QnAQuestionsResult.SuccessFromDB) questionsState).getGetQnAQuestionsResponse());
                    commonResponse.setSuccess(success5);
                    getQnAQuestionsViewModel.getQuestionsResponse().k(commonResponse);
                } else if (questionsState instanceof QnAQuestionsResult.Failure) {
                    // A failure only pushes TRUE into the error subject; the throwable is not
                    // passed on.
                    getQnAQuestionsViewModel.getError().onNext(Boolean.TRUE);
                }
                return;
            case 4:
                GroupChatViewModel groupChatViewModel = (GroupChatViewModel) viewModel;
                GroupChatPinResult groupChatPinState = (GroupChatPinResult) t;
                Intrinsics.checkNotNullParameter(groupChatViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(groupChatPinState, "it");
                if (groupChatPinState instanceof GroupChatPinResult.Loading) {
                    groupChatViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (groupChatPinState instanceof GroupChatPinResult.Success) {
                    // Pin results have no storage step; the success payload goes straight to
                    // getGroupChatPinResponse().
                    groupChatViewModel.getGroupChatPinResponse().setValue(((GroupChatPinResult.Success) groupChatPinState).getGroupChatPinUnPinResponse());
                } else if (groupChatPinState instanceof GroupChatPinResult.Failure) {
                    Error error = new Error();
                    // A worked case: an HttpException for status 404 yields code "404" and the
                    // status text from message(). Any other Exception yields an empty code and its
                    // own message. A Throwable that is not an Exception, such as an Error, matches
                    // neither test, and the Error object is posted with neither field set.
                    if (((GroupChatPinResult.Failure) groupChatPinState).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatPinResult.Failure) groupChatPinState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((GroupChatPinResult.Failure) groupChatPinState).getThrowable()).message());
                    } else if (((GroupChatPinResult.Failure) groupChatPinState).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((GroupChatPinResult.Failure) groupChatPinState).getThrowable().getMessage());
                    }
                    // The Error is set on every failure, whichever branch above filled it.
                    groupChatViewModel.getErrorResponse().setValue(error);
                }
                return;
            case 5:
                SubmitVotePollViewModel submitVotePollViewModel = (SubmitVotePollViewModel) viewModel;
                VoteResult submitVoteState = (VoteResult) t;
                Intrinsics.checkNotNullParameter(submitVotePollViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(submitVoteState, "it");
                if (submitVoteState instanceof VoteResult.Loading) {
                    submitVotePollViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (submitVoteState instanceof VoteResult.Success) {
                    // Votes follow the poll pattern: checkNotNull throws for an error-free reply
                    // with no data, and otherwise insertVote runs on the io scheduler without
                    // being awaited.
                    if ((((VoteResult.Success) submitVoteState).getSubmitVoteResponse().getError() == null)) {
                        Success<SubmitVoteResponse> success6 = ((VoteResult.Success) submitVoteState).getSubmitVoteResponse().getSuccess();
                        Intrinsics.checkNotNull(success6 != null ? (SubmitVoteResponse) success6.getData() : null);
                        VoteStates voteStates = submitVotePollViewModel.getSubmitVotePollUseCase();
                        Success<SubmitVoteResponse> success7 = ((VoteResult.Success) submitVoteState).getSubmitVoteResponse().getSuccess();
                        voteStates.getVoteRepository().insertVote(success7 != null ? success7.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // The submit reply reaches the view model whether or not it carries an error,
                    // the same as the poll and questions cases.
                    submitVotePollViewModel.getSubmitVoteResponse().setValue(((VoteResult.Success) submitVoteState).getSubmitVoteResponse());
                } else if (submitVoteState instanceof VoteResult.SuccessFromDB) {
                    CommonResponse<SubmitVoteResponse> submitVoteResponse = new CommonResponse<>();
                    Success<SubmitVoteResponse> submitDbSuccess = new Success<>();
                    // A vote read back from storage is rewrapped so getSubmitVoteResponse() sees
                    // the network reply's shape.
                    submitDbSuccess.setData(((VoteResult.SuccessFromDB) submitVoteState).getSubmitVoteResponse());
                    submitVoteResponse.setSuccess(submitDbSuccess);
                    submitVotePollViewModel.getSubmitVoteResponse().setValue(submitVoteResponse);
                } else if (submitVoteState instanceof VoteResult.Failure) {
                    // A failure only signals submitVoteSubject with TRUE; the throwable is not
                    // kept.
                    submitVotePollViewModel.getSubmitVoteSubject().onNext(Boolean.TRUE);
                }
                return;
            case 6:
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) viewModel;
                FeedPostResult feedPostState = (FeedPostResult) t;
                Intrinsics.checkNotNullParameter(feedPostViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(feedPostState, "it");
                if (feedPostState instanceof FeedPostResult.Loading) {
                    // This view model is reached through its fields rather than through getters,
                    // unlike most other cases here.
                    feedPostViewModel.isLoading.k(Boolean.TRUE);
                } else if (feedPostState instanceof FeedPostResult.Success) {
                    feedPostViewModel.feedPostResponse.k(((FeedPostResult.Success) feedPostState).getFeedPostResponse());
                } else if (feedPostState instanceof FeedPostResult.Failure) {
                    Error feedPostErrorResponse = new Error();
                    // Failures are mapped to an Error the same way as in the group chat case: HTTP
                    // status code and message, or an empty code with the exception's message.
                    if (((FeedPostResult.Failure) feedPostState).getThrowable() instanceof HttpException) {
                        feedPostErrorResponse.setCode(String.valueOf(((HttpException) ((FeedPostResult.Failure) feedPostState).getThrowable()).code()));
                        feedPostErrorResponse.setMessage(((HttpException) ((FeedPostResult.Failure) feedPostState).getThrowable()).message());
                    } else if (((FeedPostResult.Failure) feedPostState).getThrowable() instanceof Exception) {
                        feedPostErrorResponse.setCode("");
                        feedPostErrorResponse.setMessage(((FeedPostResult.Failure) feedPostState).getThrowable().getMessage());
                    }
                    feedPostViewModel.feedPostError.k(feedPostErrorResponse);
                }
                return;
            case 7:
                LeaderBoardPointViewModel leaderBoardPointViewModel = (LeaderBoardPointViewModel) viewModel;
                LeaderBoardPointsResult leaderBoardPointsState = (LeaderBoardPointsResult) t;
                Intrinsics.checkNotNullParameter(leaderBoardPointViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(leaderBoardPointsState, "it");
                if (leaderBoardPointsState instanceof LeaderBoardPointsResult.Loading) {
                    // Leaderboard results have no storage step and no stored-reply branch; only
                    // loading, success and failure are handled.
                    leaderBoardPointViewModel.isLoading().k(Boolean.TRUE);
                } else if (leaderBoardPointsState instanceof LeaderBoardPointsResult.Success) {
                    // The response is posted once, whether or not it carries an error.
                    leaderBoardPointViewModel.getLeaderBoardPointsResponse().k(((LeaderBoardPointsResult.Success) leaderBoardPointsState).getLeaderBoardPointResponse());
                } else if (leaderBoardPointsState instanceof LeaderBoardPointsResult.Failure) {
                    // The Error is built fresh for each failure, so an earlier failure's code or
                    // message never carries over.
                    Error leaderBoardErrorResponse = new Error();
                    if (((LeaderBoardPointsResult.Failure) leaderBoardPointsState).getThrowable() instanceof HttpException) {
                        leaderBoardErrorResponse.setCode(String.valueOf(((HttpException) ((LeaderBoardPointsResult.Failure) leaderBoardPointsState).getThrowable()).code()));
                        leaderBoardErrorResponse.setMessage(((HttpException) ((LeaderBoardPointsResult.Failure) leaderBoardPointsState).getThrowable()).message());
                    } else if (((LeaderBoardPointsResult.Failure) leaderBoardPointsState).getThrowable() instanceof Exception) {
                        leaderBoardErrorResponse.setCode("");
                        leaderBoardErrorResponse.setMessage(((LeaderBoardPointsResult.Failure) leaderBoardPointsState).getThrowable().getMessage());
                    }
                    leaderBoardPointViewModel.getLeaderBoardPointError().k(leaderBoardErrorResponse);
                }
                return;
            case 8:
                LoungeViewModel loungeViewModel = (LoungeViewModel) viewModel;
                LoungeResult loungeState = (LoungeResult) t;
                Intrinsics.checkNotNullParameter(loungeViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(loungeState, "it");
                // Only SuccessJoinLounge is handled among success results; any LoungeResult other
                // than these three branches changes nothing.
                if (loungeState instanceof LoungeResult.Loading) {
                    loungeViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (loungeState instanceof LoungeResult.SuccessJoinLounge) {
                    loungeViewModel.getJoinResponse().setValue(((LoungeResult.SuccessJoinLounge) loungeState).getLoungeJoinResponse());
                } else if (loungeState instanceof LoungeResult.Failure) {
                    Error loungeErrorResponse = new Error();
                    if (((LoungeResult.Failure) loungeState).getThrowable() instanceof HttpException) {
                        loungeErrorResponse.setCode(String.valueOf(((HttpException) ((LoungeResult.Failure) loungeState).getThrowable()).code()));
                        loungeErrorResponse.setMessage(((HttpException) ((LoungeResult.Failure) loungeState).getThrowable()).message());
                    } else if (((LoungeResult.Failure) loungeState).getThrowable() instanceof Exception) {
                        loungeErrorResponse.setCode("");
                        loungeErrorResponse.setMessage(((LoungeResult.Failure) loungeState).getThrowable().getMessage());
                    }
                    // Lounge failures go to getJoinError(), kept apart from the join reply in
                    // getJoinResponse().
                    loungeViewModel.getJoinError().setValue(loungeErrorResponse);
                }
                return;
            case 9:
                MeetingInteractionViewModel meetingInteractionViewModel = (MeetingInteractionViewModel) viewModel;
                SetMeetingState meetingState = (SetMeetingState) t;
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(meetingState, "it");
                // The state tested first is Idle, and it is the one that raises the loading flag
                // in this case.
                if (meetingState instanceof SetMeetingState.Idle) {
                    meetingInteractionViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (meetingState instanceof SetMeetingState.Success) {
                    // A successful interaction reply goes straight to getSetMeetingResponse();
                    // there is no storage step for meetings.
                    meetingInteractionViewModel.getSetMeetingResponse().setValue(((SetMeetingState.Success) meetingState).getMeetingInteractionResponse());
                } else if (meetingState instanceof SetMeetingState.Failure) {
                    Error meetingErrorResponse = new Error();
                    if (((SetMeetingState.Failure) meetingState).getThrowable() instanceof HttpException) {
                        meetingErrorResponse.setCode(String.valueOf(((HttpException) ((SetMeetingState.Failure) meetingState).getThrowable()).code()));
                        meetingErrorResponse.setMessage(((HttpException) ((SetMeetingState.Failure) meetingState).getThrowable()).message());
                    } else if (((SetMeetingState.Failure) meetingState).getThrowable() instanceof Exception) {
                        meetingErrorResponse.setCode("");
                        meetingErrorResponse.setMessage(((SetMeetingState.Failure) meetingState).getThrowable().getMessage());
                    }
                    meetingInteractionViewModel.getInteractionError().setValue(meetingErrorResponse);
                }
                return;
            case 10:
                MySessionViewModel mySessionViewModel = (MySessionViewModel) viewModel;
                MySessionState sessionState = (MySessionState) t;
                Intrinsics.checkNotNullParameter(mySessionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionState, "it");
                if (sessionState instanceof MySessionState.MySessionLoading) {
                    mySessionViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (sessionState instanceof MySessionState.MySessionSuccess) {
                    // An error-free session reply must hold data, or checkNotNull throws before
                    // caching. The data is then written through the interactor's repository, not
                    // the view model, while the reply is set below without waiting for the write.
                    if ((((MySessionState.MySessionSuccess) sessionState).getResponse().getError() == null)) {
                        Success<MySessionResponse> success8 = ((MySessionState.MySessionSuccess) sessionState).getResponse().getSuccess();
                        Intrinsics.checkNotNull(success8 != null ? (MySessionResponse) success8.getData() : null);
                        MySessionInteractor mySessionInteractor = mySessionViewModel.getMySessionUseCase();
                        Success<MySessionResponse> success9 = ((MySessionState.MySessionSuccess) sessionState).getResponse().getSuccess();
                        mySessionInteractor.getRepository().cacheMySessions(success9 != null ? success9.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    mySessionViewModel.getMySessionResponse().setValue(((MySessionState.MySessionSuccess) sessionState).getResponse());
                } else if (sessionState instanceof MySessionState.MySessionSuccessFromDB) {
                    CommonResponse<MySessionResponse> sessionDbResponse = new CommonResponse<>();
                    Success<MySessionResponse> sessionSuccess = new Success<>();
                    // Stored sessions come through getData(); they are wrapped like every other
                    // stored result so getMySessionResponse() has a single shape.
                    sessionSuccess.setData(((MySessionState.MySessionSuccessFromDB) sessionState).getData());
                    sessionDbResponse.setSuccess(sessionSuccess);
                    mySessionViewModel.getMySessionResponse().setValue(sessionDbResponse);
                } else if (sessionState instanceof MySessionState.MySessionFailure) {
                    Error sessionErrorResponse = new Error();
                    if (((MySessionState.MySessionFailure) sessionState).getThrowable() instanceof HttpException) {
                        sessionErrorResponse.setCode(String.valueOf(((HttpException) ((MySessionState.MySessionFailure) sessionState).getThrowable()).code()));
                        sessionErrorResponse.setMessage(((HttpException) ((MySessionState.MySessionFailure) sessionState).getThrowable()).message());
                    } else if (((MySessionState.MySessionFailure) sessionState).getThrowable() instanceof Exception) {
                        sessionErrorResponse.setCode("");
                        sessionErrorResponse.setMessage(((MySessionState.MySessionFailure) sessionState).getThrowable().getMessage());
                    }
                    // Session failures use the same Error mapping; a non-Exception throwable
                    // leaves code and message unset.
                    mySessionViewModel.getMySessionError().setValue(sessionErrorResponse);
                }
                return;
            case 11:
                NotificationViewModel notificationViewModel = (NotificationViewModel) viewModel;
                NotificationState notificationState = (NotificationState) t;
                Intrinsics.checkNotNullParameter(notificationViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(notificationState, "it");
                if (notificationState instanceof NotificationState.Loading) {
                    notificationViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (notificationState instanceof NotificationState.Success) {
                    // Notifications follow the same cache rule as sessions, saved through
                    // getFlow().saveNotification on the io scheduler.
                    if ((((NotificationState.Success) notificationState).getNotificationResponse().getError() == null)) {
                        Success<NotificationResponse> success10 = ((NotificationState.Success) notificationState).getNotificationResponse().getSuccess();
                        Intrinsics.checkNotNull(success10 != null ? (NotificationResponse) success10.getData() : null);
                        NotificationStateHolder notificationStateHolder = notificationViewModel.getNotificationUseCase();
                        Success<NotificationResponse> success11 = ((NotificationState.Success) notificationState).getNotificationResponse().getSuccess();
                        notificationStateHolder.getFlow().saveNotification(success11 != null ? success11.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    notificationViewModel.getNotificationResponse().setValue(((NotificationState.Success) notificationState).getNotificationResponse());
                } else if (notificationState instanceof NotificationState.SuccessFromDB) {
                    CommonResponse<NotificationResponse> notificationDbResponse = new CommonResponse<>();
                    Success<NotificationResponse> notificationDbSuccess = new Success<>();
                    // The stored notification payload is rewrapped so network and stored results
                    // reach getNotificationResponse() the same way.
                    notificationDbSuccess.setData(((NotificationState.SuccessFromDB) notificationState).getNotificationResponse());
                    notificationDbResponse.setSuccess(notificationDbSuccess);
                    notificationViewModel.getNotificationResponse().setValue(notificationDbResponse);
                } else if (notificationState instanceof NotificationState.Failure) {
                    Error notificationErrorResponse = new Error();
                    if (((NotificationState.Failure) notificationState).getThrowable() instanceof HttpException) {
                        notificationErrorResponse.setCode(String.valueOf(((HttpException) ((NotificationState.Failure) notificationState).getThrowable()).code()));
                        notificationErrorResponse.setMessage(((HttpException) ((NotificationState.Failure) notificationState).getThrowable()).message());
                    } else if (((NotificationState.Failure) notificationState).getThrowable() instanceof Exception) {
                        notificationErrorResponse.setCode("");
                        notificationErrorResponse.setMessage(((NotificationState.Failure) notificationState).getThrowable().getMessage());
                    }
                    // The Error lands on getError(), separate from the reply field, so a failure
                    // does not replace the last good reply.
                    notificationViewModel.getError().setValue(notificationErrorResponse);
                }
                return;
            case 12:
                BookmarksListViewModel bookmarksListViewModel = (BookmarksListViewModel) viewModel;
                BookmarkListState bookmarkListState = (BookmarkListState) t;
                Intrinsics.checkNotNullParameter(bookmarksListViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bookmarkListState, "it");
                if (bookmarkListState instanceof BookmarkListState.BookmarkListLoading) {
                    bookmarksListViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (bookmarkListState instanceof BookmarkListState.Success) {
                    // Unlike the other success branches, this one hands on the unwrapped
                    // BookmarkListResponse instead of the whole reply: null when the reply has no
                    // success part. The reply's error is never looked at on this path.
                    bookmarksListViewModel.getBookmarkListResponse().setValue(((BookmarkListState.Success) bookmarkListState).getBookmarkListResponse().getSuccess() != null ? (BookmarkListResponse) ((BookmarkListState.Success) bookmarkListState).getBookmarkListResponse().getSuccess().getData() : null);
                } else if (bookmarkListState instanceof BookmarkListState.Failure) {
                    Error bookmarksErrorResponse = new Error();
                    if (((BookmarkListState.Failure) bookmarkListState).getThrowable() instanceof HttpException) {
                        bookmarksErrorResponse.setCode(String.valueOf(((HttpException) ((BookmarkListState.Failure) bookmarkListState).getThrowable()).code()));
                        bookmarksErrorResponse.setMessage(((HttpException) ((BookmarkListState.Failure) bookmarkListState).getThrowable()).message());
                    } else if (((BookmarkListState.Failure) bookmarkListState).getThrowable() instanceof Exception) {
                        bookmarksErrorResponse.setCode("");
                        bookmarksErrorResponse.setMessage(((BookmarkListState.Failure) bookmarkListState).getThrowable().getMessage());
                    }
                    // Bookmark list failures follow the shared mapping and go to getError().
                    bookmarksListViewModel.getError().setValue(bookmarksErrorResponse);
                }
                return;
            case 13:
                BriefcaseNoteViewModel briefcaseNoteViewModel = (BriefcaseNoteViewModel) viewModel;
                BriefcaseNoteState briefcaseNoteState = (BriefcaseNoteState) t;
                Intrinsics.checkNotNullParameter(briefcaseNoteViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(briefcaseNoteState, "it");
                if (briefcaseNoteState instanceof BriefcaseNoteState.BriefcaseNoteLoading) {
                    briefcaseNoteViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (briefcaseNoteState instanceof BriefcaseNoteState.Success) {
                    // Briefcase notes are unwrapped the same way as the bookmark list: the note
                    // data, or null when the success part is missing.
                    briefcaseNoteViewModel.getBriefcaseNoteResponse().setValue(((BriefcaseNoteState.Success) briefcaseNoteState).getBriefcaseNoteResponse().getSuccess() != null ? (BriefcaseNoteResponse) ((BriefcaseNoteState.Success) briefcaseNoteState).getBriefcaseNoteResponse().getSuccess().getData() : null);
                } else if (briefcaseNoteState instanceof BriefcaseNoteState.Failure) {
                    Error briefcaseErrorResponse = new Error();
                    if (((BriefcaseNoteState.Failure) briefcaseNoteState).getThrowable() instanceof HttpException) {
                        briefcaseErrorResponse.setCode(String.valueOf(((HttpException) ((BriefcaseNoteState.Failure) briefcaseNoteState).getThrowable()).code()));
                        briefcaseErrorResponse.setMessage(((HttpException) ((BriefcaseNoteState.Failure) briefcaseNoteState).getThrowable()).message());
                    } else if (((BriefcaseNoteState.Failure) briefcaseNoteState).getThrowable() instanceof Exception) {
                        briefcaseErrorResponse.setCode("");
                        briefcaseErrorResponse.setMessage(((BriefcaseNoteState.Failure) briefcaseNoteState).getThrowable().getMessage());
                    }
                    // Briefcase failures follow the shared mapping and go to getError().
                    briefcaseNoteViewModel.getError().setValue(briefcaseErrorResponse);
                }
                return;
            case 14:
                RoomViewModel roomViewModel = (RoomViewModel) viewModel;
                JoinRoomResult roomState = (JoinRoomResult) t;
                Intrinsics.checkNotNullParameter(roomViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(roomState, "it");
                if (roomState instanceof JoinRoomResult.Loading) {
                    roomViewModel.isLoading().setValue(Boolean.TRUE);
                } else if (roomState instanceof JoinRoomResult.Success) {
                    // An error-free join reply must hold data, or checkNotNull throws. The data is
                    // cached through the view model's own cacheJoinRoom rather than a repository
                    // call made here.
                    if ((((JoinRoomResult.Success) roomState).getRoomResponse().getError() == null)) {
                        Success<JoinRoomResponse> success12 = ((JoinRoomResult.Success) roomState).getRoomResponse().getSuccess();
                        Intrinsics.checkNotNull(success12 != null ? (JoinRoomResponse) success12.getData() : null);
                        roomViewModel.cacheJoinRoom(((JoinRoomResult.Success) roomState).getRoomResponse().getSuccess() != null ? ((JoinRoomResult.Success) roomState).getRoomResponse().getSuccess().getData() : null);
                    }
                    // The full join reply, error or not, reaches getJoinRoomResultLiveData() after
                    // any caching call.
                    roomViewModel.getJoinRoomResultLiveData().setValue(((JoinRoomResult.Success) roomState).getRoomResponse());
                } else if (roomState instanceof JoinRoomResult.Failure) {
                    Error roomErrorResponse = new Error();
                    if (((JoinRoomResult.Failure) roomState).getThrowable() instanceof HttpException) {
                        roomErrorResponse.setCode(String.valueOf(((HttpException) ((JoinRoomResult.Failure) roomState).getThrowable()).code()));
                        roomErrorResponse.setMessage(((HttpException) ((JoinRoomResult.Failure) roomState).getThrowable()).message());
                    } else if (((JoinRoomResult.Failure) roomState).getThrowable() instanceof Exception) {
                        roomErrorResponse.setCode("");
                        roomErrorResponse.setMessage(((JoinRoomResult.Failure) roomState).getThrowable().getMessage());
                    }
                    // Join failures use the shared mapping and go to their own error field.
                    roomViewModel.getJoinRoomErrorLiveData().setValue(roomErrorResponse);
                }
                return;
            case 15:
                SessionViewModel sessionViewModel = (SessionViewModel) viewModel;
                SessionResult sessionResult = (SessionResult) t;
                Intrinsics.checkNotNullParameter(sessionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionResult, "it");
                // Session results go to handleState whole; any choice by subtype happens there,
                // the same as the rating case.
                sessionViewModel.handleState(sessionResult);
                return;
            case 16:
                SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel) viewModel;
                SurveySaveState surveyState = (SurveySaveState) t;
                Intrinsics.checkNotNullParameter(surveyQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(surveyState, "it");
                if (surveyState instanceof SurveySaveState.SurveySaveLoading) {
                    surveyQuestionsViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (surveyState instanceof SurveySaveState.SurveySaveSuccess) {
                    // A saved survey answer's reply goes straight to getSurveySaveResponse();
                    // there is no storage step.
                    surveyQuestionsViewModel.getSurveySaveResponse().setValue(((SurveySaveState.SurveySaveSuccess) surveyState).getResponse());
                } else if (surveyState instanceof SurveySaveState.SurveySaveFailure) {
                    Error surveyErrorResponse = new Error();
                    if (((SurveySaveState.SurveySaveFailure) surveyState).getThrowable() instanceof HttpException) {
                        surveyErrorResponse.setCode(String.valueOf(((HttpException) ((SurveySaveState.SurveySaveFailure) surveyState).getThrowable()).code()));
                        surveyErrorResponse.setMessage(((HttpException) ((SurveySaveState.SurveySaveFailure) surveyState).getThrowable()).message());
                    } else if (((SurveySaveState.SurveySaveFailure) surveyState).getThrowable() instanceof Exception) {
                        surveyErrorResponse.setCode("");
                        surveyErrorResponse.setMessage(((SurveySaveState.SurveySaveFailure) surveyState).getThrowable().getMessage());
                    }
                    // Save failures use the shared mapping and go to getError().
                    surveyQuestionsViewModel.getError().setValue(surveyErrorResponse);
                }
                return;
            case 17:
                SurveyViewModel surveyViewModel = (SurveyViewModel) viewModel;
                SurveyResult surveyResult = (SurveyResult) t;
                Intrinsics.checkNotNullParameter(surveyViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(surveyResult, "it");
                if (surveyResult instanceof SurveyResult.Loading) {
                    surveyViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (surveyResult instanceof SurveyResult.Success) {
                    // The general survey reply is set whole; this case has no storage step and no
                    // stored-reply branch.
                    surveyViewModel.getGeneralSurveyResponse().setValue(((SurveyResult.Success) surveyResult).getGeneralSurveyResponse());
                } else if (surveyResult instanceof SurveyResult.Failure) {
                    Error surveyErrorResponse = new Error();
                    if (((SurveyResult.Failure) surveyResult).getThrowable() instanceof HttpException) {
                        surveyErrorResponse.setCode(String.valueOf(((HttpException) ((SurveyResult.Failure) surveyResult).getThrowable()).code()));
                        surveyErrorResponse.setMessage(((HttpException) ((SurveyResult.Failure) surveyResult).getThrowable()).message());
                    } else if (((SurveyResult.Failure) surveyResult).getThrowable() instanceof Exception) {
                        surveyErrorResponse.setCode("");
                        surveyErrorResponse.setMessage(((SurveyResult.Failure) surveyResult).getThrowable().getMessage());
                    }
                    // Survey failures use the shared mapping and go to getError().
                    surveyViewModel.getError().setValue(surveyErrorResponse);
                }
                return;
            default:
                // The last case is reached for kind 18, the profile settings view model; its cast
                // relies on the constructor having stored that type.
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) viewModel;
                ProfileSettingResult profileSettingState = (ProfileSettingResult) t;
                Intrinsics.checkNotNullParameter(profileSettingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(profileSettingState, "it");
                if (profileSettingState instanceof ProfileSettingResult.Loading) {
                    profileSettingViewModel.getLoading().setValue(Boolean.TRUE);
                } else if (profileSettingState instanceof ProfileSettingResult.Success) {
                    // The success payload is cast to CommonResponse before it is set, so a payload
                    // of another type throws ClassCastException at this point.
                    profileSettingViewModel.getProfileSettingResponse().setValue((CommonResponse) ((ProfileSettingResult.Success) profileSettingState).getProfileSettingResponse());
                } else if (profileSettingState instanceof ProfileSettingResult.Failure) {
                    Error settingErrorResponse = new Error();
                    if (((ProfileSettingResult.Failure) profileSettingState).getThrowable() instanceof HttpException) {
                        settingErrorResponse.setCode(String.valueOf(((HttpException) ((ProfileSettingResult.Failure) profileSettingState).getThrowable()).code()));
                        settingErrorResponse.setMessage(((HttpException) ((ProfileSettingResult.Failure) profileSettingState).getThrowable()).message());
                    } else if (((ProfileSettingResult.Failure) profileSettingState).getThrowable() instanceof Exception) {
                        settingErrorResponse.setCode("");
                        settingErrorResponse.setMessage(((ProfileSettingResult.Failure) profileSettingState).getThrowable().getMessage());
                    }
                    // Profile setting failures use the shared mapping and go to getError(), like
                    // most other cases.
                    profileSettingViewModel.getError().setValue(settingErrorResponse);
                }
                return;
        }
    }
}
