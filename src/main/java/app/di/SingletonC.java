package app.di;

import app.viewstate.NavigateInteractor;
import navigate.NavigateRepositoryImpl;
import android.content.Context;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

import app.feeds.FeedPostServiceImpl;
import app.chat.api.AttendeeService;
import app.chat.api.ChatService;
import app.chat.api.ChatUserService;
import app.chat.api.UsersService;
import app.feeds.FeedServiceImpl;
import app.meeting.data.MeetingInteractionRepository;
import app.meeting.data.MeetingJoinRepository;
import app.meeting.data.MeetingRepository;
import app.net.HeaderInterceptor;
import app.viewstate.AttendeeSource;
import app.viewstate.BoothSource;
import app.viewstate.ChatMessagesSource;
import app.viewstate.ChatUserResultHolder;
import app.viewstate.DeleteChatDataUseCase;
import app.viewstate.DeleteChatUseCase;
import app.viewstate.MeetingInteractionUseCase;
import app.viewstate.MeetingJoinUseCase;
import app.viewstate.MeetingStates;
import app.viewstate.PeopleDataHolder;
import app.viewstate.SendMessageResultHolder;
import app.viewstate.SetReactionUseCase;
import app.viewstate.UsersStateHolder;
import app.analytics.AnalyticsApiImpl;
import app.sponsor.SponsorAdAnalyticsApiImpl;
import app.viewstate.AnalyticsStore;
import app.viewstate.SponsorAdAnalyticsHolder;
import app.interaction.UserInteractionApiImpl;
import app.repository.LanguagesRepositoryImpl;
import app.repository.TimezoneRepositoryImpl;
import app.repository.AuthRepositoryImpl;
import app.startup.results.UserLanguageRepository;
import app.startup.results.UserModuleUseCase;
import app.viewstate.EventListHolder;
import eventlist.data.EventListRepository;
import app.startup.results.UserTimezoneUseCase;
import app.statecall.StateCallRepositoryImpl;
import app.upload.SignedUrlProvider;
import app.viewstate.StateCallUseCase;
import app.viewstate.UserInteractionInteractor;
import app.viewstate.UserMeetingInteractor;
import meeting.user.UserMeetingApiImpl;
import rd.SignedUrlApiImpl;
import app.viewstate.FeedRepository;
import app.viewstate.FeedsSource;

import com.torritra.database.AppDatabase;

import app.session.data.SessionFilterRepository;
import app.session.data.SessionRepository;
import app.viewstate.MySessionInteractor;
import app.viewstate.SessionFilterUseCase;
import app.viewstate.SessionUseCase;

import app.session.DefaultSocketConnector;
import app.session.SocketConnector;

import com.torritra.application.TorritraApplicationClass;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import mysession.MySessionRepository;
import people.PeopleDataSource;

import realtime.SocketCallbacks;

import user.blocking.BlockedUsersSourceImpl;

/**
 * The application's singleton component (Hilt's SingletonC), made once by the application's
 * component manager. It injects the application, keeps the application context that the graph's
 * sources are built with, and builds the activity-retained component of each activity.
 *
 * The sources, stores and use cases that the ViewModels take are created here, once each and only
 * when first asked for: a part adds one field per class, made with single(), e.g.
 *     public final Provider<AnalyticsStore> analyticsStore = single(() -> new AnalyticsStore(analyticsApi.get()));
 * and ViewModelC reads the field when it builds a ViewModel.
 */
public final class SingletonC extends ApplicationInjectorBase {

    /**
     * Set when the application is injected, before its onCreate runs.
     */
    public Context applicationContext;

    /**
     * A provider that creates its instance once, on first get, and returns that instance after.
     */
    public static <T> Provider<T> single(Provider<T> factory) {
        return DoubleCheck.provider(factory);
    }

    /**
     * The live socket: one connector over the socket that SocketCallbacks owns.
     */
    public final Provider<SocketConnector> socketConnector =
            single(() -> new DefaultSocketConnector(new SocketCallbacks(applicationContext)));

    /**
     * The network client under the holder the data sources take (field i, the ApiService).
     * app.net.HeaderInterceptor adds the JSON, language and Authorization headers.
     */
    public final Provider<r_2> apiHolder = single(() -> new r_2(new ApiClient(new HeaderInterceptor(applicationContext))));

    /**
     * The app's database, built once; the DAO users take their DAO from it.
     */
    public final Provider<AppDatabase> database = single(() -> AppDatabase.build(applicationContext));

    /**
     * The feed: posts, likes, comments, reports and polls from the server, the kept posts from the
     * database.
     */
    public final Provider<FeedRepository> feedRepository =
            single(() -> new FeedRepository(new FeedServiceImpl(apiHolder.get(), database.get().feedsDao())));

