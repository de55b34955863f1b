/*
 * Maps each ViewModel class to a provider that builds it from the singleton component's sources
 * and this component's saved state, and gives that map to Hilt through getHiltViewModelMap. The
 * Builder collects a SavedStateHandle and a ViewModelLifecycle, then build() wraps the handle in a
 * y_2 and creates the component. savedState is read only inside the providers, when a ViewModel is
 * actually built. keys() takes its classes from the same viewModels() map, so the set of buildable
 * classes and the providers cannot drift apart.
 */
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

import app.session.EventViewModelFactory;

import factory.ChatExhibitorViewModelFactory;
import factory.ChatProfileViewModelFactory;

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

    /**
     * The lambdas in viewModels() reach this field through the component, so it is read when a
     * provider runs, not when the map is built.
     */
    public final SingletonC singleton;

    public final ActivityRetainedC retained;

    /**
     * Wraps the SavedStateHandle given to Builder.build(). It is the argument of every factory's
     * create call in viewModels(), and it is null on the component that keys() makes.
     */
    public final y_2 savedState;

    public final ViewModelLifecycle lifecycle;

    /**
     * Package-private: in this class only Builder.build() and keys() create components, and keys()
     * passes null for everything but singleton.
     */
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
        // Every value is Boolean.TRUE, so the map acts as a set of the classes viewModels() can
        // build; a class missing here has no provider in this component either.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // The throwaway component has null retained, savedState and lifecycle. This works because
        // viewModels() only stores lambdas and none of them runs here. An entry that read a field
        // or called a provider outside its lambda would see null here, or do that work on every
        // keys() call.
        for (Class<?> viewModelClass : new ViewModelC(singleton, null, null, null).viewModels().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    /**
     * Builds a new HashMap on every call, so each caller gets its own copy. Creating the map
     * builds no ViewModel and calls no singleton provider. Entries take one of three forms: a
     * direct constructor fed by provider.get() calls; a factory given a source and a number, then
     * create(savedState); or an object graph built fresh for each ViewModel.
     */
    private Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // The number only selects a case within its own factory class. Here 0 goes to
        // EventViewModelFactory, while AttendeeViewModel's 0 goes to
        // ChatExhibitorViewModelFactory, so check a number against its factory, not against this
        // whole list.
        map.put(SocketViewModel.class, () -> new EventViewModelFactory(singleton.socketConnector, 0).create(savedState));
        // Direct form: singleton.feedRepository.get() runs each time the provider runs, not once
        // for the map, so the ViewModel gets whatever that provider returns at creation.
        map.put(FeedViewModel.class, () -> new FeedViewModel(singleton.feedRepository.get()));
        map.put(NavigationCallViewModel.class, () -> new NavigationCallViewModel(singleton.navigateInteractor.get()));
        // No singleton holder is used here: a new LiveStatusHolder and LiveStatusRemoteSource are
        // built around apiHolder.get() for each LiveStatusViewModel, so two such ViewModels share
        // no holder.
        map.put(com.torritra.viewmodels.navigation.LiveStatusViewModel.class, () -> new com.torritra.viewmodels.navigation.LiveStatusViewModel(
                new app.viewstate.LiveStatusHolder(new app.livestatus.LiveStatusRemoteSource(singleton.apiHolder.get()))));
        map.put(FeedPostViewModel.class, () -> new EventViewModelFactory(singleton.feedPostSource, 13).create(savedState));
        // Across this map ChatExhibitorViewModelFactory receives each number from 0 to 19 exactly
        // once, EventViewModelFactory each from 0 to 23 exactly once, and
        // ChatProfileViewModelFactory 0 and 1. No number repeats within one factory class.
        map.put(SessionViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.sessionUseCase, 16).create(savedState));
        map.put(SessionFilterViewModel.class, () -> new SessionFilterViewModel(singleton.sessionFilterUseCase.get()));
        map.put(MySessionViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.mySessionInteractor, 12).create(savedState));
        map.put(AttendeeViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.attendeeSource, 0).create(savedState));
        map.put(ChatUsersViewModel.class, () -> new ChatUsersViewModel(singleton.chatUserResultHolder.get()));
        map.put(UsersViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.usersStateHolder, 1).create(savedState));
        map.put(ChatMessagesViewModel.class, () -> new EventViewModelFactory(singleton.chatMessagesSource, 2).create(savedState));
        map.put(SendMessagesViewModel.class, () -> new SendMessagesViewModel(singleton.sendMessageResultHolder.get()));
        map.put(SetReactionViewModel.class, () -> new EventViewModelFactory(singleton.setReactionUseCase, 3).create(savedState));
        // ChatProfileViewModelFactory takes two sources before its number. Here both come from
        // singleton, unlike the ProfileSettingViewModel entry, which builds both of its sources
        // inline.
        map.put(DeleteChatViewModel.class, () -> new ChatProfileViewModelFactory(singleton.deleteChatUseCase, singleton.deleteChatDataUseCase, 0).create(savedState));
        map.put(BlockedUsersViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.blockedUsersSource, 19).create(savedState));
        map.put(com.torritra.viewmodels.lounge.LoungeViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.loungeHolder, 10).create(savedState));
        // Three singleton providers are resolved, in argument order, each time a RoomViewModel is
        // built.
        map.put(com.torritra.viewmodels.room.RoomViewModel.class, () -> new com.torritra.viewmodels.room.RoomViewModel(singleton.roomResultHolder.get(),
                singleton.joinRoomValidationUseCase.get(), singleton.joinRoomUseCase.get()));
        map.put(com.torritra.viewmodels.leaderboard.LeaderBoardViewModel.class,
                () -> new com.torritra.viewmodels.leaderboard.LeaderBoardViewModel(singleton.leaderBoardUseCase.get()));
        map.put(com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel.class,
                () -> new ChatExhibitorViewModelFactory(singleton.leaderBoardPointsUseCase, 9).create(savedState));
        map.put(com.torritra.viewmodels.notification.NotificationViewModel.class,
                () -> new ChatExhibitorViewModelFactory(() -> new app.viewstate.NotificationStateHolder(singleton.notificationApi.get()), 13).create(savedState));
        map.put(com.torritra.viewmodels.notification.NotificationMarkReadViewModel.class,
                () -> new EventViewModelFactory(() -> new app.viewstate.UserMarkReadInteractor(singleton.notificationApi.get()), 16).create(savedState));
        map.put(com.torritra.viewmodels.eventbanner.EventBannerViewModel.class,
                () -> new EventViewModelFactory(singleton.eventBannerHolder, 7).create(savedState));
        map.put(com.torritra.viewmodels.survey.SurveyViewModel.class,
                () -> new ChatExhibitorViewModelFactory(() -> new app.viewstate.SurveyResultHolder(new app.survey.GeneralSurveyApiImpl(singleton.apiHolder.get())), 18).create(savedState));
        map.put(com.torritra.viewmodels.survey.SurveyQuestionsViewModel.class,
                () -> new EventViewModelFactory(() -> new app.viewstate.SurveyInteractor(new app.survey.SurveyApiImpl(singleton.apiHolder.get())), 21).create(savedState));
        map.put(com.torritra.viewmodels.contest.ContestViewModel.class,
                () -> new EventViewModelFactory(() -> new app.viewstate.ContestRepository(singleton.contestApi.get()), 5).create(savedState));
        map.put(com.torritra.viewmodels.contest.ContestOptionsViewModel.class,
                () -> new EventViewModelFactory(() -> new app.viewstate.ContestFeedActions(singleton.contestApi.get()), 4).create(savedState));
        // The first two contest entries build over contestApi, while this one uses contestItemApi,
        // a separate singleton provider.
        map.put(com.torritra.viewmodels.contest.CreateContestViewModel.class,
                () -> new EventViewModelFactory(() -> new app.viewstate.ContestItemRepository(singleton.contestItemApi.get()), 6).create(savedState));
        map.put(AnalyticsViewModel.class, () -> new EventViewModelFactory(singleton.analyticsStore, 1).create(savedState));
        map.put(SponsorAdAnalyticsViewModel.class, () -> new SponsorAdAnalyticsViewModel(singleton.sponsorAdAnalyticsHolder.get()));
        map.put(StateCallViewModel.class, () -> new EventViewModelFactory(singleton.stateCallUseCase, 20).create(savedState));
        map.put(UserLanguageViewModel.class, () -> new UserLanguageViewModel(singleton.userLanguageSource.get()));
        map.put(UserTimeZoneViewModel.class, () -> new EventViewModelFactory(singleton.userTimezoneSource, 22).create(savedState));
        map.put(UserInteractionViewModel.class, () -> new UserInteractionViewModel(singleton.userInteractionSource.get()));
        map.put(UserMeetingViewModel.class, () -> new EventViewModelFactory(singleton.userMeetingSource, 23).create(savedState));
        map.put(UserViewModel.class, () -> new UserViewModel(singleton.userSource.get()));
        map.put(EventListViewModel.class, () -> new EventListViewModel(singleton.eventListSource.get()));
        map.put(SignedUrlViewModel.class, () -> new EventViewModelFactory(singleton.signedUrlSource, 14).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.qnaQuestions, 6).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel(singleton.createQnaQuestion.get()));
        map.put(com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel.class, () -> new EventViewModelFactory(singleton.deleteQnaQuestion, 8).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel.class, () -> new EventViewModelFactory(singleton.qnaAnswer, 12).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.GetPollViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.polls, 5).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.CreatePollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.CreatePollViewModel(singleton.createPoll.get()));
        map.put(com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.pollVotes, 7).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.GroupChatViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GroupChatViewModel(singleton.groupChat.get()));
        map.put(com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel(singleton.qnaVotes.get()));
        map.put(com.torritra.viewmodels.exhibitor.ActionPollViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.pollActions, 2).create(savedState));
        map.put(MeetingInteractionViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.meetingInteractionUseCase, 11).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorListViewModel(singleton.exhibitorListInteractor.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel(singleton.exhibitorCategoryUseCase.get()));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel(singleton.exhibitorTagListSource.get()));
        // Adding and removing a booth bookmark draw on two different singleton sources,
        // exhibitorBookmarkHolder and exhibitorBookmarkStore, as numbers 3 and 4 of the same
        // factory.
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.exhibitorBookmarkHolder, 3).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.exhibitorBookmarkStore, 4).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel.class, () -> new EventViewModelFactory(singleton.exhibitorDetailInteractor, 9).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel.class, () -> new EventViewModelFactory(singleton.exhibitorTeamSource, 11).create(savedState));
        map.put(com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel.class, () -> new EventViewModelFactory(singleton.exhibitorRatingStore, 10).create(savedState));
        map.put(com.torritra.viewmodels.weldetec.WeldeTecViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.exhibitorAnalyticsStates, 8).create(savedState));
        // Unlike SessionViewModel above, SessionDetailViewModel gets no singleton source: each
        // invocation of the lambda builds a SessionRepository over a new
        // SessionDetailRemoteSource.
        map.put(com.torritra.viewmodels.session.SessionDetailViewModel.class, () -> new EventViewModelFactory(() -> new app.viewstate.SessionRepository(new app.session.data.SessionDetailRemoteSource(singleton.apiHolder.get())), 19).create(savedState));
        // FilesActionViewModel, ProfileSectionsViewModel, BriefcaseFilesViewModel and
        // BriefcaseNoteViewModel each build their own BriefcaseApiImpl inside their entry, so no
        // two of them share a store or API instance.
        map.put(com.torritra.viewmodels.profile.FilesActionViewModel.class, () -> new com.torritra.viewmodels.profile.FilesActionViewModel(new app.profile.state.BriefcaseActionStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.speaker.SpeakerViewModel.class, () -> new ChatExhibitorViewModelFactory(singleton.peopleDataHolder, 17).create(savedState));
        map.put(com.torritra.viewmodels.meeting.MeetingsViewModel.class, () -> new EventViewModelFactory(singleton.meetingStates, 15).create(savedState));
        map.put(com.torritra.viewmodels.meeting.MeetingJoinViewModel.class, () -> new com.torritra.viewmodels.meeting.MeetingJoinViewModel(singleton.meetingJoinUseCase.get()));
        // database.get() and recommendationDao() are called inside the source lambda, so the
        // database is first reached when this source is built, not when the map is.
        map.put(com.torritra.viewmodels.people.RecommendationViewModel.class, () -> new EventViewModelFactory(() -> new app.viewstate.RecommendationSource(new app.people.repository.RecommendationRepositoryImpl(singleton.apiHolder.get(), singleton.database.get().recommendationDao())), 17).create(savedState));
        // Both sources are lambdas, each building a new repository over apiHolder.get(). The
        // profile-setting store is passed first and the cover-images store second, with number 1.
        map.put(com.torritra.viewmodels.user.ProfileSettingViewModel.class, () -> new ChatProfileViewModelFactory(() -> new app.viewstate.ProfileSettingStore(new app.repository.ProfileRepositoryImpl(singleton.apiHolder.get())), () -> new app.profile.state.CoverImagesStore(new app.repository.CoverImagesRepositoryImpl(singleton.apiHolder.get())), 1).create(savedState));
        map.put(com.torritra.viewmodels.profile.ProfileSectionsViewModel.class, () -> new com.torritra.viewmodels.profile.ProfileSectionsViewModel(
                new app.profile.state.ProfileActionStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get()))));
        map.put(com.torritra.viewmodels.profile.BookmarksListViewModel.class, () -> new ChatExhibitorViewModelFactory(() -> new app.profile.state.BookmarkListStore(new app.profile.api.BookmarkListApiImpl(singleton.apiHolder.get())), 14).create(savedState));
        map.put(com.torritra.viewmodels.profile.BriefcaseFilesViewModel.class, () -> new EventViewModelFactory(() -> new app.profile.state.BriefcaseFileStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get())), 18).create(savedState));
        map.put(com.torritra.viewmodels.profile.BriefcaseNoteViewModel.class, () -> new ChatExhibitorViewModelFactory(() -> new app.profile.state.BriefcaseNoteStore(new app.profile.api.BriefcaseApiImpl(singleton.apiHolder.get())), 15).create(savedState));
        // Built through the constructor with a fresh store and repository. The repository takes
        // both the API holder and the database's peopleFilterDao().
        map.put(com.torritra.viewmodels.people.PeopleFilterViewModel.class, () -> new com.torritra.viewmodels.people.PeopleFilterViewModel(
                new app.viewstate.PeopleFilterStore(new app.people.repository.PeopleRepositoryImpl(singleton.apiHolder.get(), singleton.database.get().peopleFilterDao()))));
        // The map is returned mutable and unshared, so a caller's edits do not reach later calls.
        return map;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each call rebuilds the map through viewModels(), so every provider returned captures
        // this component and its savedState.
        return viewModels();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No entry here needs assisted creation, so an immutable empty map is returned and every
        // ViewModel comes from getHiltViewModelMap.
        return Collections.emptyMap();
    }

    /**
     * singleton and retained are fixed when the builder is made. The saved-state handle and the
     * lifecycle are set by the setters, each of which returns this for chaining.
     */
    static final class Builder implements ViewModelComponentBuilder {

        private final SingletonC singleton;

        private final ActivityRetainedC retained;

        /**
         * Null until savedStateHandle is called; build() passes it on as it stands.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle lifecycle;

        Builder(SingletonC singleton, ActivityRetainedC retained) {
            this.singleton = singleton;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A second call replaces the earlier handle; only the last one reaches build().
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
            // Each call makes a new y_2 and a new component from the values set so far, so one
            // builder can build several components. The setters' order does not matter, only that
            // they run before this.
            return new ViewModelC(singleton, retained, new y_2(savedStateHandle), lifecycle);
        }
    }
}
