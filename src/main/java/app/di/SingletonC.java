package app.di;

import android.content.Context;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

import app.feeds.FeedServiceImpl;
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

    @Override
    public void inject(TorritraApplicationClass base) {
        this.applicationContext = base;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedC.Builder(this);
    }
}
