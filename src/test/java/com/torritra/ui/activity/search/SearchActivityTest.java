package com.torritra.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import app.util2.SecurePrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import engage.EngageTestSupport;
import server.StandInServer;

/**
 * Search (issue 13, the lounge's, rooms', people's and booths' search bar): opened from the rooms
 * list, the screen searches the event's rooms for what is typed and shows those the stand-in server
 * finds; opened from the people list, the speakers and attendees; from the booths' list, the booths.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppAtIt();
        Application app = ApplicationProvider.getApplicationContext();
        SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void findsTheRoomsForTheQuery() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "RoomsFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("studio");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerList.getAdapter() != null);
            assertEquals(1, activity.getBinding().shimmerList.getAdapter().getItemCount());
            assertEquals("Open studio", activity.roomList.get(0).getName());
            assertEquals(View.VISIBLE, activity.getBinding().thirdTabLayout.getVisibility());
            assertTrue(activity.getBinding().subtitleText.getText().toString().contains("\"studio\""));
        }
    }

    @Test
    public void findsThePeopleForTheQuery() throws Exception {
        // Opened from the people list: the speakers and the attendees found show together.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "PeopleFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("grace");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != null
                    && activity.getBinding().shimmerRecycler.getAdapter() != null);
            assertEquals(1, activity.getBinding().shimmerGrid.getAdapter().getItemCount());
            assertEquals("Grace Hopper", activity.speakerList.get(0).getName());
            assertEquals(1, activity.getBinding().shimmerRecycler.getAdapter().getItemCount());
            assertEquals("Grace", activity.attendeeList.get(0).getFirstName());
            assertEquals(View.VISIBLE, activity.getBinding().fifthTabLayout.getVisibility());
            assertEquals(View.VISIBLE, activity.getBinding().firstTabLayout.getVisibility());
            assertTrue(activity.getBinding().dayText.getText().toString().contains("\"grace\""));
        }
    }

    @Test
    public void findsTheBoothsForTheQuery() throws Exception {
        // Opened from the booths' list: the booths found are listed with their count.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "DorteRexFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("hopkins");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().subCategoryList.getAdapter() != null);
            assertEquals(1, activity.getBinding().subCategoryList.getAdapter().getItemCount());
            assertEquals("Hopkins Center for the Arts", activity.exhibitorList.get(0).getName());
            assertTrue(activity.getBinding().dayText.getText().toString().contains("hopkins"));
        }
    }

    @Test
    public void showsWhyASearchFailed() throws Exception {
        // The server can't be reached: the rooms' search ends with its error and no loader.
        StandInServer unreachable = StandInServer.start().pointAppAtIt();
        unreachable.stop();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "RoomsFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("studio");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(View.VISIBLE, activity.getBinding().headerLayout.getVisibility());
            View decor = activity.getWindow().getDecorView();
            EngageTestSupport.idleUntil(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            TextView message = decor.findViewById(com.google.android.material.R.id.snackbar_text);
            assertTrue(message.getText().length() > 0);
            assertEquals(View.GONE, activity.getBinding().headerLayout.getVisibility());
            assertEquals(null, activity.getBinding().shimmerList.getAdapter());
        }
    }
}