    /**
     * The main screen's navigate call (platformNew/navigate-new), its reply kept in the database.
     */
    public final Provider<NavigateInteractor> navigateInteractor =
            single(() -> new NavigateInteractor(new NavigateRepositoryImpl(apiHolder.get(), database.get().navigateDao())));

    /**
     * Creating a post: templates, link previews and the post itself (text, media, intro, poll).
     */
    public final Provider<FeedsSource> feedPostSource =
            single(() -> new FeedsSource(new FeedPostServiceImpl(apiHolder.get())));

    /**
     * Sessions: the agenda and its filter lists from the server, kept in the database.
     */
    public final Provider<SessionUseCase> sessionUseCase =
            single(() -> new SessionUseCase(new SessionRepository(apiHolder.get(), database.get().sessionDao())));

    public final Provider<SessionFilterUseCase> sessionFilterUseCase =
            single(() -> new SessionFilterUseCase(new SessionFilterRepository(apiHolder.get(), database.get().sessionFilterDao())));

    public final Provider<MySessionInteractor> mySessionInteractor =
            single(() -> new MySessionInteractor(new MySessionRepository(apiHolder.get(), database.get().mySessionDao())));

    /**
     * People and one-to-one chat: the attendee list, the chat list, a conversation's messages,
     * sending, reactions, deleting, the people a chat can go to; blocked users from the database.
     */
    public final Provider<ChatService> chatService = single(() -> new ChatService(apiHolder.get()));
    public final Provider<AttendeeSource> attendeeSource =
            single(() -> new AttendeeSource(new AttendeeService(apiHolder.get())));
    public final Provider<ChatUserResultHolder> chatUserResultHolder =
            single(() -> new ChatUserResultHolder(new ChatUserService(apiHolder.get())));
    public final Provider<UsersStateHolder> usersStateHolder =
            single(() -> new UsersStateHolder(new UsersService(apiHolder.get())));
    public final Provider<ChatMessagesSource> chatMessagesSource = single(() -> new ChatMessagesSource(chatService.get()));
    public final Provider<SendMessageResultHolder> sendMessageResultHolder =
            single(() -> new SendMessageResultHolder(chatService.get()));
    public final Provider<SetReactionUseCase> setReactionUseCase = single(() -> new SetReactionUseCase(chatService.get()));
    public final Provider<DeleteChatUseCase> deleteChatUseCase = single(() -> new DeleteChatUseCase(chatService.get()));
    public final Provider<DeleteChatDataUseCase> deleteChatDataUseCase =
            single(() -> new DeleteChatDataUseCase(chatService.get()));
    public final Provider<PeopleDataHolder> peopleDataHolder = single(() ->
            new PeopleDataHolder(new PeopleDataSource(apiHolder.get(), database.get().speakerDao())));
    public final Provider<BoothSource> blockedUsersSource =
            single(() -> new BoothSource(new BlockedUsersSourceImpl(database.get().blockedUsersDataAccess())));

    /**
     * The lounge's tables and seats from the server, the kept tables from the database.
     */
    public final Provider<app.viewstate.LoungeHolder> loungeHolder =
            single(() -> new app.viewstate.LoungeHolder(new lounge.LoungeRepository(apiHolder.get().client, database.get().loungeDao())));

    /**
     * Rooms: the list, the code check and the room's users, from the server and kept.
     */
    public final Provider<app.viewstate.RoomResultHolder> roomResultHolder =
            single(() -> new app.viewstate.RoomResultHolder(new app.joinroom.RoomRepositoryImpl(apiHolder.get(), database.get().roomDao())));

    public final Provider<app.viewstate.JoinRoomValidationUseCase> joinRoomValidationUseCase =
            single(() -> new app.viewstate.JoinRoomValidationUseCase(new app.joinroom.JoinRoomValidatorImpl(apiHolder.get())));

    public final Provider<app.viewstate.JoinRoomUseCase> joinRoomUseCase =
            single(() -> new app.viewstate.JoinRoomUseCase(new app.joinroom.JoinRoomRepositoryImpl(database.get().roomDao(), apiHolder.get())));

    /**
     * Engagement: the leaderboard, notifications, the reception's banners, surveys and contests.
     */
    public final Provider<app.viewstate.LeaderBoardUseCase> leaderBoardUseCase =
            single(() -> new app.viewstate.LeaderBoardUseCase(
                    new leaderboard.LeaderBoardRepository(apiHolder.get(), database.get().leaderboardDao())));

    public final Provider<app.viewstate.LeaderBoardPointsUseCase> leaderBoardPointsUseCase =
            single(() -> new app.viewstate.LeaderBoardPointsUseCase(
                    new leaderboard.LeaderBoardPointsRepository(apiHolder.get(), database.get().leaderboardDao2())));

