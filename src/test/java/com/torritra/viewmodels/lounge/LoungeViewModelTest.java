package com.torritra.viewmodels.lounge;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.interaction.UserInteractionApiImpl;
import app.viewstate.LoungeHolder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.lounge.LoungeJoinRequest;
import com.torritra.models.lounge.LoungeJoinResponse;
import com.torritra.models.lounge.LoungeRequest;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.userinteraction.UserInteractionRequest;

import lounge.LoungeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * The lounge: the LoungeViewModel, made as the app's graph makes it, shows the seeded tables from
 * the stand-in server and seats the signed-in user at one (the server keeps the seat); the user
 * leaves it again through the app's user-interaction call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoungeViewModelTest {

    @Test
    public void seeTablesAndJoinOne() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Db.Account ada = server.db().account("ada@example.com");
            String token = server.db().signIn(ada);
            // As the graph makes it (SingletonC.loungeHolder), with the signed-in user's token
            // in the Authorization header, as the app's HeaderInterceptor sends it.
            Application app = ApplicationProvider.getApplicationContext();
            ApiClient client = new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", token).build()));
            LoungeViewModel viewModel = new LoungeViewModel(
                    new LoungeHolder(new LoungeRepository(client, AppDatabase.build(app).loungeDao())));

            // The first page, as LoungeFragment.loadTables asks for it.
            LoungeRequest page = new LoungeRequest();
            page.setInput("");
            page.setShowActiveTables(false);
            page.setLimit(10);
            page.setCurrentPage(1);
            viewModel.loadLounge(true, new Request<>(new Payload<>(page)));
            LoungeResponse tables = await(viewModel.getLoungeResponse()).getSuccess().getData();
            assertEquals(2, tables.getLoungeTables().size());
            assertEquals("Green table", tables.getLoungeTables().get(0).getTableName());
            assertEquals(1, tables.getLoungeTables().get(0).getChannelUsers().size());

            // Join the empty table, as the join sheet's button sends it.
            String tableId = tables.getLoungeTables().get(1).getId();
            LoungeJoinRequest join = new LoungeJoinRequest();
            join.setLoungeTableId(tableId);
            join.setSeatNumber(1);
            viewModel.joinLounge(new Request<>(new Payload<>(join)));
            LoungeJoinResponse seat = await(viewModel.getJoinResponse()).getSuccess().getData();
            assertEquals(ada.id, seat.getUserId());
            assertEquals(tableId, seat.getLoungeTableId());
            JsonObject stored = server.db().collection("loungeTables").get(1).getAsJsonObject();
            JsonElement user = stored.getAsJsonArray("channelUsers").get(0);
            assertEquals(ada.id, user.getAsJsonObject().get("userId").getAsString());

            // Leave it again, as the lounge's leave button sends it (LOUNGE_LEAVE).
            UserInteractionRequest leave = new UserInteractionRequest();
            leave.setLoungeChannelId(seat.getLoungeChannelId());
            leave.setLoungeChannelUserId(seat.getLoungeChannelUserId());
            assertNull(new UserInteractionApiImpl(new r_2(client))
                    .postInteraction(new Request<>(new Payload<>(leave)), "LOUNGE_LEAVE").blockingGet().getError());
            assertEquals(0, stored.getAsJsonArray("channelUsers").size());
        } finally {
            server.stop();
        }
    }
}
