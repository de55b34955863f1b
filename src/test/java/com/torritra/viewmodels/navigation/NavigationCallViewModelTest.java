package com.torritra.viewmodels.navigation;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.viewstate.NavigateInteractor;

import com.torritra.database.AppDatabase;
import com.torritra.models.navigate.NavigateCallResponse;

import navigate.NavigateRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * The main screen's navigate call: the NavigationCallViewModel, made as the app's graph makes it,
 * asks the stand-in server for the signed-in user's menu (the tabs and their order) and profile,
 * and keeps the reply, which the stored-reply read then gives back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationCallViewModelTest {

    @Test
    public void navigateCallGivesTheTabsAndIsKept() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Db.Account ada = server.db().account("ada@example.com");
            String token = server.db().signIn(ada);
            // As the graph makes it (SingletonC.navigateInteractor), with the signed-in user's
            // token in the Authorization header, as the app's HeaderInterceptor sends it.
            Application app = ApplicationProvider.getApplicationContext();
            ApiClient client = new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", token).build()));
            AppDatabase database = AppDatabase.build(app);
            NavigationCallViewModel viewModel = new NavigationCallViewModel(new NavigateInteractor(
                    new NavigateRepositoryImpl(new r_2(client), database.navigateDao())));

            viewModel.fetchNavigationCall();
            NavigateCallResponse reply = await(viewModel.getNavigateCallResponse()).getSuccess().getData();
            assertEquals(Integer.valueOf(1), reply.getNavigate().get("RECEPTION"));
            assertEquals(Integer.valueOf(3), reply.getNavigate().get("EVENT_FEED"));
            assertEquals(12, reply.getNavigate().size());
            assertEquals("ATTENDEE", reply.getUserRole());

            // The kept reply, as the tabs' screens read it.
            Thread.sleep(500);
            viewModel.fetchNavigation();
            NavigateCallResponse kept = await(viewModel.getNavigateResponse()).getSuccess().getData();
            assertTrue(kept.getNavigate().containsKey("AGENDA"));

            // A second reply replaces the kept one: the second save (row 2) leaves one row.
            viewModel.fetchNavigationCall();
            idleUntil(() -> navigateRows(database)[1] == 2);
            assertEquals(1, navigateRows(database)[0]);
        } finally {
            server.stop();
        }
    }

    /** The Navigate table's row count and highest id. */
    private static long[] navigateRows(AppDatabase database) {
        try (android.database.Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*), IFNULL(MAX(id), 0) FROM Navigate")) {
            cursor.moveToFirst();
            return new long[] {cursor.getLong(0), cursor.getLong(1)};
        }
    }
}