    public final Provider<app.notification.NotificationApi> notificationApi =
            single(() -> new app.notification.NotificationApiImpl(apiHolder.get(), database.get().notificationDao()));

    public final Provider<app.viewstate.EventBannerHolder> eventBannerHolder =
            single(() -> new app.viewstate.EventBannerHolder(
                    new eventbanner.EventBannerRepository(apiHolder.get(), database.get().eventBannerDao())));

    public final Provider<contest.ContestApi> contestApi = single(() -> new contest.ContestApiImpl(apiHolder.get()));

    public final Provider<contest.ContestItemApi> contestItemApi = single(() -> new contest.ContestItemApiImpl(apiHolder.get()));

    /**
     * The analytics records: what the screens report (analytics/record) and the sponsor ads'
     * records (sponsors/banners/analytics).
     */
    public final Provider<AnalyticsStore> analyticsStore =
            single(() -> new AnalyticsStore(new AnalyticsApiImpl(apiHolder.get())));

    public final Provider<SponsorAdAnalyticsHolder> sponsorAdAnalyticsHolder =
            single(() -> new SponsorAdAnalyticsHolder(new SponsorAdAnalyticsApiImpl(apiHolder.get())));

    /**
     * The event's state call: from the server, and kept in the database.
     */
    public final Provider<StateCallUseCase> stateCallUseCase =
            single(() -> new StateCallUseCase(new StateCallRepositoryImpl(apiHolder.get(), database.get().stateCallDao())));

    /**
     * The shared calls of the screens' base: languages, time zones, the user's settings after a
     * log-in, the user's meetings with someone and the signed-URL upload.
     */
    public final Provider<UserLanguageRepository> userLanguageSource =
            single(() -> new UserLanguageRepository(new LanguagesRepositoryImpl(apiHolder.get())));

    public final Provider<UserTimezoneUseCase> userTimezoneSource =
            single(() -> new UserTimezoneUseCase(new TimezoneRepositoryImpl(apiHolder.get())));

    public final Provider<UserInteractionInteractor> userInteractionSource =
            single(() -> new UserInteractionInteractor(new UserInteractionApiImpl(apiHolder.get())));

    public final Provider<UserMeetingInteractor> userMeetingSource =
            single(() -> new UserMeetingInteractor(new UserMeetingApiImpl(apiHolder.get())));

    public final Provider<SignedUrlProvider> signedUrlSource =
            single(() -> new SignedUrlProvider(new SignedUrlApiImpl(apiHolder.get())));

    /**
     * Q&A of sessions (and of booths and rooms): questions, asking, answers and upvotes, deletes.
     */
    public final Provider<app.viewstate.DorteRexRepository> qnaQuestions =
            single(() -> new app.viewstate.DorteRexRepository(new app.dorterex.repo.DorteRexApi(apiHolder.get(), database.get().qnaQuestionsDao())));

    public final Provider<app.viewstate.CreateQnAQuestionUseCase> createQnaQuestion =
            single(() -> new app.viewstate.CreateQnAQuestionUseCase(new app.dorterex.repo.QnAQuestionApi(apiHolder.get(), database.get().qnaQuestionDao())));

    public final Provider<app.viewstate.DeleteQnAQuestionUseCase> deleteQnaQuestion =
            single(() -> new app.viewstate.DeleteQnAQuestionUseCase(new app.dorterex.repo.DeleteQnAQuestionApi(apiHolder.get())));

    public final Provider<app.viewstate.QnAAnswerUseCase> qnaAnswer =
            single(() -> new app.viewstate.QnAAnswerUseCase(new app.dorterex.repo.QnaSubmitRemoteSource(apiHolder.get())));

    /**
     * Polls of sessions (and of booths and rooms): listing, creating, voting; lists and votes kept.
     */
    public final Provider<app.viewstate.PollResultHolder> polls =
            single(() -> new app.viewstate.PollResultHolder(new app.dorterex.repo.PollDataSource(apiHolder.get(), database.get().pollDao2())));

    public final Provider<app.viewstate.CreatePollUseCase> createPoll =
            single(() -> new app.viewstate.CreatePollUseCase(new app.dorterex.repo.PollRepository(apiHolder.get())));

    public final Provider<app.viewstate.VoteStates> pollVotes =
            single(() -> new app.viewstate.VoteStates(new app.dorterex.repo.PollVoteDataSource(apiHolder.get(), database.get().submitVoteDataAccess())));

    /**
     * Session, room and group chat: messages from the server, sending.
     */
    public final Provider<app.viewstate.GroupChatUseCase> groupChat =
            single(() -> new app.viewstate.GroupChatUseCase(new app.dorterex.repo.GroupChatRepository(apiHolder.get())));

    public final Provider<app.viewstate.QnaVoteListUseCase> qnaVotes =
            single(() -> new app.viewstate.QnaVoteListUseCase(new app.dorterex.repo.QnaRepository(apiHolder.get(), database.get().qnaVoteDao())));

