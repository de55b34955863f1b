/*
 * Routes result states from background streams into view models. Each instance is bound to one
 * view model at construction, and RxJava calls accept with each emitted state. accept casts the
 * state to the type that view model's stream produces and updates that view model's holders. A
 * kind number, fixed by the chosen constructor, picks the switch case, so one class serves
 * twenty-one view models. Many cases share one pattern: a loading state raises a loading flag, a
 * network success is saved in the background and then posted, a cached success is wrapped to look
 * like a network reply, and a failure becomes an Error. Two kinds hand the state straight to the
 * view model.
 */
package app.observers;

import androidx.lifecycle.MutableLiveData;

import app.profile.state.BriefcaseActionStore;
import app.profile.state.BriefcaseFileDownloadStore;
import app.startup.results.UserLanguageRepository;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorListInteractor;
import app.viewstate.ExhibitorTagListSource;
import app.viewstate.FeedsSource;
import app.viewstate.JoinRoomUseCase;
import app.viewstate.LeaderBoardUseCase;
import app.viewstate.LiveStatusHolder;
import app.viewstate.LoungeHolder;
import app.viewstate.MeetingInteractionUseCase;
import app.viewstate.MeetingJoinUseCase;
import app.viewstate.NavigateInteractor;
import app.viewstate.PeopleFilterResult;
import app.viewstate.PeopleFilterStore;
import app.viewstate.ProfileUpdateResult;
import app.viewstate.QnaVoteListUseCase;
import app.viewstate.SessionUseCase;
import app.viewstate.SponsorAdAnalyticsHolder;
import app.viewstate.UserInteractionInteractor;
import app.viewstate.DorteRexRepository;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.profile.BriefcaseActionResponse;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Consumer is implemented raw, so accept receives a plain Object and every case casts it. A stream
 * that emits a state type other than the one its kind expects fails with a ClassCastException at
 * the cast, before any holder changes.
 */
public final class ViewModelEventConsumer implements Consumer {
    /**
     * Set by exactly one constructor to a value from 0 to 20 and final afterwards, so an instance
     * takes the same switch case on every call. Since no constructor sets a value above 20, the
     * default branch is reached only by kind 20.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in accept to the type its kind implies. Each constructor's
     * number must stay in step with the case that casts to that constructor's parameter type, or
     * every call fails at the cast.
     */
    public final Object viewModel;

