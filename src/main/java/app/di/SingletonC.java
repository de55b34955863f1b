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

    @Override
    public void inject(TorritraApplicationClass base) {
        this.applicationContext = base;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedC.Builder(this);
    }
}