    public final Provider<app.viewstate.ActionPollStore> pollActions =
            single(() -> new app.viewstate.ActionPollStore(new app.dorterex.repo.ActionPollService(apiHolder.get())));

    /**
     * Meetings: the user's meetings, accepting, declining and cancelling them, joining and leaving
     * one; the kept meetings in the database.
     */
    public final Provider<MeetingInteractionUseCase> meetingInteractionUseCase = single(() ->
            new MeetingInteractionUseCase(new MeetingInteractionRepository(apiHolder.get(), database.get().meetingsDao())));
    public final Provider<MeetingStates> meetingStates =
            single(() -> new MeetingStates(new MeetingRepository(apiHolder.get(), database.get().meetingsDao())));
    public final Provider<MeetingJoinUseCase> meetingJoinUseCase =
            single(() -> new MeetingJoinUseCase(new MeetingJoinRepository(apiHolder.get(), database.get().meetingJoinDao())));

    /**
     * Exhibitors: the booths, their categories and tags, and bookmarking one, from the server and
     * kept.
     */
    public final Provider<app.viewstate.ExhibitorListInteractor> exhibitorListInteractor =
            single(() -> new app.viewstate.ExhibitorListInteractor(new app.dorterex.repo.ExhibitorListDataSource(apiHolder.get(), database.get().exhibitorListDao())));

    public final Provider<app.viewstate.ExhibitorCategoryUseCase> exhibitorCategoryUseCase =
            single(() -> new app.viewstate.ExhibitorCategoryUseCase(new app.dorterex.repo.ExhibitorCategoryDataSource(apiHolder.get(), database.get().exhibitorCategoryDao())));

    public final Provider<app.viewstate.ExhibitorTagListSource> exhibitorTagListSource =
            single(() -> new app.viewstate.ExhibitorTagListSource(new app.dorterex.repo.ExhibitorTagDataSource(apiHolder.get(), database.get().exhibitorTagDao())));

    public final Provider<app.viewstate.ExhibitorBookmarkHolder> exhibitorBookmarkHolder =
            single(() -> new app.viewstate.ExhibitorBookmarkHolder(new app.dorterex.repo.ExhibitorBookmarkDataSource(apiHolder.get(), database.get().exhibitorBookmarkDao())));

    public final Provider<app.viewstate.ExhibitorBookmarkStore> exhibitorBookmarkStore =
            single(() -> new app.viewstate.ExhibitorBookmarkStore(new app.dorterex.repo.ExhibitorRemoveBookmarkDataSource(apiHolder.get(), database.get().exhibitorRemoveBookmarkDao())));

    /**
     * A booth's details, team and rating, from the server and kept.
     */
    public final Provider<app.viewstate.ExhibitorDetailInteractor> exhibitorDetailInteractor =
            single(() -> new app.viewstate.ExhibitorDetailInteractor(new app.dorterex.repo.ExhibitorDetailDataSource(apiHolder.get(), database.get().exhibitorDetailDao())));

    public final Provider<app.viewstate.ExhibitorTeamSource> exhibitorTeamSource =
            single(() -> new app.viewstate.ExhibitorTeamSource(new app.dorterex.repo.ExhibitorTeamMemberDataSource(apiHolder.get(), database.get().exhibitorTeamMemberDao())));

    public final Provider<app.viewstate.ExhibitorRatingStore> exhibitorRatingStore =
            single(() -> new app.viewstate.ExhibitorRatingStore(new app.dorterex.repo.ExhibitorRatingDataSource(apiHolder.get(), database.get().exhibitorRatingDao())));

    /**
     * Exhibitor central: the owner's booth, its information, products, engagement and analytics.
     */
    public final Provider<app.viewstate.ExhibitorAnalyticsStates> exhibitorAnalyticsStates =
            single(() -> new app.viewstate.ExhibitorAnalyticsStates(new exhibitor.WeldeTecRepositoryImpl(apiHolder.get().client,
                    database.get().analyticsRepository(), database.get().activeUserRepository(), database.get().exhibitorDao())));

    /**
     * The account: check-email, log-in, codes, passwords, sign-up, the app-update check; the login
     * kept in the database.
     */
    public final Provider<UserModuleUseCase> userSource =
            single(() -> new UserModuleUseCase(new AuthRepositoryImpl(apiHolder.get(), database.get().loginDao())));

    /**
     * The organiser's events (multipleEvents/list), and those kept in the database.
     */
    public final Provider<EventListHolder> eventListSource =
            single(() -> new EventListHolder(new EventListRepository(apiHolder.get(), database.get().multiEventListDao())));

    @Override
    public void inject(TorritraApplicationClass base) {
        this.applicationContext = base;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedC.Builder(this);
    }
}
