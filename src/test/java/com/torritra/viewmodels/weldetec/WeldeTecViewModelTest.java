package com.torritra.viewmodels.weldetec;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.viewstate.ExhibitorAnalyticsStates;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.ExhibitorListRequest;
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest;
import com.torritra.models.weldetec.ExhibitorResponse;

import exhibitor.WeldeTecRepositoryImpl;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Exhibitor central: the WeldeTecViewModel, made as the app's graph makes it, loads the booth of
 * its owner (a member of the booth's team) from the stand-in server, saves the booth's
 * information, a product image and the engagement settings; the server keeps each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeldeTecViewModelTest {

    private StandInServer server;
    private AppDatabase database;
    private WeldeTecViewModel viewModel;

    @Before
    public void start() {
        server = StandInServer.start().pointAppAtIt();
        String token = server.db().signIn(server.db().account("grace@example.com"));
        Application app = ApplicationProvider.getApplicationContext();
        ApiClient client = new ApiClient(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", token).build()));
        database = AppDatabase.build(app);
        // As the graph makes it (SingletonC.exhibitorAnalyticsStates).
        viewModel = new WeldeTecViewModel(new ExhibitorAnalyticsStates(new WeldeTecRepositoryImpl(
                client, database.analyticsRepository(), database.activeUserRepository(), database.exhibitorDao())));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void ownerEditsTheBooth() throws Exception {
        JsonObject booth = server.db().collection("exhibitors").get(0).getAsJsonObject();

        // The owner's booth (the edit-profile screen's load).
        viewModel.loadAnalytics(true);
        assertEquals("Baker Library", await(viewModel.getExhibitorResponse()).getSuccess().getData().getName());

        // Its information (the edit-profile screen's save).
        ExhibitorListRequest info = new ExhibitorListRequest();
        info.setDescription("Open from eight to ten.");
        info.setWebsiteUrl("https://library.example.com/hours");
        viewModel.loadActiveUsers(new Request<>(new Payload<>(info)));
        assertNull(await(viewModel.getExhibitorObjectResponse()).getError());
        assertEquals("Open from eight to ten.", booth.get("description").getAsString());
        assertEquals("https://library.example.com/hours", booth.get("websiteUrl").getAsString());

        // A product image (products and services).
        ExhibitorListRequest product = new ExhibitorListRequest();
        product.setProductImages("[\"reading-room.png\"]");
        viewModel.downloadAnalytics(new Request<>(new Payload<>(product)));
        assertNull(await(viewModel.getExhibitorObjectResponse2()).getError());
        assertEquals("[\"reading-room.png\"]", booth.get("productImages").getAsString());

        // Engagement: live chat and Q&A on.
        ExhibitorEngagementSaveRequest engagement = new ExhibitorEngagementSaveRequest();
        engagement.setExhibitorId(401);
        engagement.setLiveChat(1);
        engagement.setQna(1);
        viewModel.shareEngagement(new Request<>(new Payload<>(engagement)));
        assertNull(await(viewModel.getExhibitorObjectResponse4()).getError());
        assertEquals(1, booth.get("liveChat").getAsInt());
        assertEquals(1, booth.get("qna").getAsInt());
    }

    @Test
    public void aFreshLoadReplacesTheKeptBooth() throws Exception {
        // A booth kept from an earlier owner.
        database.exhibitorDao().insert(new Gson().fromJson("{\"id\":\"999\",\"name\":\"Old booth\"}",
                ExhibitorResponse.class)).subscribeOn(Schedulers.io()).blockingGet();

        viewModel.loadAnalytics(true);
        await(viewModel.getExhibitorResponse());
        // The kept booth is now the owner's, read back as the screen reads it offline.
        idleUntil(() -> {
            ExhibitorResponse kept = database.exhibitorDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
            return kept != null && "Baker Library".equals(kept.getName());
        });
    }
}
