package com.torritra.viewmodels.session;

import static org.junit.Assert.assertEquals;
import static engage.EngageTestSupport.await;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.session.data.SessionFilterRepository;
import app.session.data.SessionRepository;
import app.viewstate.SessionFilterUseCase;
import app.viewstate.SessionUseCase;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionFilterRequest;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.models.session.SessionRequest;
import com.torritra.models.session.SessionResponse;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The agenda: SessionViewModel, made as the app's graph makes it, loads the seeded sessions from
 * the stand-in server (sorted by start, the keynote happening now), and SessionFilterViewModel
 * loads the track filter, with which the agenda narrows to the workshop; the upcoming list has
 * every session not yet ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionViewModelTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppAtIt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void agendaLoadsAndFiltersByTrack() throws Exception {
        // As the graph makes them (SingletonC.sessionUseCase / sessionFilterUseCase, ViewModelC).
        Application app = ApplicationProvider.getApplicationContext();
        AppDatabase database = AppDatabase.build(app);
        r_2 api = new r_2(new ApiClient());
        SessionViewModel sessions = new SessionViewModel(new SessionUseCase(new SessionRepository(api, database.sessionDao())));
        SessionFilterViewModel filters = new SessionFilterViewModel(
                new SessionFilterUseCase(new SessionFilterRepository(api, database.sessionFilterDao())));

        // The agenda, as AgendaSessionFragment asks for it when online.
        SessionRequest all = new SessionRequest();
        all.setSearch("");
        sessions.getSessions(true, new Request<>(new Payload<>(all)));
        SessionResponse agenda = await(sessions.getSessionLiveData()).getSuccess().getData();
        List<AgendaItemItem> items = agenda.getAgenda();
        assertEquals(3, items.size());
        assertEquals("Opening keynote: Time-sharing for everyone", items.get(0).getTitle());
        assertEquals("Concert on the Green", items.get(2).getTitle());
        assertEquals(1, agenda.getLiveAgenda().size());
        assertEquals("John Kemeny", items.get(0).getSpeakers().get(0).getName());

        // The track filter list, then the agenda of the Workshops track.
        SessionFilterRequest tracks = new SessionFilterRequest();
        tracks.setSearch("");
        tracks.setType("TRACKS");
        filters.getSessionFilter(true, new Request<>(new Payload<>(tracks)), "TRACKS");
        CommonResponse<SessionFilterResponse> trackList = await(filters.getSessionFilterLiveData());
        assertEquals("Workshops", trackList.getSuccess().getData().getTags().get(1).getName());

        sessions.getSessionLiveData().setValue(null);
        SessionRequest workshops = new SessionRequest();
        workshops.setTrackIds(Collections.singletonList(trackList.getSuccess().getData().getTags().get(1).getId()));
        sessions.getSessions(true, new Request<>(new Payload<>(workshops)));
        List<AgendaItemItem> narrowed = await(sessions.getSessionLiveData()).getSuccess().getData().getAgenda();
        assertEquals(1, narrowed.size());
        assertEquals("Workshop: Writing your first compiler", narrowed.get(0).getTitle());

        // The sessions not yet ended, as the session detail's refresh timer asks for them.
        sessions.getSessionLiveData().setValue(null);
        SessionRequest upcoming = new SessionRequest();
        upcoming.setTimezoneUpcoming("UTC");
        sessions.getSessionData(new Request<>(new Payload<>(upcoming)));
        assertEquals(3, await(sessions.getSessionLiveData()).getSuccess().getData().getResults().size());
    }
}
