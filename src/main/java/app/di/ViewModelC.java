package app.di;

import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

import com.torritra.socket.SocketViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.session.SessionViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The ViewModel component (Hilt's ViewModelC): Hilt's ViewModel factory, which every screen gets
 * from ViewModelFactoryResolver, builds one for each ViewModel it is asked for, with that
 * ViewModel's saved state, and takes the ViewModel from the map below.
 *
 * A part adds each of its ViewModels to viewModels(), with the sources it takes from singleton:
 * through the factory that builds it by number, where one does, e.g.
 *     map.put(AnalyticsViewModel.class, () -> new EventViewModelFactory(singleton.analyticsStore, 1).create(savedState));
 * and else with its constructor, e.g.
 *     map.put(UserViewModel.class, () -> new UserViewModel(singleton.userSource.get()));
 * A ViewModel class not in the map is made by the framework's factory.
 */
public final class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    public final SingletonC singleton;

    public final ActivityRetainedC retained;

    public final y_2 savedState;

    public final ViewModelLifecycle lifecycle;

    ViewModelC(SingletonC singleton, ActivityRetainedC retained, y_2 savedState, ViewModelLifecycle lifecycle) {
        this.singleton = singleton;
        this.retained = retained;
        this.savedState = savedState;
        this.lifecycle = lifecycle;
    }

    /**
     * The ViewModel classes this component builds, for the activity's ViewModel factory.
     */
    static Map<Class<?>, Boolean> keys(SingletonC singleton) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModelClass : new ViewModelC(singleton, null, null, null).viewModels().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    private Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(SocketViewModel.class, () -> new SocketViewModel(singleton.socketConnector.get()));
        map.put(FeedViewModel.class, () -> new FeedViewModel(singleton.feedRepository.get()));
        map.put(NavigationCallViewModel.class, () -> new NavigationCallViewModel(singleton.navigateInteractor.get()));
        map.put(FeedPostViewModel.class, () -> new FeedPostViewModel(singleton.feedPostSource.get()));
        map.put(SessionViewModel.class, () -> new SessionViewModel(singleton.sessionUseCase.get()));
        map.put(SessionFilterViewModel.class, () -> new SessionFilterViewModel(singleton.sessionFilterUseCase.get()));
        map.put(MySessionViewModel.class, () -> new MySessionViewModel(singleton.mySessionInteractor.get()));
        map.put(AttendeeViewModel.class, () -> new AttendeeViewModel(singleton.attendeeSource.get()));
        map.put(ChatUsersViewModel.class, () -> new ChatUsersViewModel(singleton.chatUserResultHolder.get()));
        map.put(UsersViewModel.class, () -> new UsersViewModel(singleton.usersStateHolder.get()));
        map.put(ChatMessagesViewModel.class, () -> new ChatMessagesViewModel(singleton.chatMessagesSource.get()));
        map.put(SendMessagesViewModel.class, () -> new SendMessagesViewModel(singleton.sendMessageResultHolder.get()));
        map.put(SetReactionViewModel.class, () -> new SetReactionViewModel(singleton.setReactionUseCase.get()));
        map.put(DeleteChatViewModel.class, () -> new DeleteChatViewModel(singleton.deleteChatUseCase.get(),
                singleton.deleteChatDataUseCase.get()));
        map.put(BlockedUsersViewModel.class, () -> new BlockedUsersViewModel(singleton.blockedUsersSource.get()));
        map.put(com.torritra.viewmodels.lounge.LoungeViewModel.class, () -> new com.torritra.viewmodels.lounge.LoungeViewModel(singleton.loungeHolder.get()));
        map.put(com.torritra.viewmodels.room.RoomViewModel.class, () -> new com.torritra.viewmodels.room.RoomViewModel(singleton.roomResultHolder.get(),
                singleton.joinRoomValidationUseCase.get(), singleton.joinRoomUseCase.get()));
        map.put(com.torritra.viewmodels.leaderboard.LeaderBoardViewModel.class,
                () -> new com.torritra.viewmodels.leaderboard.LeaderBoardViewModel(singleton.leaderBoardUseCase.get()));
        map.put(com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel.class,
                () -> new com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel(singleton.leaderBoardPointsUseCase.get()));
        map.put(com.torritra.viewmodels.notification.NotificationViewModel.class,
                () -> new com.torritra.viewmodels.notification.NotificationViewModel(
                        new app.viewstate.NotificationStateHolder(singleton.notificationApi.get())));
        map.put(com.torritra.viewmodels.notification.NotificationMarkReadViewModel.class,
                () -> new com.torritra.viewmodels.notification.NotificationMarkReadViewModel(
                        new app.viewstate.UserMarkReadInteractor(singleton.notificationApi.get())));
        map.put(com.torritra.viewmodels.eventbanner.EventBannerViewModel.class,
                () -> new com.torritra.viewmodels.eventbanner.EventBannerViewModel(singleton.eventBannerHolder.get()));
        map.put(com.torritra.viewmodels.survey.SurveyViewModel.class,
                () -> new com.torritra.viewmodels.survey.SurveyViewModel(
                        new app.viewstate.SurveyResultHolder(new app.survey.GeneralSurveyApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.survey.SurveyQuestionsViewModel.class,
                () -> new com.torritra.viewmodels.survey.SurveyQuestionsViewModel(
                        new app.viewstate.SurveyInteractor(new app.survey.SurveyApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.contest.ContestViewModel.class,
                () -> new com.torritra.viewmodels.contest.ContestViewModel(
                        new app.viewstate.ContestRepository(singleton.contestApi.get())));
        map.put(com.torritra.viewmodels.contest.ContestOptionsViewModel.class,
                () -> new com.torritra.viewmodels.contest.ContestOptionsViewModel(
                        new app.viewstate.ContestFeedActions(singleton.contestApi.get())));
        map.put(com.torritra.viewmodels.contest.CreateContestViewModel.class,
                () -> new com.torritra.viewmodels.contest.CreateContestViewModel(
                        new app.viewstate.ContestItemRepository(singleton.contestItemApi.get())));
        map.put(AnalyticsViewModel.class, () -> new AnalyticsViewModel(singleton.analyticsStore.get()));
        map.put(SponsorAdAnalyticsViewModel.class, () -> new SponsorAdAnalyticsViewModel(singleton.sponsorAdAnalyticsHolder.get()));
        map.put(StateCallViewModel.class, () -> new StateCallViewModel(singleton.stateCallUseCase.get()));
        map.put(UserLanguageViewModel.class, () -> new UserLanguageViewModel(singleton.userLanguageSource.get()));
        map.put(UserTimeZoneViewModel.class, () -> new UserTimeZoneViewModel(singleton.userTimezoneSource.get()));
        map.put(UserInteractionViewModel.class, () -> new UserInteractionViewModel(singleton.userInteractionSource.get()));
        map.put(UserMeetingViewModel.class, () -> new UserMeetingViewModel(singleton.userMeetingSource.get()));
        map.put(UserViewModel.class, () -> new UserViewModel(singleton.userSource.get()));
        map.put(EventListViewModel.class, () -> new EventListViewModel(singleton.eventListSource.get()));
        map.put(SignedUrlViewModel.class, () -> new SignedUrlViewModel(singleton.signedUrlSource.get()));
        map.put(com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel(singleton.qnaQuestions.get()));
        map.put(com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel(singleton.createQnaQuestion.get()));
        map.put(com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel(singleton.deleteQnaQuestion.get()));
        map.put(com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel.class, () -> new com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel(singleton.qnaAnswer.get()));
        map.put(com.torritra.viewmodels.exhibitor.GetPollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetPollViewModel(singleton.polls.get()));
        map.put(com.torritra.viewmodels.exhibitor.CreatePollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.CreatePollViewModel(singleton.createPoll.get()));
        map.put(com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel(singleton.pollVotes.get()));
        map.put(com.torritra.viewmodels.exhibitor.GroupChatViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GroupChatViewModel(singleton.groupChat.get()));
        map.put(com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel(singleton.qnaVotes.get()));
        map.put(com.torritra.viewmodels.exhibitor.ActionPollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ActionPollViewModel(singleton.pollActions.get()));
        map.put(MeetingInteractionViewModel.class, () -> new MeetingInteractionViewModel(singleton.meetingInteractionUseCase.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorListViewModel(singleton.exhibitorListInteractor.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel(singleton.exhibitorCategoryUseCase.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel(singleton.exhibitorTagListSource.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel(singleton.exhibitorBookmarkHolder.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel(singleton.exhibitorBookmarkStore.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel(singleton.exhibitorDetailInteractor.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel(singleton.exhibitorTeamSource.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel(singleton.exhibitorRatingStore.get()));
        map.put(com.torritra.viewmodels.weldetec.WeldeTecViewModel.class, () -> new com.torritra.viewmodels.weldetec.WeldeTecViewModel(singleton.exhibitorAnalyticsStates.get()));
        map.put(com.torritra.viewmodels.session.SessionDetailViewModel.class, () -> new com.torritra.viewmodels.session.SessionDetailViewModel(new app.viewstate.SessionRepository(new app.session.data.SessionDetailRemoteSource(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.FilesActionViewModel.class, () -> new com.torritra.viewmodels.profile.FilesActionViewModel(new app.profile.state.BriefcaseActionStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.speaker.SpeakerViewModel.class, () -> new com.torritra.viewmodels.speaker.SpeakerViewModel(singleton.peopleDataHolder.get()));
        map.put(com.torritra.viewmodels.meeting.MeetingsViewModel.class, () -> new com.torritra.viewmodels.meeting.MeetingsViewModel(singleton.meetingStates.get()));
        map.put(com.torritra.viewmodels.meeting.MeetingJoinViewModel.class, () -> new com.torritra.viewmodels.meeting.MeetingJoinViewModel(singleton.meetingJoinUseCase.get()));
        map.put(com.torritra.viewmodels.people.RecommendationViewModel.class, () -> new com.torritra.viewmodels.people.RecommendationViewModel(
                new app.viewstate.RecommendationSource(new app.people.repository.RecommendationRepositoryImpl(singleton.apiHolder.get(), singleton.database.get().recommendationDao()))));
        map.put(com.torritra.viewmodels.user.ProfileSettingViewModel.class, () -> new com.torritra.viewmodels.user.ProfileSettingViewModel(
                new app.viewstate.ProfileSettingStore(new app.repository.ProfileRepositoryImpl(singleton.apiHolder.get())),
                new app.profile.state.CoverImagesStore(new app.repository.CoverImagesRepositoryImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.ProfileSectionsViewModel.class, () -> new com.torritra.viewmodels.profile.ProfileSectionsViewModel(
                new app.profile.state.ProfileActionStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.BookmarksListViewModel.class, () -> new com.torritra.viewmodels.profile.BookmarksListViewModel(
                new app.profile.state.BookmarkListStore(new app.profile.api.BookmarkListApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.BriefcaseFilesViewModel.class, () -> new com.torritra.viewmodels.profile.BriefcaseFilesViewModel(
                new app.profile.state.BriefcaseFileStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.BriefcaseNoteViewModel.class, () -> new com.torritra.viewmodels.profile.BriefcaseNoteViewModel(
                new app.profile.state.BriefcaseNoteStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.people.PeopleFilterViewModel.class, () -> new com.torritra.viewmodels.people.PeopleFilterViewModel(
                new app.viewstate.PeopleFilterStore(new app.people.repository.PeopleRepositoryImpl(singleton.apiHolder.get(), singleton.database.get().peopleFilterDao()))));
        return map;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {

        private final SingletonC singleton;

        private final ActivityRetainedC retained;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle lifecycle;

        Builder(SingletonC singleton, ActivityRetainedC retained) {
            this.singleton = singleton;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(singleton, retained, new y_2(savedStateHandle), lifecycle);
        }
    }
}
