package app.di;

import android.content.Context;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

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
import app.viewstate.FeedRepository;

import com.torritra.database.AppDatabase;

import app.session.DefaultSocketConnector;
import app.session.SocketConnector;

import com.torritra.application.TorritraApplicationClass;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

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
     * Meetings: the user's meetings, accepting, declining and cancelling them, joining and leaving
     * one; the kept meetings in the database.
     */
    public final Provider<MeetingInteractionUseCase> meetingInteractionUseCase = single(() ->
            new MeetingInteractionUseCase(new MeetingInteractionRepository(apiHolder.get(), database.get().meetingsDao())));
    public final Provider<MeetingStates> meetingStates =
            single(() -> new MeetingStates(new MeetingRepository(apiHolder.get(), database.get().meetingsDao())));
    public final Provider<MeetingJoinUseCase> meetingJoinUseCase =
            single(() -> new MeetingJoinUseCase(new MeetingJoinRepository(apiHolder.get(), database.get().meetingJoinDao())));

    @Override
    public void inject(TorritraApplicationClass base) {
        this.applicationContext = base;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedC.Builder(this);
    }
}
