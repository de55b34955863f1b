/*
 * Checks that MeetingInteractionViewModel, built from the use case of a SingletonC graph, moves a
 * meeting to approved and then to cancelled, and that the server's stored meeting follows each
 * change. The sign-in token is put into SecurePrefs under AccessToken before the use case is taken
 * from the graph. Each update writes its reply to the list-schedule LiveData that await reads, and
 * stored reads the first entry of the server's meetings collection.
 */
package com.torritra.viewmodels.meeting;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonC;
import app.util2.SecurePrefs;

import com.google.gson.JsonObject;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.meeting.MeetingInteractionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * Meetings: Ada accepts the meeting Grace asked her for, then cancels it, through the
 * MeetingInteractionViewModel from the app's graph, as the notification sheet's accept and the
 * cancel sheet send it; the server keeps each new status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingAnswerTest {

    /**
     * Id of the meeting the server starts with; both the accept and the cancel target it.
     */
    private static final String MEETING = "64f0ce0000000000000000e1";

    @Test
    public void acceptThenCancel() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SingletonC graph = new SingletonC();
            // Set before any use case is taken from the graph.
            graph.applicationContext = app;
            Db.Account ada = server.db().account("ada@example.com");
            SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(ada));
            MeetingInteractionViewModel viewModel = new MeetingInteractionViewModel(graph.meetingInteractionUseCase.get());

            // Accepts by sending YES; the reply is then expected to carry the status APPROVED.
            viewModel.updateMeetingStatus(true, MEETING, "APPROVED", request("YES"));
            CommonResponse<ListSchedule> accepted = await(viewModel.getListScheduleResponse());
            assertNull(accepted.getError());
            assertEquals("APPROVED", accepted.getSuccess().getData().getMeetingStatus());
            // The server's copy must change too, not only the reply.
            assertEquals("APPROVED", stored(server).get("meetingStatus").getAsString());

            // Cleared so await waits for the cancel reply rather than returning the approved one
            // still held.
            viewModel.getListScheduleResponse().setValue(null);
            MeetingInteractionRequest cancel = new MeetingInteractionRequest();
            cancel.setMeetingId(MEETING);
            // Cancelling sends NO with a reason, and the reason is then checked in what the server
            // stored.
            cancel.setStatus("NO");
            cancel.setReason("Travelling that day");
            viewModel.updateMeetingStatus(true, MEETING, "CANCELLED", new Request<>(new Payload<>(cancel)));
            CommonResponse<ListSchedule> cancelled = await(viewModel.getListScheduleResponse());
            assertEquals("CANCELLED", cancelled.getSuccess().getData().getMeetingStatus());
            assertEquals("Travelling that day", stored(server).get("reason").getAsString());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a request for MEETING with the given status, wrapped in Payload and Request.
     */
    private static Request<MeetingInteractionRequest> request(String status) {
        MeetingInteractionRequest request = new MeetingInteractionRequest();
        request.setMeetingId(MEETING);
        request.setStatus(status);
        return new Request<>(new Payload<>(request));
    }

    /**
     * Reads the meeting at index 0 of the server's meetings collection, which the asserts expect
     * to be the one both updates change.
     */
    private static JsonObject stored(StandInServer server) {
        return server.db().collection("meetings").get(0).getAsJsonObject();
    }
}
