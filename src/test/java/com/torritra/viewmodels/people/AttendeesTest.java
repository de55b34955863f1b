/*
 * Builds AttendeeViewModel from the attendee source of a fresh SingletonC, which has only its
 * application context set. Before that, a sign-in token is stored under the AccessToken key in
 * SecurePrefs. One request object is loaded twice: first with an empty search for the whole first
 * page, then with a search term. The LiveData is reset between the two loads so that each await
 * reads its own result.
 */
package com.torritra.viewmodels.people;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonC;
import app.util2.SecurePrefs;

import com.torritra.models.chat.AttendeeRequest;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.viewmodels.chat.AttendeeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * People: the attendee list (AttendeeViewModel, from the app's graph) shows the event's other
 * people, and a search narrows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendeesTest {

    @Test
    public void browseAndSearchAttendees() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SingletonC graph = new SingletonC();
            graph.applicationContext = app;
            Db.Account ada = server.db().account("ada@example.com");
            // The token is stored before any request is made, since it is written here and not
            // handed to the source.
            SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(ada));

            // The people tab's first page, as PeopleDelegateFragment.loadAttendees asks for it.
            AttendeeViewModel viewModel = new AttendeeViewModel(graph.attendeeSource.get());
            // Every field is set explicitly, the empty search included, so that the request
            // matches the screen's own.
            AttendeeRequest request = new AttendeeRequest();
            request.setLanguage(0);
            request.setPage(0);
            request.setLimit(18);
            request.setSearch("");
            request.setFilter("0,0,0");
            viewModel.loadAttendees(new Request<>(new Payload<>(request)), 2);
            AttendeeResponse people = await(viewModel.getAttendeeResponse());
            assertEquals(2, people.getCount());
            assertEquals("Grace", people.getAttendees().get(0).getFirstName());
            assertEquals("US Navy", people.getAttendees().get(0).getOrganisationName());

            // A search by organisation.
            viewModel.getAttendeeResponse().setValue(null);
            // Only the search text changes; page 0, limit 18 and the filter stay as they were, so
            // any narrowing comes from the term alone. Here the term narrows the list to Turing's
            // entry only.
            request.setSearch("king's");
            viewModel.loadAttendees(new Request<>(new Payload<>(request)), 2);
            AttendeeResponse found = await(viewModel.getAttendeeResponse());
            assertEquals(1, found.getAttendees().size());
            assertEquals("Turing", found.getAttendees().get(0).getLastName());
        } finally {
            server.stop();
        }
    }
}
