package app.di;

import android.content.Context;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

import app.feeds.FeedServiceImpl;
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

import com.torritra.database.AppDatabase;

import app.session.DefaultSocketConnector;
import app.session.SocketConnector;

import com.torritra.application.TorritraApplicationClass;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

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
