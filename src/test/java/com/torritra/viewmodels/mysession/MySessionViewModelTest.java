/*
 * Adds a session to the signed-in account's schedule through the API service directly, then checks
 * that MySessionViewModel lists it. The view model, MySessionInteractor and MySessionRepository
 * share one r_2 whose client adds the access token as the Authorization header to every request.
 * The add must finish before fetchSessions runs, which blockingGet ensures.
 */
package com.torritra.viewmodels.mysession;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.api.ApiService;
import app.viewstate.MySessionInteractor;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.mysession.MySessionRequest;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.userinteraction.UserInteractionRequest;
import com.torritra.viewmodels.session.SessionViewModelTest;

import mysession.MySessionRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import engage.EngageTestSupport;

/**
 * My schedule: a signed-in attendee adds the workshop to the schedule (sessions/my-schedule/add),
 * and MySessionViewModel, made as the app's graph makes it, lists it from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySessionViewModelTest {

    @Test
    public void addToScheduleThenListIt() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // Signs in the seeded account; the returned token is what the header below carries.
            String token = server.db().signIn(server.db().account("ada@example.com"));
            // The access token goes in the Authorization header, as app.net.HeaderInterceptor sends it.
            r_2 api = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().addHeader("Authorization", token).build())));
            Application app = ApplicationProvider.getApplicationContext();
            MySessionViewModel viewModel = new MySessionViewModel(
                    new MySessionInteractor(new MySessionRepository(api, AppDatabase.build(app).mySessionDao())));

            UserInteractionRequest add = new UserInteractionRequest();
            // Agenda 302 is the session the assertions later expect by name.
            add.setAgendaId(302);
            ((ApiService) api.i).addMySchedule(new Request<>(new Payload<>(add))).blockingGet();

            // As MySessionFragment.loadSessions asks for the first page.
            MySessionRequest page = new MySessionRequest();
            page.setLimit(10);
            page.setPage(1);
            // Page 1 with limit 10, with the time zone left empty.
            page.setTime_zone("");
            viewModel.fetchSessions(new Request<>(new Payload<>(page)), true);
            // await watches the reply and the error LiveData together.
            MySessionResponse mine = EngageTestSupport.await(viewModel.getMySessionResponse(), viewModel.getMySessionError()).getSuccess().getData();
            // Exactly one entry, the session just added.
            assertEquals(1, mine.getScheduleAgenda().size());
            assertEquals("Workshop: Writing your first compiler", mine.getScheduleAgenda().get(0).getName());
            // isInMySchedule returns a string, so the flag is compared with "true".
            assertEquals("true", mine.getScheduleAgenda().get(0).isInMySchedule());
        } finally {
            server.stop();
        }
    }
}
