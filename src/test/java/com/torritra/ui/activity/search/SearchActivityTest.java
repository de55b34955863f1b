/*
 * Exercises SearchActivity for each screen it can be opened from, chosen by the camefrom extra,
 * against a StandInServer that is started afresh for every test. Each test types a query into the
 * app bar's search field and fires the IME search action. It then waits with
 * EngageTestSupport.idleUntil for the right list's adapter or count before checking the activity's
 * public lists and bindings. Some tests first change the server's collections in place, adding
 * people, accounts or tables or removing fields, so the search meets paging or missing data.
 * scrollToTheEnd drives paging and group builds the booth groups passed as an extra; the last test
 * uses a server that is already stopped.
 */
package com.torritra.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DorteRexSearchBinding;
import app.exhibitor.listeners.ExhibitorWrapperAdapter;
import app.util2.SecurePrefs;

import com.google.gson.JsonObject;
import com.torritra.dartmouthfest.R;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.models.statecall.EventSubsectionsItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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
 * Search (the lounge's, rooms', people's and booths' search bar): opened from the rooms
 * list, the screen searches the event's rooms for what is typed and shows those the stand-in server
 * finds; opened from the people list, the speakers and attendees; from the booths' list, the booths;
 * from the lounge, its tables, a page at a time; from the agenda, its sessions. The chips above the results choose what is searched: the speakers or
 * the attendees alone, or a group of booths.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Every test gets a fresh server, so edits made to its collections never carry into the
        // next test.
        server = StandInServer.start().pointAppAtIt();
        // An earlier test's snackbar, left current, would make the failed search's one wait behind it.
        EngageTestSupport.freshSnackbars();
        Application app = ApplicationProvider.getApplicationContext();
        // Signs in as the default account; a test can overwrite the token before building the
        // activity, as theAllViewCountsASpeakerFoundAlone does.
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
            // IME_ACTION_SEARCH is the action the keyboard's search key sends, so this starts the
            // search without a real keyboard.
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The adapter being set is taken as the sign that the reply has been handled; the
            // count is checked only after that.
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerList.getAdapter() != null);
            assertEquals(1, activity.getBinding().shimmerList.getAdapter().getItemCount());
            assertEquals("Open studio", activity.roomList.get(0).getName());
            assertEquals(View.VISIBLE, activity.getBinding().thirdTabLayout.getVisibility());
            // The subtitle quotes the query, so the check looks for it with its quotes.
            assertTrue(activity.getBinding().subtitleText.getText().toString().contains("\"studio\""));
        }
    }

    @Test
    public void aRoomFoundThatIsNotLiveIsNotShownOpen() throws Exception {
        // The room with Id 501 is changed in the server's collection before the activity is built,
        // so the search reply carries isLive NO for it.
        for (com.google.gson.JsonElement element : server.db().collection("rooms")) {
            if ("501".equals(element.getAsJsonObject().get("Id").getAsString())) {
                element.getAsJsonObject().addProperty("isLive", "NO");
            }
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "RoomsFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("studio");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerList.getAdapter() != null);
            RecyclerView list = activity.getBinding().shimmerList;
            // The list is measured and laid out by hand at 1080 by 1920 because nothing lays it
            // out in this test, and findViewHolderForAdapterPosition returns null for rows that
            // were never laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            app.adapters.RoomsAdapter2.RoomViewHolder card =
                    (app.adapters.RoomsAdapter2.RoomViewHolder) list.findViewHolderForAdapterPosition(0);
            // With isLive NO, the card's textName is expected to be GONE.
            assertEquals(View.GONE, card.getBinding().textName.getVisibility());
        }
    }

    @Test
    public void findsThePeopleForTheQuery() throws Exception {
        // Opened from the people list: the speakers and the attendees found show together, ten
        // speakers a page; scrolling to the bottom shows the next page's.
        for (int i = 1; i <= 11; i++) {
            JsonObject speaker = new JsonObject();
            speaker.addProperty("id", "3" + i);
            speaker.addProperty("name", "Speaker " + i);
            speaker.addProperty("short_description", "Student of Grace Hopper");
            // The collection is changed before the activity is built, so the first search already
            // sees these speakers.
            server.db().collection("people").add(speaker);
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "PeopleFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("grace");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != null
                    && activity.getBinding().shimmerRecycler.getAdapter() != null);
            assertEquals(10, activity.getBinding().shimmerGrid.getAdapter().getItemCount());
            assertEquals("Grace Hopper", activity.speakerList.get(0).getName());
            assertEquals(1, activity.getBinding().shimmerRecycler.getAdapter().getItemCount());
            assertEquals("Grace", activity.attendeeList.get(0).getFirstName());
            assertEquals(View.VISIBLE, activity.getBinding().fifthTabLayout.getVisibility());
            assertEquals(View.VISIBLE, activity.getBinding().firstTabLayout.getVisibility());
            assertTrue(activity.getBinding().dayText.getText().toString().contains("\"grace\""));

            // Reaching the bottom asks for the second page, which adds the last two speakers to
            // make twelve.
            scrollToTheEnd(activity);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter().getItemCount() == 12);
            assertEquals("Speaker 11", activity.speakerList.get(11).getName());

            // A query that finds no one: the no-result picture and words, and no people.
            activity.getBinding().appBarBinding.searchEdit.setText("zzqx");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The wait also needs speakersPending to be false, so the empty state is judged only
            // after the new query's speakers reply is in.
            EngageTestSupport.idleUntil(() -> !activity.speakersPending && activity.getBinding().rootLayout.getVisibility() == View.VISIBLE);
            View empty = activity.getBinding().emptyStateBinding.getRoot();
            ImageView picture = empty.findViewById(R.id.imgEmpty);
            // getCreatedFromResId gives the drawable resource the image view was set from, so the
            // exact no-result picture is checked.
            assertEquals(R.drawable.ic_no_state, shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(R.string.NO_RESULT_FOUND), ((TextView) empty.findViewById(R.id.txtEmpty)).getText().toString());
            assertEquals(activity.getString(R.string.NO_RESULT_FOUND_DESCRIPTION), ((TextView) empty.findViewById(R.id.txtEmptyDesc)).getText().toString());
            assertTrue(empty.isShown());
            // The earlier query's people must be cleared, not kept, when the new query finds no
            // one.
            assertTrue(activity.speakerList.isEmpty() && activity.attendeeList.isEmpty());
            // Both people sections hide once the query finds no one.
            assertEquals(View.GONE, activity.getBinding().firstTabLayout.getVisibility());
            assertEquals(View.GONE, activity.getBinding().fifthTabLayout.getVisibility());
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
            // Unlike in the rooms and people searches, the query is looked for here without
            // quotes.
            assertTrue(activity.getBinding().dayText.getText().toString().contains("hopkins"));
        }
    }

    @Test
    public void findsTheLoungeTablesForTheQuery() throws Exception {
        // Opened from the lounge (its search icon): the tables found are listed with their count.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "LoungeFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("green");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().tabRecycler.getAdapter() != null);
            assertEquals(1, activity.getBinding().tabRecycler.getAdapter().getItemCount());
            assertEquals("Green table", activity.loungeTables.get(0).getTableName());
            assertEquals(View.VISIBLE, activity.getBinding().secondTabLayout.getVisibility());
            assertTrue(activity.getBinding().titleText.getText().toString().contains("\"green\""));

            // With the Library corner, 25 corners: a new query shows its own words, and scrolling
            // to the bottom twice shows the second and the third page of ten.
            for (int i = 1; i <= 24; i++) {
                // deepCopy gives each new table its own object, so changing its Id and name leaves
                // the seeded table as it was.
                JsonObject table = server.db().collection("loungeTables").get(1).getAsJsonObject().deepCopy();
                table.addProperty("Id", "64f0bb00000000000000c" + (100 + i));
                table.addProperty("tableName", "Reading corner " + i);
                server.db().collection("loungeTables").add(table);
            }
            activity.getBinding().appBarBinding.searchEdit.setText("corner");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // A new query restarts paging, so the list holds only the first ten and not ten added
            // to the earlier result.
            EngageTestSupport.idleUntil(() -> activity.loungeTables.size() == 10);
            assertTrue(activity.getBinding().titleText.getText().toString().contains("\"corner\""));
            scrollToTheEnd(activity);
            EngageTestSupport.idleUntil(() -> activity.loungeTables.size() == 20);
            scrollToTheEnd(activity);
            // The third page holds the remaining five, so the list ends at 25.
            EngageTestSupport.idleUntil(() -> activity.loungeTables.size() == 25);
            assertEquals(25, activity.getBinding().tabRecycler.getAdapter().getItemCount());
        }
    }

    /** Scrolls the results to their bottom, which asks for the next page. */
    private static void scrollToTheEnd(SearchActivity activity) {
        // The result lists sit inside this NestedScrollView, so paging is driven from its scroll
        // position rather than from the lists.
        NestedScrollView results = activity.getBinding().scrollContainer;
        // Idling first lets pending posts and layout settle, so the child height read next is
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling by the child's full height reaches the bottom; NestedScrollView clamps the
        // overshoot to its largest scroll.
        results.scrollTo(0, results.getChildAt(0).getHeight());
        // Half a second of looper time lets the scroll be noticed and the next page's request go
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void findsTheSessionsForTheQuery() throws Exception {
        // Opened from the agenda: the sessions found are listed with their count; a query that
        // finds none shows no session.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "AgendaSessionFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("compiler");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().listShimmer.getAdapter() != null);
            assertEquals(1, activity.getBinding().listShimmer.getAdapter().getItemCount());
            // RESULT_FOUND_FOR gets the count as a string and the query without quotes.
            assertEquals(activity.getString(R.string.RESULT_FOUND_FOR, "1", "compiler"),
                    activity.getBinding().descriptionText.getText().toString());
            // headerLayout is the loader that shows while a search runs, and it must be gone once
            // the results are in.
            assertEquals(View.GONE, activity.getBinding().headerLayout.getVisibility());

            activity.getBinding().appBarBinding.searchEdit.setText("zzqx");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // rootLayout turning visible marks the no-result state; the adapter stays set but
            // holds no rows.
            EngageTestSupport.idleUntil(() -> activity.getBinding().rootLayout.getVisibility() == View.VISIBLE);
            assertEquals(0, activity.getBinding().listShimmer.getAdapter().getItemCount());
        }
    }

    @Test
    public void findsASessionWithoutAnEndTime() throws Exception {
        // The workshop, given a start time but no end time, is found and listed with its title.
        for (com.google.gson.JsonElement element : server.db().collection("sessions")) {
            // The session with agenda_id 302 loses endTimeMilli in the server's data before the
            // search, so the reply carries a start time only.
            if (element.getAsJsonObject().get("agenda_id").getAsInt() == 302) {
                element.getAsJsonObject().getAsJsonObject("agendaInfo").remove("endTimeMilli");
            }
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "AgendaSessionFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("compiler");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().listShimmer.getAdapter() != null);
            RecyclerView list = activity.getBinding().listShimmer;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Laid out by hand, as in the rooms test, so that row 0 has a bound holder.
            list.layout(0, 0, 1080, 1920);
            app.adapters.SessionListAdapter.SessionViewHolder row =
                    (app.adapters.SessionListAdapter.SessionViewHolder) list.findViewHolderForAdapterPosition(0);
            // Binding the row must not fail for the missing end time; the title is read from the
            // first row after layout.
            assertEquals("Workshop: Writing your first compiler", row.getBinding().countText.getText().toString());
        }
    }

    @Test
    public void choosingTheSpeakersSearchesTheSpeakersAlone() throws Exception {
        // Opened from the people list with its two sections: "All" counts the speaker and the 25
        // attendees found (Grace Hopper and 24 students) once each, page after page; the
        // speakers' chip searches the speakers again and shows them alone with their own count,
        // and the attendees' chip counts its first page afresh.
        for (int i = 1; i <= 24; i++) {
            JsonObject profile = new JsonObject();
            profile.addProperty("firstName", "Grace");
            profile.addProperty("lastName", "Student " + i);
            JsonObject user = new JsonObject();
            user.addProperty("_id", server.db().createAccount("grace" + i + "@example.com", "Grace#" + i, profile).id);
            server.db().collection("users").add(user);
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "PeopleFragment")
                .putExtra("PEOPLE_LIST", new ArrayList<>(Arrays.asList("ATTENDEES", "SPEAKERS")))
                .putExtra("PEOPLE_NAME", new ArrayList<>(Arrays.asList("Attendees", "Speakers")));
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("grace");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != null
                    && activity.getBinding().shimmerRecycler.getAdapter() != null);
            // The All view's adapter is kept so the wait below can tell when choosing the speakers
            // replaces it with a new one.
            Object combined = activity.getBinding().shimmerGrid.getAdapter();
            scrollToTheEnd(activity);
            // Attendee pages hold ten: 10 after the search, 20 after the first scroll and 25 after
            // the second.
            EngageTestSupport.idleUntil(() -> activity.attendeeAdapter.getItemCount() == 20);
            scrollToTheEnd(activity);
            EngageTestSupport.idleUntil(() -> activity.attendeeAdapter.getItemCount() == 25);
            // 26 is the one speaker plus the 25 attendees, each counted once across all the pages.
            assertEquals(activity.getString(R.string.RESULT_FOUND_FOR, "26", "\"grace\""),
                    activity.getBinding().dayText.getText().toString());
            RadioButton speakers = (RadioButton) activity.getBinding().secondRadioGroup.getChildAt(1);
            assertEquals("Speakers", speakers.getText().toString());
            // Pressed before the click, as a touch would set it, so a listener that checks
            // isPressed treats the choice as the user's own.
            speakers.setPressed(true);
            speakers.performClick();
            // The wait compares adapter identity, so it ends as soon as shimmerGrid no longer
            // holds the All view's adapter.
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != combined);
            assertEquals(1, activity.getBinding().shimmerGrid.getAdapter().getItemCount());
            // The attendees' list is hidden, so the count of 1 covers the speakers alone.
            assertEquals(View.GONE, activity.getBinding().shimmerRecycler.getVisibility());
            assertEquals(activity.getString(R.string.RESULT_FOUND_FOR, "1", "\"grace\""),
                    activity.getBinding().dayText.getText().toString());

            RadioButton attendees = (RadioButton) activity.getBinding().secondRadioGroup.getChildAt(2);
            assertEquals("Attendees", attendees.getText().toString());
            attendees.setPressed(true);
            attendees.performClick();
            // The attendees' chip restarts paging, so its count is the first page's 10 and not 25.
            String firstPage = activity.getString(R.string.RESULT_FOUND_FOR, "10", "\"grace\"");
            // In the attendees-only view the count is shown in statusText, not in dayText.
            EngageTestSupport.idleUntil(() -> activity.getBinding().statusText.getText().toString().equals(firstPage));
        }
    }

    @Test
    public void theAllViewCountsASpeakerFoundAlone() throws Exception {
        // Grace searches "hopper": the speakers hold her, the attendees found leave her out, so the
        // All view lists her and counts 1, whichever of the two replies lands last.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())
                .putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")));
        // Built after the token has been replaced, so this search runs as the other account.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "PeopleFragment")
                .putExtra("PEOPLE_LIST", new ArrayList<>(Arrays.asList("ATTENDEES", "SPEAKERS")))
                .putExtra("PEOPLE_NAME", new ArrayList<>(Arrays.asList("Attendees", "Speakers")));
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("hopper");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The wait is on this exact text because an earlier reply may set a different count
            // before the last one lands.
            String counted = activity.getString(R.string.RESULT_FOUND_FOR, "1", "\"hopper\"");
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != null
                    && activity.getBinding().dayText.getText().toString().equals(counted));
            assertEquals("Grace Hopper", activity.speakerList.get(0).getName());
            // isShown also requires every ancestor to be visible, so the count line must actually
            // be on screen.
            assertTrue(activity.getBinding().dayText.isShown());
        }
    }

    @Test
    public void choosingTheSpeakersTypeShowsTheSpeakersFound() throws Exception {
        // The result types above the people found: the speakers' type hides the attendees found
        // and counts the speakers alone.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "PeopleFragment");
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("grace");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().shimmerGrid.getAdapter() != null
                    && activity.getBinding().shimmerRecycler.getAdapter() != null);
            // thirdRadio is the speakers' type in the people search opened without PEOPLE_LIST.
            RadioButton speakers = activity.getBinding().thirdRadio;
            speakers.setPressed(true);
            speakers.performClick();
            // The checks follow the click with no idle, so the type change must act at once on the
            // results already loaded.
            assertEquals(View.GONE, activity.getBinding().firstTabLayout.getVisibility());
            assertEquals(View.VISIBLE, activity.getBinding().fifthTabLayout.getVisibility());
            // Here the count text carries the query without quotes, unlike the chip-driven counts
            // above.
            assertEquals(activity.getString(R.string.RESULT_FOUND_FOR, "1", "grace"),
                    activity.getBinding().dayText.getText().toString());
        }
    }

    @Test
    public void choosingABoothGroupListsItsBoothsAlone() throws Exception {
        // Opened from the booths' list with its groups: a group's chip searches its categories.
        ArrayList<EventSubsectionsItem> groups = new ArrayList<>(Arrays.asList(group("Campus"), group("Arts")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "DorteRexFragment")
                .putExtra("EXHIBITOR CATEGORY", groups);
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            // A broad one-letter query, so that the group's chip then narrows the results.
            activity.getBinding().appBarBinding.searchEdit.setText("r");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            EngageTestSupport.idleUntil(() -> activity.getBinding().subCategoryList.getAdapter() != null);
            // Child 2 is expected to be the chip for Arts, the second group in the extra.
            RadioButton arts = (RadioButton) activity.getBinding().secondRadioGroup.getChildAt(2);
            assertEquals("Arts", arts.getText().toString());
            arts.setPressed(true);
            arts.performClick();
            // The chosen group's booths fill categoryList, a different list from the grouped
            // results, and the wait also needs exactly one row there.
            EngageTestSupport.idleUntil(() -> activity.getBinding().categoryList.getAdapter() != null
                    && activity.getBinding().categoryList.getAdapter().getItemCount() == 1);
            assertEquals("Hopkins Center for the Arts", activity.exhibitorList.get(0).getName());
            // ninthTabLayout shows and eighthTabLayout hides once a single group is listed.
            assertEquals(View.VISIBLE, activity.getBinding().ninthTabLayout.getVisibility());
            assertEquals(View.GONE, activity.getBinding().eighthTabLayout.getVisibility());
        }
    }

    @Test
    public void aGroupsSeeAllListsItsBoothsAlone() throws Exception {
        // The booths found are listed by group; a group's "see all" searches its categories.
        ArrayList<EventSubsectionsItem> groups = new ArrayList<>(Arrays.asList(group("Campus"), group("Arts")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("camefrom", "DorteRexFragment")
                .putExtra("EXHIBITOR CATEGORY", groups);
        try (ActivityController<SearchActivity> controller =
                     Robolectric.buildActivity(SearchActivity.class, intent).setup()) {
            SearchActivity activity = controller.get();
            activity.getBinding().appBarBinding.searchEdit.setText("r");
            activity.getBinding().appBarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The grouped results fill subCategoryList, with one wrapper row per group header or
            // set of booths.
            RecyclerView list = activity.getBinding().subCategoryList;
            EngageTestSupport.idleUntil(() -> list.getAdapter() != null);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Laid out by hand so the holder at position 2 exists to be read.
            list.layout(0, 0, 1080, 1920);
            // The rows go header, booths, header, booths: the third is the Arts group's header.
            DorteRexSearchBinding arts = ((ExhibitorWrapperAdapter.WrapperViewHolder)
                    list.findViewHolderForAdapterPosition(2)).getBinding();
            assertEquals("Arts", arts.textTitle.getText().toString());
            // textSubtitle in the header row is the group's see-all link, and it must lead to the
            // same single-group view as the chip.
            arts.textSubtitle.performClick();
            EngageTestSupport.idleUntil(() -> activity.getBinding().categoryList.getAdapter() != null
                    && activity.getBinding().categoryList.getAdapter().getItemCount() == 1);
            assertEquals("Hopkins Center for the Arts", activity.exhibitorList.get(0).getName());
            assertEquals(View.VISIBLE, activity.getBinding().ninthTabLayout.getVisibility());
            assertEquals(View.GONE, activity.getBinding().eighthTabLayout.getVisibility());
        }
    }

    /** A booth group as the booths' list passes it: its label and its one category of that name. */
    private static EventSubsectionsItem group(String name) {
        ArrayList<CategoryListItem> categories = new ArrayList<>(Arrays.asList(new CategoryListItem(null, name, null)));
        // The name given fills both the group's label and its single category; the seventh
        // argument is "1" and the other fields are null.
        return new EventSubsectionsItem(null, null, categories, null, null, name, "1", null, null, null, null);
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
            // Checked straight after the action, before any idle, to show the loader is up while
            // the request is outstanding.
            assertEquals(View.VISIBLE, activity.getBinding().headerLayout.getVisibility());
            View decor = activity.getWindow().getDecorView();
            // The snackbar is searched for from the window's decor view and waited for, because
            // the failure is reported asynchronously.
            EngageTestSupport.idleUntil(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            TextView message = decor.findViewById(com.google.android.material.R.id.snackbar_text);
            // Only a non-empty message is required, not any particular text.
            assertTrue(message.getText().length() > 0);
            // The loader must be hidden again once the failure is reported.
            assertEquals(View.GONE, activity.getBinding().headerLayout.getVisibility());
            // No adapter is set when the search fails, so no empty list shows next to the error.
            assertEquals(null, activity.getBinding().shimmerList.getAdapter());
        }
    }
}
