package com.torritra.viewmodels.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonC;
import app.util2.SecurePrefs;
import app.viewstate.PeopleDataHolder;

import com.google.gson.JsonObject;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.notes.Notes;
import com.torritra.models.people.AttendeeReportRequest;
import com.torritra.models.people.PeopleDetailResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * A person's profile: the people use case of the app's graph (SingletonC.peopleDataHolder) opens
 * Grace's profile (Loading, then her details), and its data source takes a note about her and
 * reports her, as the note and report sheets send them; the server keeps both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeopleProfileTest {

    @Test
    public void openProfileTakeNoteAndReport() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SingletonC graph = new SingletonC();
            graph.applicationContext = app;
            Db.Account ada = server.db().account("ada@example.com");
            Db.Account grace = server.db().account("grace@example.com");
            SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(ada));
            PeopleDataHolder people = graph.peopleDataHolder.get();

            // The profile, as ScanLeadProfileSheet asks SpeakerViewModel.getPeopleDetail for it.
            List<PeopleDataHolder.PeopleDetailResult> states =
                    people.getUserDetailById(grace.id, new Payload<>(new PeopleDetailResponse()), true).toList().blockingGet();
            assertEquals(PeopleDataHolder.PeopleDetailResult.Loading.INSTANCE, states.get(0));
            PeopleDetailResponse profile = ((PeopleDataHolder.PeopleDetailResult.Success) states.get(1))
                    .getSpeakerResponse().getSuccess().getData();
            assertEquals("Hopper", profile.getUserInfo().getLastName());
            assertEquals("US Navy", profile.getUserInfo().getOrganisationName());

            // A note, as NoteBottomSheetDialog.saveNote builds it for a person.
            Notes note = new Notes();
            note.setNotes("Ask about COBOL");
            note.setNoteType("ATTENDEE");
            note.setNoteId(grace.id);
            note.setTarget(grace.id);
            assertEquals("Ask about COBOL", people.getRepository().saveNotes(new Request<>(new Payload<>(note)))
                    .blockingGet().getSuccess().getData().getNotes());
            JsonObject kept = server.db().collection("notes").get(0).getAsJsonObject();
            assertEquals(grace.id, kept.get("noted_id").getAsString());

            // A report, as AttendeeReportSheet sends it.
            assertTrue(people.getRepository().reportAttendee(new Request<>(new Payload<>(
                    new AttendeeReportRequest("Spam", grace.id)))).blockingGet().getStatus());
            assertEquals("Spam", server.db().collection("reports").get(0).getAsJsonObject().get("reason").getAsString());
        } finally {
            server.stop();
        }
    }
}
