/*
 * Loads a session's detail through SessionDetailViewModel, built from a SessionRepository over
 * SessionDetailRemoteSource. The same request object is sent twice: first with id 301 for a known
 * session, then with 999, which the assertions expect the server to reject with SESSION_NOT_FOUND.
 */
package com.torritra.viewmodels.session;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;

import app.session.data.SessionDetailRemoteSource;
import app.viewstate.SessionRepository;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.session.SessionDetailRequest;
import com.torritra.models.session.SessionDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import engage.EngageTestSupport;

/**
 * Session detail: SessionDetailViewModel, made as the app's graph makes it, loads one session
 * (sessions/live-agenda/get) with its details and speakers from the stand-in server; an unknown
 * session gives the server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionDetailViewModelTest {

    @Test
    public void loadsOneSession() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            SessionDetailViewModel viewModel = new SessionDetailViewModel(
                    new SessionRepository(new SessionDetailRemoteSource(new r_2(new ApiClient()))));

            SessionDetailRequest request = new SessionDetailRequest();
            request.setAgenda_id(301);
            viewModel.getSessionDetail(true, new Request<>(new Payload<>(request)));
            // Both LiveData are passed because the error case checked below is read through the
            // same call; here the result must carry success data.
            SessionDetailResponse detail = EngageTestSupport.await(viewModel.getSessionDetailLiveData(), viewModel.getSessionDetailErrorLiveData()).getSuccess().getData();
            assertEquals("Opening keynote: Time-sharing for everyone", detail.getTitle());
            assertEquals("How BASIC brought computing to every student.", detail.getAgendaInfo().getDescription());
            assertEquals("John Kemeny", detail.getSpeakers().get(0).getName());

            // Reset so that the second await does not return the keynote again.
            viewModel.getSessionDetailLiveData().setValue(null);
            // Reusing the request object means only the id changes between the two calls.
            request.setAgenda_id(999);
            viewModel.getSessionDetail(true, new Request<>(new Payload<>(request)));
            assertEquals("SESSION_NOT_FOUND",
                    EngageTestSupport.await(viewModel.getSessionDetailLiveData(), viewModel.getSessionDetailErrorLiveData()).getError().getCode());
        } finally {
            server.stop();
        }
    }
}