    /**
     * Each overload pairs one view-model type with one kind. Java chooses the overload from the
     * argument's declared type at compile time, so the kind follows the static type of the
     * expression passed, not its runtime class.
     */
    public ViewModelEventConsumer(ExhibitorCategoryListViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(ExhibitorListViewModel viewModel) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(ExhibitorTagListViewModel viewModel) {
        this.kind = 2;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(GetQnAQuestionsViewModel viewModel) {
        this.kind = 3;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(GetQnAVoteViewModel viewModel) {
        this.kind = 4;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(FeedPostViewModel viewModel) {
        this.kind = 5;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(LeaderBoardViewModel viewModel) {
        this.kind = 6;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(LoungeViewModel viewModel) {
        this.kind = 7;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(MeetingInteractionViewModel viewModel) {
        this.kind = 8;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(MeetingJoinViewModel viewModel) {
        this.kind = 9;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(LiveStatusViewModel viewModel) {
        this.kind = 10;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(NavigationCallViewModel viewModel) {
        this.kind = 11;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(PeopleFilterViewModel viewModel) {
        this.kind = 12;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(BriefcaseDownloadViewModel viewModel) {
        this.kind = 13;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(FilesActionViewModel viewModel) {
        this.kind = 14;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(RoomViewModel viewModel) {
        this.kind = 15;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(SessionViewModel viewModel) {
        this.kind = 16;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(SponsorAdAnalyticsViewModel viewModel) {
        this.kind = 17;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(ProfileSettingViewModel viewModel) {
        this.kind = 18;
        this.viewModel = viewModel;
    }

    public ViewModelEventConsumer(UserLanguageViewModel viewModel) {
        this.kind = 19;
        this.viewModel = viewModel;
    }

    /**
     * Kind 20 has no case label of its own and is served by the default branch at the end of
     * accept.
     */
    public ViewModelEventConsumer(UserInteractionViewModel viewModel) {
        this.kind = 20;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Inside each case the instanceof tests are tried in order, and the first match returns. A
        // state that matches none of them falls through to the case's return, and no holder is
        // touched.
        switch (this.kind) {
            case 0: {
                // The view model is cast first, then the state. The two null checks that follow
                // only use "this$0" and "it" as labels in their failure messages.
                ExhibitorCategoryListViewModel exhibitorCategoryListViewModel = (ExhibitorCategoryListViewModel) this.viewModel;
                ExhibitorCategoryUseCase.ExhibitorCategoryState exhibitorCategoryState = (ExhibitorCategoryUseCase.ExhibitorCategoryState) obj;
                Intrinsics.checkNotNullParameter(exhibitorCategoryListViewModel, "this$0");
                // A null state passes the cast above and is stopped here, before any holder
                // changes. The same guard opens every case below.
                Intrinsics.checkNotNullExpressionValue(exhibitorCategoryState, "it");
                if (exhibitorCategoryState instanceof ExhibitorCategoryUseCase.ExhibitorCategoryState.Idle) {
                    // MutableLiveData.setValue must run on the main thread, so the stream feeding
                    // this consumer has to deliver there for this call and the other setValue
                    // calls. This class only ever writes TRUE to the loading flags.
                    exhibitorCategoryListViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (exhibitorCategoryState instanceof ExhibitorCategoryUseCase.ExhibitorCategoryState.Success) {
                    // Only an error-free response is persisted. A response that carries an error
                    // skips the save but is still posted below, so observers can read the error
                    // from it.
                    if (((ExhibitorCategoryUseCase.ExhibitorCategoryState.Success) exhibitorCategoryState).getExhibitorCategoryListResponse().getError() == null) {
                        ExhibitorCategoryListResponse exhibitorCategoryListResponse = null;
                        Success<ExhibitorCategoryListResponse> success = ((ExhibitorCategoryUseCase.ExhibitorCategoryState.Success) exhibitorCategoryState).getExhibitorCategoryListResponse().getSuccess();
                        if (success != null) {
                            exhibitorCategoryListResponse = success.getData();
                        }
                        // If the response has no success part, or its data is null, this check
                        // fails and accept throws. The response on the posting line below is then
                        // never posted.
                        Intrinsics.checkNotNull(exhibitorCategoryListResponse);
                        ExhibitorCategoryUseCase exhibitorCategoryUseCase = exhibitorCategoryListViewModel.getExhibitorCategoryListUseCase();
                        // A null use case from the view model ends accept here, before anything is
                        // saved or posted.
                        Objects.requireNonNull(exhibitorCategoryUseCase);
                        // The insert is subscribed on the io scheduler and not awaited. The
                        // response is therefore posted on the next line before the write has
                        // finished, and nothing here reacts to the insert's outcome.
                        exhibitorCategoryUseCase.getRepository().insert(exhibitorCategoryListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Posts the full network reply, error part included, whether or not it was
                    // saved above.
                    exhibitorCategoryListViewModel.getResponse().setValue(((ExhibitorCategoryUseCase.ExhibitorCategoryState.Success) exhibitorCategoryState).getExhibitorCategoryListResponse());
                    return;
                }
                if (exhibitorCategoryState instanceof ExhibitorCategoryUseCase.ExhibitorCategoryState.SuccessFromDB) {
                    // Cached data comes without a response envelope. It is wrapped in a fresh
                    // CommonResponse with only the success part set, so observers of the same
                    // holder get the same shape as a network reply. It is not saved again.
                    CommonResponse<ExhibitorCategoryListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorCategoryListResponse> success = new Success<>();
                    success.setData(((ExhibitorCategoryUseCase.ExhibitorCategoryState.SuccessFromDB) exhibitorCategoryState).getExhibitorCategoryListResponse());
                    commonResponse.setSuccess(success);
                    exhibitorCategoryListViewModel.getResponse().setValue(commonResponse);
                    return;
                }
                if (exhibitorCategoryState instanceof ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure) {
                    // An HttpException gives its status code as text (status 404 becomes the code
                    // "404") and its message. Any other Exception gives an empty code and its own
                    // message. A Throwable that is not an Exception, such as a java.lang.Error,
                    // leaves both fields as the new Error has them.
                    Error error = new Error();
                    Throwable throwable = ((ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure) exhibitorCategoryState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure) exhibitorCategoryState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ExhibitorCategoryUseCase.ExhibitorCategoryState.Failure) exhibitorCategoryState).getThrowable().getMessage());
                    }
                    // Posted even when neither type branch matched, so a failure always reaches
                    // the error holder, though possibly with no code or message.
                    exhibitorCategoryListViewModel.getError().setValue(error);
                }
                return;
            }
            case 1: {
                ExhibitorListViewModel exhibitorListViewModel = (ExhibitorListViewModel) this.viewModel;
                ExhibitorListInteractor.ExhibitorListState exhibitorListState = (ExhibitorListInteractor.ExhibitorListState) obj;
                Intrinsics.checkNotNullParameter(exhibitorListViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(exhibitorListState, "it");
                // The exhibitor list runs the same four-state flow as case 0. Only the state class
                // names and getters differ.
                if (exhibitorListState instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListLoading) {
                    exhibitorListViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (exhibitorListState instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) {
                    if (((ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) exhibitorListState).getResponse().getError() == null) {
                        ExhibitorListResponse exhibitorListResponse = null;
                        Success<ExhibitorListResponse> success = ((ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) exhibitorListState).getResponse().getSuccess();
                        if (success != null) {
                            exhibitorListResponse = success.getData();
                        }
                        // As in case 0, missing success data fails this check and ends accept
                        // before the save and the post.
                        Intrinsics.checkNotNull(exhibitorListResponse);
                        // Saving goes through the view model's own saveExhibitors method rather
                        // than a repository chain in this class. It is reached only for an
                        // error-free response that has data.
                        exhibitorListViewModel.saveExhibitors(exhibitorListResponse);
                    }
                    exhibitorListViewModel.getResponse().setValue(((ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccess) exhibitorListState).getResponse());
                    return;
                }
                if (exhibitorListState instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccessFromDB) {
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorListResponse> success = new Success<>();
                    // The cached list is read with getData and wrapped exactly as in case 0, so
                    // the response holder gets one shape from both sources.
                    success.setData(((ExhibitorListInteractor.ExhibitorListState.ExhibitorListSuccessFromDB) exhibitorListState).getData());
                    commonResponse.setSuccess(success);
                    exhibitorListViewModel.getResponse().setValue(commonResponse);
                    return;
                }
                if (exhibitorListState instanceof ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) {
                    Error error = new Error();
                    Throwable throwable = ((ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) exhibitorListState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) exhibitorListState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ExhibitorListInteractor.ExhibitorListState.ExhibitorListFailure) exhibitorListState).getThrowable().getMessage());
                    }
                    // Same code and message rules as case 0. The Error goes to the list view
                    // model's error holder.
                    exhibitorListViewModel.getError().setValue(error);
                }
                return;
            }
            case 2: {
                ExhibitorTagListViewModel exhibitorTagListViewModel = (ExhibitorTagListViewModel) this.viewModel;
                ExhibitorTagListSource.ExhibitorTagListResult exhibitorTagListResult = (ExhibitorTagListSource.ExhibitorTagListResult) obj;
                Intrinsics.checkNotNullParameter(exhibitorTagListViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(exhibitorTagListResult, "it");
                // The tag list flow matches case 0 for loading, success and cached results; only
                // its failure branch differs.
                if (exhibitorTagListResult instanceof ExhibitorTagListSource.ExhibitorTagListResult.Loading) {
                    exhibitorTagListViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (exhibitorTagListResult instanceof ExhibitorTagListSource.ExhibitorTagListResult.Success) {
                    if (((ExhibitorTagListSource.ExhibitorTagListResult.Success) exhibitorTagListResult).getExhibitorTagListResponse().getError() == null) {
                        ExhibitorTagListResponse exhibitorTagListResponse = null;
                        Success<ExhibitorTagListResponse> success = ((ExhibitorTagListSource.ExhibitorTagListResult.Success) exhibitorTagListResult).getExhibitorTagListResponse().getSuccess();
                        if (success != null) {
                            exhibitorTagListResponse = success.getData();
                        }
                        // Missing data fails here, before the insert and before the tag list is
                        // posted.
                        Intrinsics.checkNotNull(exhibitorTagListResponse);
                        ExhibitorTagListSource exhibitorTagListSource = exhibitorTagListViewModel.getExhibitorCategoryTagListUseCase();
                        Objects.requireNonNull(exhibitorTagListSource);
                        // The tag list is inserted on io and not awaited. It is posted on the next
                        // line whether or not it carried an error.
                        exhibitorTagListSource.getRepository().insert(exhibitorTagListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    exhibitorTagListViewModel.getResponse().setValue(((ExhibitorTagListSource.ExhibitorTagListResult.Success) exhibitorTagListResult).getExhibitorTagListResponse());
                    return;
                }
                if (exhibitorTagListResult instanceof ExhibitorTagListSource.ExhibitorTagListResult.SuccessFromDB) {
                    CommonResponse<ExhibitorTagListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorTagListResponse> success = new Success<>();
                    success.setData(((ExhibitorTagListSource.ExhibitorTagListResult.SuccessFromDB) exhibitorTagListResult).getExhibitorTagListResponse());
                    commonResponse.setSuccess(success);
                    // A cached tag list is wrapped the same way as the other cached results and
                    // posted to the same response holder.
                    exhibitorTagListViewModel.getResponse().setValue(commonResponse);
                    return;
                }
                if (exhibitorTagListResult instanceof ExhibitorTagListSource.ExhibitorTagListResult.Failure) {
                    // No Error is built here. The throwable is dropped, and only TRUE is pushed
                    // through onNext on the tag cache subject.
                    exhibitorTagListViewModel.getTagCache().onNext(Boolean.TRUE);
                }
                return;
            }
            case 3: {
                GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel) this.viewModel;
                DorteRexRepository.CommentResult commentResult = (DorteRexRepository.CommentResult) obj;
                Intrinsics.checkNotNullParameter(getQnAQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(commentResult, "it");
                // Q&A questions have loading, network, cached and failure states but no save step
                // in this class.
                if (commentResult instanceof DorteRexRepository.CommentResult.Loading) {
                    getQnAQuestionsViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (commentResult instanceof DorteRexRepository.CommentResult.OnSuccess) {
                    // The network reply is read from the public response field and handed over as
                    // it stands, with no error check and no save.
                    getQnAQuestionsViewModel.getSessionQuestionsResponse().k(((DorteRexRepository.CommentResult.OnSuccess) commentResult).response);
                    return;
                }
                if (commentResult instanceof DorteRexRepository.CommentResult.SuccessFromDB) {
                    CommonResponse<CommentResponse> commonResponse = new CommonResponse<>();
                    Success<CommentResponse> success = new Success<>();
                    // the cached result is passed on with its data
                    success.setData(((DorteRexRepository.CommentResult.SuccessFromDB) commentResult).getCommentResponse());
                    commonResponse.setSuccess(success);
                    // The wrapped cached reply goes to the same questions holder as the network
                    // reply.
                    getQnAQuestionsViewModel.getSessionQuestionsResponse().k(commonResponse);
                    return;
                }
                if (commentResult instanceof DorteRexRepository.CommentResult.Failure) {
                    // Failure pushes TRUE through onNext on the error subject. No code or message
                    // is kept.
                    getQnAQuestionsViewModel.getError().onNext(Boolean.TRUE);
                }
                return;
            }
            case 4: {
                GetQnAVoteViewModel getQnAVoteViewModel = (GetQnAVoteViewModel) this.viewModel;
                QnaVoteListUseCase.QnaVoteListResult qnaVoteListResult = (QnaVoteListUseCase.QnaVoteListResult) obj;
                Intrinsics.checkNotNullParameter(getQnAVoteViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(qnaVoteListResult, "it");
                // The vote list follows the case 0 flow for loading, success and cached results,
                // but reports failure through a subject.
                if (qnaVoteListResult instanceof QnaVoteListUseCase.QnaVoteListResult.Loading) {
                    getQnAVoteViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (qnaVoteListResult instanceof QnaVoteListUseCase.QnaVoteListResult.Success) {
                    if (((QnaVoteListUseCase.QnaVoteListResult.Success) qnaVoteListResult).getGetQnAVoteListResponse().getError() == null) {
                        GetQnAVoteListResponse getQnAVoteListResponse = null;
                        Success<GetQnAVoteListResponse> success = ((QnaVoteListUseCase.QnaVoteListResult.Success) qnaVoteListResult).getGetQnAVoteListResponse().getSuccess();
                        if (success != null) {
                            getQnAVoteListResponse = success.getData();
                        }
                        // A vote response without success data fails here, so neither
                        // saveQnAVoteList nor the post below runs.
                        Intrinsics.checkNotNull(getQnAVoteListResponse);
                        QnaVoteListUseCase qnaVoteListUseCase = getQnAVoteViewModel.getGetQnAVoteUseCase();
                        Objects.requireNonNull(qnaVoteListUseCase);
                        // The votes are saved through saveQnAVoteList on io and not awaited. The
                        // response is posted right after, even if the save later fails.
                        qnaVoteListUseCase.getRepository().saveQnAVoteList(getQnAVoteListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getQnAVoteViewModel.getQnaVoteResponse().setValue(((QnaVoteListUseCase.QnaVoteListResult.Success) qnaVoteListResult).getGetQnAVoteListResponse());
                    return;
                }
                if (qnaVoteListResult instanceof QnaVoteListUseCase.QnaVoteListResult.SuccessFromDB) {
                    CommonResponse<GetQnAVoteListResponse> commonResponse = new CommonResponse<>();
                    Success<GetQnAVoteListResponse> success = new Success<>();
                    success.setData(((QnaVoteListUseCase.QnaVoteListResult.SuccessFromDB) qnaVoteListResult).getGetQnAVoteListResponse());
                    commonResponse.setSuccess(success);
                    // The wrapped cached votes go to the same holder as the network votes.
                    getQnAVoteViewModel.getQnaVoteResponse().setValue(commonResponse);
                    return;
                }
                if (qnaVoteListResult instanceof QnaVoteListUseCase.QnaVoteListResult.Failure) {
                    // As with the tag list, a failure only pushes TRUE through onNext, here on the
                    // vote subject, and the throwable is dropped.
                    getQnAVoteViewModel.getQnaVoteSubject().onNext(Boolean.TRUE);
                }
                return;
            }
            case 5: {
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) this.viewModel;
                FeedsSource.PreviewLinkResult previewLinkResult = (FeedsSource.PreviewLinkResult) obj;
                Intrinsics.checkNotNullParameter(feedPostViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(previewLinkResult, "it");
                // Link previews have no cached state and no save step, so only loading, success
                // and failure are matched. Loading, success and failure are all passed through k
                // rather than setValue.
                if (previewLinkResult instanceof FeedsSource.PreviewLinkResult.Loading) {
                    feedPostViewModel.isLoading.k(Boolean.TRUE);
                    return;
                }
                if (previewLinkResult instanceof FeedsSource.PreviewLinkResult.Success) {
                    // The preview reply is handed over without reading its error part.
                    feedPostViewModel.feedPreviewLink.k(((FeedsSource.PreviewLinkResult.Success) previewLinkResult).getPreviewLinkResponse());
                    return;
                }
                if (previewLinkResult instanceof FeedsSource.PreviewLinkResult.Failure) {
                    // The Error is built under the same rules as case 0: an HTTP status as text
                    // with its message, an empty code for other exceptions, nothing set for other
                    // throwables.
                    Error error = new Error();
                    Throwable throwable = ((FeedsSource.PreviewLinkResult.Failure) previewLinkResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((FeedsSource.PreviewLinkResult.Failure) previewLinkResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((FeedsSource.PreviewLinkResult.Failure) previewLinkResult).getThrowable().getMessage());
                    }
                    feedPostViewModel.feedPostError.k(error);
                }
                return;
            }
            case 6: {
                LeaderBoardViewModel leaderBoardViewModel = (LeaderBoardViewModel) this.viewModel;
                LeaderBoardUseCase.LeaderBoardResult leaderBoardResult = (LeaderBoardUseCase.LeaderBoardResult) obj;
                Intrinsics.checkNotNullParameter(leaderBoardViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(leaderBoardResult, "it");
                // The leaderboard flow matches case 0, but its save goes through a service and its
                // failure handling casts without testing the type.
                if (leaderBoardResult instanceof LeaderBoardUseCase.LeaderBoardResult.Loading) {
                    leaderBoardViewModel.isLoading().k(Boolean.TRUE);
                    return;
                }
                if (leaderBoardResult instanceof LeaderBoardUseCase.LeaderBoardResult.Success) {
                    if (((LeaderBoardUseCase.LeaderBoardResult.Success) leaderBoardResult).getLeaderBoardResponse().getError() == null) {
                        LeaderBoardResponse leaderBoardResponse = null;
                        Success<LeaderBoardResponse> success = ((LeaderBoardUseCase.LeaderBoardResult.Success) leaderBoardResult).getLeaderBoardResponse().getSuccess();
                        if (success != null) {
                            leaderBoardResponse = success.getData();
                        }
                        // A leaderboard reply without data fails here, before observeRankOf is
                        // started and before the reply is handed on.
                        Intrinsics.checkNotNull(leaderBoardResponse);
                        LeaderBoardUseCase leaderBoardUseCase = leaderBoardViewModel.getLeaderBoardUseCase();
                        Objects.requireNonNull(leaderBoardUseCase);
                        // observeRankOf is subscribed on io with the response and not awaited. The
                        // reply is handed on next, regardless of what that call does.
                        leaderBoardUseCase.getService().observeRankOf(leaderBoardResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    leaderBoardViewModel.getLeaderBoardResponse().k(((LeaderBoardUseCase.LeaderBoardResult.Success) leaderBoardResult).getLeaderBoardResponse());
                    return;
                }
                if (leaderBoardResult instanceof LeaderBoardUseCase.LeaderBoardResult.SuccessFromDB) {
                    CommonResponse<LeaderBoardResponse> commonResponse = new CommonResponse<>();
                    Success<LeaderBoardResponse> success = new Success<>();
                    success.setData(((LeaderBoardUseCase.LeaderBoardResult.SuccessFromDB) leaderBoardResult).getLeaderBoardResponse());
                    commonResponse.setSuccess(success);
                    // Cached leaderboard data is wrapped like the other cached results and handed
                    // to the same holder as network replies.
                    leaderBoardViewModel.getLeaderBoardResponse().k(commonResponse);
                    return;
                }
                if (leaderBoardResult instanceof LeaderBoardUseCase.LeaderBoardResult.Failure) {
                    Error error = new Error();
                    // This branch casts straight to HttpException instead of testing the type. For
                    // status 500 the code becomes "500" and the message is set. A null throwable
                    // also lands in the catch, because the cast of null passes and code() then
                    // throws.
                    try {
                        error.setCode(String.valueOf(((HttpException) ((LeaderBoardUseCase.LeaderBoardResult.Failure) leaderBoardResult).getThrowable()).code()));
                        error.setMessage(((HttpException) ((LeaderBoardUseCase.LeaderBoardResult.Failure) leaderBoardResult).getThrowable()).message());
                    } catch (Exception ignored) {
                        // not an HttpException: the error is posted without code and message
                    }
                    // Reached after both the try and the catch, so the error holder gets an Error
                    // either way, possibly with nothing set.
                    leaderBoardViewModel.getLeaderBoardError().k(error);
                }
                return;
            }
            case 7: {
                LoungeViewModel loungeViewModel = (LoungeViewModel) this.viewModel;
                LoungeHolder.LoungeResult loungeResult = (LoungeHolder.LoungeResult) obj;
                Intrinsics.checkNotNullParameter(loungeViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(loungeResult, "it");
                // The lounge people flow follows case 0, with its own save method and separate
                // people holders.
                if (loungeResult instanceof LoungeHolder.LoungeResult.Loading) {
                    loungeViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (loungeResult instanceof LoungeHolder.LoungeResult.SuccessLoungePeople) {
                    if (((LoungeHolder.LoungeResult.SuccessLoungePeople) loungeResult).getLoungePeopleResponse().getError() == null) {
                        LoungePeopleResponse loungePeopleResponse = null;
                        Success<LoungePeopleResponse> success = ((LoungeHolder.LoungeResult.SuccessLoungePeople) loungeResult).getLoungePeopleResponse().getSuccess();
                        if (success != null) {
                            loungePeopleResponse = success.getData();
                        }
                        // Missing lounge data fails here, so neither saveLoungePeople nor the post
                        // below runs.
                        Intrinsics.checkNotNull(loungePeopleResponse);
                        LoungeHolder loungeHolder = loungeViewModel.getLoungeUseCase();
                        Objects.requireNonNull(loungeHolder);
                        // saveLoungePeople is started on io and not awaited, so the reply is
                        // posted on the next line while the save may still be running.
                        loungeHolder.getRepository().saveLoungePeople(loungePeopleResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    loungeViewModel.getPeopleResponse().setValue(((LoungeHolder.LoungeResult.SuccessLoungePeople) loungeResult).getLoungePeopleResponse());
                    return;
                }
                if (loungeResult instanceof LoungeHolder.LoungeResult.SuccessFromDBForLoungePeople) {
                    CommonResponse<LoungePeopleResponse> commonResponse = new CommonResponse<>();
                    Success<LoungePeopleResponse> success = new Success<>();
                    // The cached branch reads getLoungeResponse while the network branch reads
                    // getLoungePeopleResponse. Both end up in the same people holder.
                    success.setData(((LoungeHolder.LoungeResult.SuccessFromDBForLoungePeople) loungeResult).getLoungeResponse());
                    commonResponse.setSuccess(success);
                    loungeViewModel.getPeopleResponse().setValue(commonResponse);
                    return;
                }
                if (loungeResult instanceof LoungeHolder.LoungeResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((LoungeHolder.LoungeResult.Failure) loungeResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((LoungeHolder.LoungeResult.Failure) loungeResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((LoungeHolder.LoungeResult.Failure) loungeResult).getThrowable().getMessage());
                    }
                    // Failures go to the people error holder, under the same code and message
                    // rules as case 0.
                    loungeViewModel.getPeopleError().setValue(error);
                }
                return;
            }
            case 8: {
                MeetingInteractionViewModel meetingInteractionViewModel = (MeetingInteractionViewModel) this.viewModel;
                MeetingInteractionUseCase.CheckLocationState checkLocationState = (MeetingInteractionUseCase.CheckLocationState) obj;
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(checkLocationState, "it");
                // Idle, not a dedicated loading type, is the state that raises the loading flag,
                // as in cases 0 and 9.
                if (checkLocationState instanceof MeetingInteractionUseCase.CheckLocationState.Idle) {
                    meetingInteractionViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (checkLocationState instanceof MeetingInteractionUseCase.CheckLocationState.Success) {
                    // The location check reply is posted without a save step and without reading
                    // its error part. This kind has no cached state.
                    meetingInteractionViewModel.getCheckLocationResponse().setValue(((MeetingInteractionUseCase.CheckLocationState.Success) checkLocationState).getMeetingInteractionResponse());
                    return;
                }
                if (checkLocationState instanceof MeetingInteractionUseCase.CheckLocationState.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((MeetingInteractionUseCase.CheckLocationState.Failure) checkLocationState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((MeetingInteractionUseCase.CheckLocationState.Failure) checkLocationState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((MeetingInteractionUseCase.CheckLocationState.Failure) checkLocationState).getThrowable().getMessage());
                    }
                    // Failures are built under the case 0 rules and go to the interaction error
                    // holder.
                    meetingInteractionViewModel.getInteractionError().setValue(error);
                }
                return;
            }
            case 9: {
                MeetingJoinViewModel meetingJoinViewModel = (MeetingJoinViewModel) this.viewModel;
                MeetingJoinUseCase.MeetingJoinState meetingJoinState = (MeetingJoinUseCase.MeetingJoinState) obj;
                Intrinsics.checkNotNullParameter(meetingJoinViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(meetingJoinState, "it");
                if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Idle) {
                    meetingJoinViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Success) {
                    if (((MeetingJoinUseCase.MeetingJoinState.Success) meetingJoinState).getMeetingJoinResponse().getError() == null) {
                        MeetingJoinResponse meetingJoinResponse = null;
                        Success<MeetingJoinResponse> success = ((MeetingJoinUseCase.MeetingJoinState.Success) meetingJoinState).getMeetingJoinResponse().getSuccess();
                        if (success != null) {
                            meetingJoinResponse = success.getData();
                        }
                        // A join reply without data fails here, so saveJoin is not started and the
                        // reply is not posted.
                        Intrinsics.checkNotNull(meetingJoinResponse);
                        MeetingJoinUseCase meetingJoinUseCase = meetingJoinViewModel.getMeetingsJoinUseCase();
                        Objects.requireNonNull(meetingJoinUseCase);
                        // saveJoin runs on io and is not awaited. The join reply below is posted
                        // whether or not the save completes.
                        meetingJoinUseCase.getRepository().saveJoin(meetingJoinResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    meetingJoinViewModel.getJoinResponse().setValue(((MeetingJoinUseCase.MeetingJoinState.Success) meetingJoinState).getMeetingJoinResponse());
                    return;
                }
                if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.SuccessFromDB) {
                    CommonResponse<MeetingJoinResponse> commonResponse = new CommonResponse<>();
                    Success<MeetingJoinResponse> success = new Success<>();
                    success.setData(((MeetingJoinUseCase.MeetingJoinState.SuccessFromDB) meetingJoinState).getMeetingJoinResponse());
                    commonResponse.setSuccess(success);
                    // The cached join result is wrapped and posted to the same holder as a network
                    // join.
                    meetingJoinViewModel.getJoinResponse().setValue(commonResponse);
                    return;
                }
                if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Failure) {
                    Error error = new Error();
                    // The cast is the same direct one as in case 6. Non-HTTP throwables and a null
                    // throwable both end in the catch, and the join error holder still receives
                    // the Error, empty in that case.
                    try {
                        error.setCode(String.valueOf(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).getThrowable()).message());
                    } catch (Exception ignored) {
                        // not an HttpException: the error is posted without code and message
                    }
                    meetingJoinViewModel.getJoinError().setValue(error);
                }
                return;
            }
            case 10: {
                LiveStatusViewModel liveStatusViewModel = (LiveStatusViewModel) this.viewModel;
                LiveStatusHolder.LiveStatusResult liveStatusResult = (LiveStatusHolder.LiveStatusResult) obj;
                Intrinsics.checkNotNullParameter(liveStatusViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(liveStatusResult, "it");
                if (liveStatusResult instanceof LiveStatusHolder.LiveStatusResult.Loading) {
                    liveStatusViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                // The live status reply is posted as received. There is no cached state and no
                // save for this kind.
                if (liveStatusResult instanceof LiveStatusHolder.LiveStatusResult.Success) {
                    liveStatusViewModel.getLiveStatusResponse().setValue(((LiveStatusHolder.LiveStatusResult.Success) liveStatusResult).getLiveStatusResponse());
                    return;
                }
                if (liveStatusResult instanceof LiveStatusHolder.LiveStatusResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((LiveStatusHolder.LiveStatusResult.Failure) liveStatusResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((LiveStatusHolder.LiveStatusResult.Failure) liveStatusResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((LiveStatusHolder.LiveStatusResult.Failure) liveStatusResult).getThrowable().getMessage());
                    }
                    // The Error follows the case 0 rules and goes to the live status view model's
                    // error holder.
                    liveStatusViewModel.getError().setValue(error);
                }
                return;
            }
            case 11: {
                NavigationCallViewModel navigationCallViewModel = (NavigationCallViewModel) this.viewModel;
                NavigateInteractor.NavigateState navigateState = (NavigateInteractor.NavigateState) obj;
                Intrinsics.checkNotNullParameter(navigationCallViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(navigateState, "it");
                if (navigateState instanceof NavigateInteractor.NavigateState.NavigateLoading) {
                    // Loading and both kinds of response are passed to k here rather than to
                    // setValue.
                    navigationCallViewModel.getLoading().k(Boolean.TRUE);
                    return;
                }
                if (navigateState instanceof NavigateInteractor.NavigateState.NavigateSuccess) {
                    if (((NavigateInteractor.NavigateState.NavigateSuccess) navigateState).getResponse().getError() == null) {
                        NavigateCallResponse navigateCallResponse = null;
                        Success<NavigateCallResponse> success = ((NavigateInteractor.NavigateState.NavigateSuccess) navigateState).getResponse().getSuccess();
                        if (success != null) {
                            navigateCallResponse = success.getData();
                        }
                        // Missing call data fails here, so neither repository step is started and
                        // the reply below is not handed on.
                        Intrinsics.checkNotNull(navigateCallResponse);
                        // ignoreElement discards getPendingCount's value, and andThen subscribes
                        // to saveCallId only after that step completes. If the first step errors,
                        // saveCallId never runs.
                        NavigateInteractor navigateInteractor = navigationCallViewModel.getNavigationCallUseCase();
                        Objects.requireNonNull(navigateInteractor);
                        // Stored calls are cleared before the save, so at most the latest response
                        // is kept: the save runs after the clear has finished. Both are started
                        // without being awaited. The response is posted immediately after.
                        navigateInteractor.getRepository().getPendingCount().ignoreElement()
                                .andThen(navigateInteractor.getRepository().saveCallId(navigateCallResponse)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    navigationCallViewModel.getNavigateCallResponse().k(((NavigateInteractor.NavigateState.NavigateSuccess) navigateState).getResponse());
                    return;
                }
                if (navigateState instanceof NavigateInteractor.NavigateState.NavigateSuccessFromDB) {
                    CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
                    Success<NavigateCallResponse> success = new Success<>();
                    // The cached call is read with getData and wrapped like the other cached
                    // results before being handed to the same holder.
                    success.setData(((NavigateInteractor.NavigateState.NavigateSuccessFromDB) navigateState).getData());
                    commonResponse.setSuccess(success);
                    navigationCallViewModel.getNavigateCallResponse().k(commonResponse);
                    return;
                }
                if (navigateState instanceof NavigateInteractor.NavigateState.NavigateFailure) {
                    // A failure only passes TRUE to m on the call queue. The throwable and its
                    // details are dropped.
                    navigationCallViewModel.getCallQueue().m(Boolean.TRUE);
                }
                return;
            }
            case 12: {
                PeopleFilterViewModel peopleFilterViewModel = (PeopleFilterViewModel) this.viewModel;
                PeopleFilterResult peopleFilterResult = (PeopleFilterResult) obj;
                Intrinsics.checkNotNullParameter(peopleFilterViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(peopleFilterResult, "it");
                // The people filter flow follows case 0, with a two-step repository chain in place
                // of a single insert.
                if (peopleFilterResult instanceof PeopleFilterResult.Loading) {
                    peopleFilterViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (peopleFilterResult instanceof PeopleFilterResult.Success) {
                    // An error-free filter response replaces the stored filters through the
                    // store's dao: the save runs after the clear has finished.
                    if (((PeopleFilterResult.Success) peopleFilterResult).getPeopleFilterResponse().getError() == null) {
                        PeopleFilterResponse peopleFilterResponse = null;
                        Success<PeopleFilterResponse> success = ((PeopleFilterResult.Success) peopleFilterResult).getPeopleFilterResponse().getSuccess();
                        if (success != null) {
                            peopleFilterResponse = success.getData();
                        }
                        // Missing filter data fails here, so the repository chain is not started
                        // and the filter reply is not posted.
                        Intrinsics.checkNotNull(peopleFilterResponse);
                        // The value from getPeopleCount is discarded, and countPeople with the
                        // response is subscribed only after that step completes. An error in the
                        // first step skips the second. Both run on io and are not awaited before
                        // the post below.
                        PeopleFilterStore peopleFilterStore = peopleFilterViewModel.getPeopleFilterUseCase();
                        Objects.requireNonNull(peopleFilterStore);
                        peopleFilterStore.getRepository().getPeopleCount().ignoreElement()
                                .andThen(peopleFilterStore.getRepository().countPeople(peopleFilterResponse)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    peopleFilterViewModel.getPeopleFilterResponse().setValue(((PeopleFilterResult.Success) peopleFilterResult).getPeopleFilterResponse());
                    return;
                }
                if (peopleFilterResult instanceof PeopleFilterResult.SuccessFromDB) {
                    CommonResponse<PeopleFilterResponse> commonResponse = new CommonResponse<>();
                    Success<PeopleFilterResponse> success = new Success<>();
                    // Cached filters are wrapped and posted to the same holder as network filters.
                    success.setData(((PeopleFilterResult.SuccessFromDB) peopleFilterResult).getPeopleFilterResponse());
                    commonResponse.setSuccess(success);
                    peopleFilterViewModel.getPeopleFilterResponse().setValue(commonResponse);
                    return;
                }
                if (peopleFilterResult instanceof PeopleFilterResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((PeopleFilterResult.Failure) peopleFilterResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((PeopleFilterResult.Failure) peopleFilterResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((PeopleFilterResult.Failure) peopleFilterResult).getThrowable().getMessage());
                    }
                    // Failures go to the filter view model's error holder under the case 0 rules.
                    peopleFilterViewModel.getError().setValue(error);
                }
                return;
            }
            case 13: {
                BriefcaseDownloadViewModel briefcaseDownloadViewModel = (BriefcaseDownloadViewModel) this.viewModel;
                BriefcaseFileDownloadStore.BriefcaseFileDownloadState briefcaseFileDownloadState = (BriefcaseFileDownloadStore.BriefcaseFileDownloadState) obj;
                Intrinsics.checkNotNullParameter(briefcaseDownloadViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(briefcaseFileDownloadState, "it");
                if (briefcaseFileDownloadState instanceof BriefcaseFileDownloadStore.BriefcaseFileDownloadState.BriefcaseFileDownloadLoading) {
                    briefcaseDownloadViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (briefcaseFileDownloadState instanceof BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Success) {
                    // Unlike the list cases, only the unwrapped data is posted, not the
                    // CommonResponse. A reply without a success part posts null, and its error
                    // part is never read.
                    MutableLiveData<BriefcaseFileDownloadResponse> downloadLiveData = briefcaseDownloadViewModel.getDownloadResponse();
                    Success<BriefcaseFileDownloadResponse> success = ((BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Success) briefcaseFileDownloadState).getBriefcaseDownloadResponse().getSuccess();
                    downloadLiveData.setValue(success != null ? success.getData() : null);
                    return;
                }
                if (briefcaseFileDownloadState instanceof BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure) briefcaseFileDownloadState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure) briefcaseFileDownloadState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((BriefcaseFileDownloadStore.BriefcaseFileDownloadState.Failure) briefcaseFileDownloadState).getThrowable().getMessage());
                    }
                    // Download failures are built under the case 0 rules and posted to the
                    // download error holder.
                    briefcaseDownloadViewModel.getError().setValue(error);
                }
                return;
            }
            case 14: {
                FilesActionViewModel filesActionViewModel = (FilesActionViewModel) this.viewModel;
                BriefcaseActionStore.BriefcaseActionState briefcaseActionState = (BriefcaseActionStore.BriefcaseActionState) obj;
                Intrinsics.checkNotNullParameter(filesActionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(briefcaseActionState, "it");
                if (briefcaseActionState instanceof BriefcaseActionStore.BriefcaseActionState.BriefcaseActionLoading) {
                    filesActionViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (briefcaseActionState instanceof BriefcaseActionStore.BriefcaseActionState.Success) {
                    // As with downloads, the file action posts the bare data, or null when the
                    // reply has no success part. Nothing is saved.
                    MutableLiveData<BriefcaseActionResponse> actionLiveData = filesActionViewModel.getBriefcaseActionResponse();
                    Success<BriefcaseActionResponse> success = ((BriefcaseActionStore.BriefcaseActionState.Success) briefcaseActionState).getBriefcaseFileActionResponse().getSuccess();
                    actionLiveData.setValue(success != null ? success.getData() : null);
                    return;
                }
                if (briefcaseActionState instanceof BriefcaseActionStore.BriefcaseActionState.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((BriefcaseActionStore.BriefcaseActionState.Failure) briefcaseActionState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((BriefcaseActionStore.BriefcaseActionState.Failure) briefcaseActionState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((BriefcaseActionStore.BriefcaseActionState.Failure) briefcaseActionState).getThrowable().getMessage());
                    }
                    // Action failures follow the same rules and go to the action view model's
                    // error holder.
                    filesActionViewModel.getError().setValue(error);
                }
                return;
            }
            case 15: {
                RoomViewModel roomViewModel = (RoomViewModel) this.viewModel;
                JoinRoomUseCase.JoinRoomResult joinRoomResult = (JoinRoomUseCase.JoinRoomResult) obj;
                Intrinsics.checkNotNullParameter(roomViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(joinRoomResult, "it");
                // Joining a room has loading, success and failure states but no cached branch.
                if (joinRoomResult instanceof JoinRoomUseCase.JoinRoomResult.Loading) {
                    roomViewModel.isLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (joinRoomResult instanceof JoinRoomUseCase.JoinRoomResult.Success) {
                    if (((JoinRoomUseCase.JoinRoomResult.Success) joinRoomResult).getRoomResponse().getError() == null) {
                        JoinRoomResponse joinRoomResponse = null;
                        Success<JoinRoomResponse> success = ((JoinRoomUseCase.JoinRoomResult.Success) joinRoomResult).getRoomResponse().getSuccess();
                        if (success != null) {
                            joinRoomResponse = success.getData();
                        }
                        // A room reply without data fails here, so cacheJoinRoom is not called and
                        // the reply is not posted.
                        Intrinsics.checkNotNull(joinRoomResponse);
                        // Caching goes through the view model's cacheJoinRoom method, and only for
                        // an error-free reply with data. The full reply is posted next in every
                        // success case.
                        roomViewModel.cacheJoinRoom(joinRoomResponse);
                    }
                    roomViewModel.getJoinRoomResultLiveData().setValue(((JoinRoomUseCase.JoinRoomResult.Success) joinRoomResult).getRoomResponse());
                    return;
                }
                if (joinRoomResult instanceof JoinRoomUseCase.JoinRoomResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((JoinRoomUseCase.JoinRoomResult.Failure) joinRoomResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((JoinRoomUseCase.JoinRoomResult.Failure) joinRoomResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((JoinRoomUseCase.JoinRoomResult.Failure) joinRoomResult).getThrowable().getMessage());
                    }
                    // Room failures follow the case 0 rules and go to the room error holder.
                    roomViewModel.getJoinRoomErrorLiveData().setValue(error);
                }
                return;
            }
            case 16: {
                SessionViewModel sessionViewModel = (SessionViewModel) this.viewModel;
                SessionUseCase.SessionResult sessionResult = (SessionUseCase.SessionResult) obj;
                Intrinsics.checkNotNullParameter(sessionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionResult, "it");
                // No session state is matched here. handleState in the view model receives every
                // state, loading and failure included, and decides all updates itself.
                sessionViewModel.handleState(sessionResult);
                return;
            }
            case 17: {
                SponsorAdAnalyticsViewModel sponsorAdAnalyticsViewModel = (SponsorAdAnalyticsViewModel) this.viewModel;
                SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult sponsorAdAnalyticsResult = (SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult) obj;
                Intrinsics.checkNotNullParameter(sponsorAdAnalyticsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(sponsorAdAnalyticsResult, "it");
                if (sponsorAdAnalyticsResult instanceof SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Loading) {
                    sponsorAdAnalyticsViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (sponsorAdAnalyticsResult instanceof SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Success) {
                    // The holder is typed by the request model, so success data is posted as that
                    // type. A reply without a success part posts null.
                    MutableLiveData<SponsorAdAnalyticsRequest> analyticsLiveData = sponsorAdAnalyticsViewModel.getSponsorAdAnalyticsRequest();
                    Success<SponsorAdAnalyticsRequest> success = ((SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Success) sponsorAdAnalyticsResult).getAnalyticsResponse().getSuccess();
                    analyticsLiveData.setValue(success != null ? success.getData() : null);
                    return;
                }
                if (sponsorAdAnalyticsResult instanceof SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure) sponsorAdAnalyticsResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure) sponsorAdAnalyticsResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SponsorAdAnalyticsHolder.SponsorAdAnalyticsResult.Failure) sponsorAdAnalyticsResult).getThrowable().getMessage());
                    }
                    // Analytics failures follow the case 0 rules and go to the view model's error
                    // holder.
                    sponsorAdAnalyticsViewModel.getError().setValue(error);
                }
                return;
            }
            case 18: {
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) this.viewModel;
                ProfileUpdateResult profileUpdateResult = (ProfileUpdateResult) obj;
                Intrinsics.checkNotNullParameter(profileSettingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(profileUpdateResult, "it");
                if (profileUpdateResult instanceof ProfileUpdateResult.Loading) {
                    profileSettingViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                if (profileUpdateResult instanceof ProfileUpdateResult.Success) {
                    // The update reply is cast to the raw CommonResponse type before posting. Only
                    // a non-null value that is not a CommonResponse fails this cast; null passes
                    // through and is posted.
                    profileSettingViewModel.getProfileUpdateResponse().setValue((CommonResponse) ((ProfileUpdateResult.Success) profileUpdateResult).getUpdateResponse());
                    return;
                }
                if (profileUpdateResult instanceof ProfileUpdateResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((ProfileUpdateResult.Failure) profileUpdateResult).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((ProfileUpdateResult.Failure) profileUpdateResult).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ProfileUpdateResult.Failure) profileUpdateResult).getThrowable().getMessage());
                    }
                    // Profile update failures follow the case 0 rules and go to the settings error
                    // holder.
                    profileSettingViewModel.getError().setValue(error);
                }
                return;
            }
            case 19: {
                UserLanguageViewModel userLanguageViewModel = (UserLanguageViewModel) this.viewModel;
                UserLanguageRepository.LanguagesState userLanguageState = (UserLanguageRepository.LanguagesState) obj;
                Intrinsics.checkNotNullParameter(userLanguageViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(userLanguageState, "it");
                // The language flow has loading, success and failure states but no cached branch
                // and no save.
                if (userLanguageState instanceof UserLanguageRepository.LanguagesState.Loading) {
                    userLanguageViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                }
                // The language list is posted in its `CommonResponse`.
                if (userLanguageState instanceof UserLanguageRepository.LanguagesState.Success) {
                    // As in case 18, the cast to raw CommonResponse lets a null list through and
                    // fails only on a value of another type.
                    userLanguageViewModel.getLanguages().setValue((CommonResponse) ((UserLanguageRepository.LanguagesState.Success) userLanguageState).getUserLanguages());
                    return;
                }
                if (userLanguageState instanceof UserLanguageRepository.LanguagesState.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((UserLanguageRepository.LanguagesState.Failure) userLanguageState).getThrowable();
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) ((UserLanguageRepository.LanguagesState.Failure) userLanguageState).getThrowable()).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((UserLanguageRepository.LanguagesState.Failure) userLanguageState).getThrowable().getMessage());
                    }
                    // Language failures follow the case 0 rules and go to the language view
                    // model's error holder.
                    userLanguageViewModel.getError().setValue(error);
                }
                return;
            }
            default: {
                // As in case 16, no state type is matched here. handleResult receives every
                // interaction state whole and makes all the updates itself.
                UserInteractionViewModel userInteractionViewModel = (UserInteractionViewModel) this.viewModel;
                UserInteractionInteractor.UserInteractionState userInteractionState = (UserInteractionInteractor.UserInteractionState) obj;
                Intrinsics.checkNotNullParameter(userInteractionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(userInteractionState, "it");
                userInteractionViewModel.handleResult(userInteractionState);
                return;
            }
        }
    }
}
