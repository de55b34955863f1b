/*
 * Drives the three booth ViewModels, profile, team and rating, through one client that adds the
 * signed-in token to every request and one Room database. Booth 401's profile is fetched and
 * checked for its name, its stall and a rating of "0". Its team's first page is then loaded, and a
 * four-star rating is sent. The test checks that the server's ratings collection holds 4 and
 * refetches the profile, whose rating now reads "4", so the rating write shows up in the detail
 * read. The final assertion depends on the rating call having finished first.
 */
package com.torritra.viewmodels.exhibitor;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.dorterex.repo.ExhibitorDetailDataSource;
import app.dorterex.repo.ExhibitorRatingDataSource;
import app.dorterex.repo.ExhibitorTeamMemberDataSource;
import app.viewstate.ExhibitorDetailInteractor;
import app.viewstate.ExhibitorRatingStore;
import app.viewstate.ExhibitorTeamSource;

import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorListRequest;
import com.torritra.models.dorteRex.MembersItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * A booth's detail: the booth profile's ViewModels, made as the app's graph makes them, show one
 * booth and its team from the stand-in server and rate it (the server keeps the rating and the
 * booth's details carry it after).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExhibitorProfileViewModelsTest {

    @Test
    public void boothDetailTeamAndRating() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // The account is created and signed in directly in the server's database, and the
            // token this returns is sent unchanged as the Authorization header value.
            String token = server.db().signIn(server.db().account("ada@example.com"));
            Application app = ApplicationProvider.getApplicationContext();
            // All three data sources share this client, so every profile, team and rating call
            // below is made as the same signed-in account.
            r_2 client = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", token).build())));
            AppDatabase database = AppDatabase.build(app);
            // As the graph makes them (SingletonC.exhibitorDetailInteractor, exhibitorTeamSource, exhibitorRatingStore).
            ExhibitorProfileViewModel profile = new ExhibitorProfileViewModel(new ExhibitorDetailInteractor(
                    new ExhibitorDetailDataSource(client, database.exhibitorDetailDao())));
            ExhibitorTeamMemberViewModel team = new ExhibitorTeamMemberViewModel(new ExhibitorTeamSource(
                    new ExhibitorTeamMemberDataSource(client, database.exhibitorTeamMemberDao())));
            ExhibitorRatingViewModel rating = new ExhibitorRatingViewModel(new ExhibitorRatingStore(
                    new ExhibitorRatingDataSource(client, database.exhibitorRatingDao())));

            // The booth, as the profile sheet asks for it.
            ExhibitorListRequest request = new ExhibitorListRequest();
            request.setExhibitorId(401);
            // The booth id 401 is given twice, once as an argument and once inside the request
            // payload.
            profile.fetch(true, 401, new Request<>(new Payload<>(request)));
            ExhibitorDetailResponse booth = await(profile.getResponse()).getSuccess().getData();
            assertEquals("Baker Library", booth.getName());
            assertEquals("A1", booth.getStallNo());
            // Before any rating, the detail reports its rating as the string "0", while the rating
            // reply further down carries an Integer, so each form is compared in its own type.
            assertEquals("0", booth.getRating());

            // Its team.
            ExhibitorListRequest members = new ExhibitorListRequest();
            members.setExhibitorId(401);
            // Page 0 with a limit of 10 asks for the first page of members; only the first
            // member's first name is checked.
            members.setCurrentPage(0);
            members.setLimit(10);
            team.loadTeamMembers(true, new Request<>(new Payload<>(members)));
            List<MembersItem> list = (List) await(team.getResponse()).getSuccess().getData().getMembers();
            assertEquals("Grace", list.get(0).getFirstName());

            // Rate it four stars (the sheet's rating bar).
            ExhibitorListRequest stars = new ExhibitorListRequest();
            stars.setModuleType("EXHIBITOR");
            stars.setExhibitorId(401);
            stars.setRating(4);
            rating.loadRatings(true, new Request<>(new Payload<>(stars)));
            assertEquals(Integer.valueOf(4), await(rating.getResponse()).getSuccess().getData().getRating());
            // Reads the first stored rating straight from the server's ratings collection, so the
            // check covers what the server kept and not just what it answered.
            JsonObject kept = server.db().collection("ratings").get(0).getAsJsonObject();
            assertEquals(4, kept.get("rating").getAsInt());
            // Clearing the profile response first makes the next await return the refetched detail
            // instead of the earlier one, which still said "0".
            profile.getResponse().setValue(null);
            profile.fetch(true, 401, new Request<>(new Payload<>(request)));
            assertEquals("4", await(profile.getResponse()).getSuccess().getData().getRating());
        } finally {
            server.stop();
        }
    }
}
