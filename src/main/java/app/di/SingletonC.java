package app.di;

import android.content.Context;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

import app.feeds.FeedServiceImpl;
import app.viewstate.FeedRepository;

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

import realtime.SocketCallbacks;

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
     * app.net.HeaderInterceptor joins its interceptors once it compiles.
     */
    public final Provider<r_2> apiHolder = single(() -> new r_2(new ApiClient()));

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
     * Sessions: the agenda and its filter lists from the server, kept in the database.
     */
    public final Provider<SessionUseCase> sessionUseCase =
            single(() -> new SessionUseCase(new SessionRepository(apiHolder.get(), database.get().sessionDao())));

    public final Provider<SessionFilterUseCase> sessionFilterUseCase =
            single(() -> new SessionFilterUseCase(new SessionFilterRepository(apiHolder.get(), database.get().sessionFilterDao())));

    public final Provider<MySessionInteractor> mySessionInteractor =
            single(() -> new MySessionInteractor(new MySessionRepository(apiHolder.get(), database.get().mySessionDao())));

    /**
     * Q&A of sessions (and of booths and rooms): questions, asking, answers and upvotes, deletes.
     */
    public final Provider<app.viewstate.DorteRexRepository> qnaQuestions =
            single(() -> new app.viewstate.DorteRexRepository(new app.dorterex.repo.DorteRexApi(apiHolder.get())));

    public final Provider<app.viewstate.CreateQnAQuestionUseCase> createQnaQuestion =
            single(() -> new app.viewstate.CreateQnAQuestionUseCase(new app.dorterex.repo.QnAQuestionApi(apiHolder.get())));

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
            single(() -> new app.viewstate.QnaVoteListUseCase(new app.dorterex.repo.QnaRepository(apiHolder.get())));

    public final Provider<app.viewstate.ActionPollStore> pollActions =
            single(() -> new app.viewstate.ActionPollStore(new app.dorterex.repo.ActionPollService(apiHolder.get())));

    @Override
    public void inject(TorritraApplicationClass base) {
        this.applicationContext = base;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedC.Builder(this);
    }
}
