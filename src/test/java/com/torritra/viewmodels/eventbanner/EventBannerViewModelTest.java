/*
 * Checks that EventBannerViewModel, built over an EventBannerRepository with a signed-in client
 * and the Room banner DAO, loads two banners from the StandInServer and then serves the same two
 * from the database. The first fetch passes true, waits for the response LiveData and checks the
 * count and the first banner's name. The test then polls the repository until the banners have
 * been stored, clears the LiveData and fetches again with false. The server is stopped in the
 * finally block whether the assertions pass or not.
 */
package com.torritra.viewmodels.eventbanner;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.viewstate.EventBannerHolder;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.eventbanner.EventBannerRequest;
import com.torritra.models.eventbanner.EventBannerResponse;

import eventbanner.EventBannerRepository;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The reception's banners: loaded from the stand-in server, and offline from the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBannerViewModelTest {

    @Test
    public void showsTheBannersAndKeepsThem() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            EventBannerRepository repository =
                    new EventBannerRepository(signedIn(server, "ada@example.com"), AppDatabase.build(app).eventBannerDao());
            EventBannerViewModel viewModel = new EventBannerViewModel(new EventBannerHolder(repository));

            // As ReceptionFragment.loadEventBanner asks for them.
            EventBannerRequest request = new EventBannerRequest();
            // The same request object is reused for the second fetch, so both calls carry
            // event_details "true" and differ only in the boolean passed to getEventBanners.
            request.setEvent_details("true");
            viewModel.getEventBanners(true, new Request<>(new Payload<>(request)));
            EventBannerResponse banners = await(viewModel.getResponse()).getSuccess().getData();
            assertEquals(2, banners.getEventBanner().size());
            assertEquals("Welcome to Dartmouth Fest", banners.getEventBanner().get(0).getName());

            // Offline: the kept banners (kept in the background once loaded).
            for (long end = System.currentTimeMillis() + 10_000; repository.getEventBanner().subscribeOn(Schedulers.io())
                    .blockingGet() == null && System.currentTimeMillis() < end; ) {
                // Polls every 20 ms until the repository returns stored banners or the 10-second
                // deadline passes, which is about 500 tries at most. If the banners are never
                // stored, the loop simply ends and the count assertion below fails instead of the
                // test hanging.
                Thread.sleep(20);
            }
            // Clearing the response to null means the await below can only see the reply to the
            // second fetch, not the two banners still held from the first.
            viewModel.getResponse().setValue(null);
            viewModel.getEventBanners(false, new Request<>(new Payload<>(request)));
            assertEquals(2, await(viewModel.getResponse()).getSuccess().getData().getEventBanner().size());
        } finally {
            server.stop();
        }
    }
}
