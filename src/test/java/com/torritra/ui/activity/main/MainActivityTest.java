/*
 * Runs the main screen under Robolectric against a StandInServer that is started before each test
 * and stopped after it. Before the screen starts, signIn writes a session token, the
 * logins-by-event map and the current event into SecurePrefs and EventConfig. Some tests first
 * edit the server's stored replies (navigate, appUpdate, exhibitors), and both the edits and
 * signIn come before MainActivity is built. Each test then polls with idleUntil until views or
 * preferences reflect the replies, and taps through the drawer, the bar, sheets and follow-on
 * screens. Most tests end by pausing, stopping and destroying the controller.
 */
package com.torritra.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapters.NavMenuAdapter;
import app.dialog.YesNoBottomSheet;
import app.sheets.AppUpdateBottomSheet;
import app.sheets.SwitchEventAlertSheet;
import app.ui.bottomsheet.NotificationBottomSheet;
import app.util2.DateTimeHelper;
import app.util2.SecurePrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.dartmouthfest.R;
import com.torritra.models.user.LoggedInUserDetails;
import eventconfig.EventConfig;
import eventlist.LoggedInEventAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The main screen: for a signed-in user of event 101 the screen makes the state call and
 * the navigate call to the stand-in server, and its tab list shows the reply's tabs, in the
 * reply's order, with the event's labels.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppAtIt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition, each time running all tasks queued on the main looper and then sleeping
     * 20 ms so work on other threads can post its results. The limit is ten seconds: a condition
     * that never holds ends the loop without failing, and the assertions after the call report the
     * failure.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Signed in as log-in leaves it: the session's token (sent by the app's HeaderInterceptor),
     * the stored logins by event and the chosen event; returns the token.
     */
    private String signIn(int eventId, int... otherEvents) {
        Context app = ApplicationProvider.getApplicationContext();
        // Opens a server session for the account; its token becomes AccessToken and goes into the
        // first event's stored login.
        String token = server.db().signIn(server.db().account("ada@example.com"));
        SecurePrefs.getInstance(app).putString("AccessToken", token);
        SecurePrefs.getInstance(app).putBoolean("IsLoggedIn", true);
        // Keyed by event id and stored as JSON under MultiEventLoggedInUsersData, from which the
        // drawer lists the events the user is logged in to.
        HashMap<Integer, LoggedInUserDetails> logins = new HashMap<>();
        // The token and the event id are the eighth and ninth constructor arguments.
        logins.put(eventId, new LoggedInUserDetails("Ada", "Lovelace", null, null, null, null, null, token, eventId,
                true, null, null, null, null, null, null, null, null));
        // Each further event id gets its own new server session, so its token differs from the
        // first event's; signIn(101, 102) stores two entries.
        for (int other : otherEvents) {
            logins.put(other, new LoggedInUserDetails("Ada", "Lovelace", null, null, null, null, null,
                    server.db().signIn(server.db().account("ada@example.com")), other, true, null, null, null, null,
                    null, null, null, null));
        }
        // Gson writes the Integer keys as JSON strings, as every JSON object key must be.
        SecurePrefs.getInstance(app).putString("MultiEventLoggedInUsersData", new Gson().toJson(logins));
        EventConfig.INSTANCE.setEventId(app, eventId);
        return token;
    }

    @Test
    public void theNavigateReplyGivesTheTabs() throws Exception {
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView tabList = activity.getBinding().rvDrawer;
        // Both parts must hold: the tabs list fills from the navigate reply, and the RecyclerView
        // must lay out one row per tab (twelve here) before the rows are read.
        idleUntil(() -> !activity.tabs.isEmpty() && tabList.getChildCount() == activity.tabs.size());

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabList.getChildCount(); i++) {
            NavMenuAdapter.NavMenuViewHolder row = (NavMenuAdapter.NavMenuViewHolder) tabList.getChildViewHolder(tabList.getChildAt(i));
            shown.add(row.getBinding().title.getText().toString());
        }
        assertEquals(Arrays.asList("Reception", "Agenda", "Feed", "People", "Booths", "Lounge", "Rooms", "Meetings", "Engage", "Festival app", "Leaderboard", "Happening now"), shown);
        // tabOrignalName keeps the reply's key, so the first row's label reads Reception while its
        // key is RECEPTION; that first tab starts selected.
        assertEquals("RECEPTION", activity.tabs.get(0).getTabOrignalName());
        assertEquals(true, activity.tabs.get(0).isSelected());

        // The drawer's About row opens the event's name, date range, description and logo; its close word closes it.
        assertEquals(View.VISIBLE, activity.getBinding().mainProfile.getVisibility());
        assertEquals("About", ((TextView) activity.findViewById(R.id.tvAboutEvent)).getText().toString());
        // The tap on mainProfile shows the About dialog, which is the latest dialog ShadowDialog
        // has recorded.
        activity.getBinding().mainProfile.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Three days of talks, workshops and music on the Green.",
                ((TextView) about.findViewById(R.id.txtEventDescription)).getText().toString());
        assertEquals("Dartmouth Fest 2025", ((TextView) about.findViewById(R.id.txtEventName)).getText().toString());
        // The expected text comes from the same DateTimeHelper calls on the event's startTimeMilli
        // and endTimeMilli, with false for the start and true for the end, joined by a spaced
        // dash. The check therefore follows the helper's own format.
        assertEquals(DateTimeHelper.INSTANCE.getOrdinalDate(server.db().event(101).get("startTimeMilli").getAsLong(), activity, false)
                        + " - " + DateTimeHelper.INSTANCE.getOrdinalDate(server.db().event(101).get("endTimeMilli").getAsLong(), activity, true),
                ((TextView) about.findViewById(R.id.txtEventDate)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.relativeLogo).getVisibility());
        about.findViewById(R.id.tvClosePopup).performClick();
        assertFalse(about.isShowing());
        // Runs the rest of the lifecycle so the screen is torn down before the server stops.
        controller.pause().stop().destroy();
    }

    /**
     * Live status: the bar shows the user's unread notifications (two of Ada's three) and
     * conversations with unread messages (Grace's), as the server counts them, and stores the live flags.
     */
    @Test
    public void theBarShowsTheUnreadCounts() throws Exception {
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // contentEquals compares the TextView's CharSequence directly, so the wait ends once the
        // notification count reads 2.
        idleUntil(() -> "2".contentEquals(activity.getBinding().tvLabel2.getText()));

        assertEquals("2", activity.getBinding().tvLabel2.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.getBinding().mainTransaction.getVisibility());
        assertEquals("1", activity.getBinding().tvAddressTitle.getText().toString());
        // and the live flags that the happening-now tab's badges read: the keynote is on, a room is live, Grace is at a table
        SecurePrefs prefs = SecurePrefs.getInstance(activity);
        // All three flags must be true; each default is false, so a missing key fails the check.
        assertTrue(prefs.getBoolean("AGENDA_IS_LIVE", false) && prefs.getBoolean("ROOM_IS_LIVE", false) && prefs.getBoolean("LOUNGE_IS_LIVE", false));
        controller.pause().stop().destroy();
    }

    /** Profile: the bar shows the signed-in user's picture, from the CDN's profile folder. */
    @Test
    public void theBarShowsTheUsersPicture() throws Exception {
        // EngageTestSupport.storePicture puts an image on the server at a path under profile/, and
        // the thumb name stored below names the same file.
        engage.EngageTestSupport.storePicture(server, "profile/ada.png");
        signIn(101);
        SecurePrefs prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext());
        prefs.putString("LoggedInUserFirstName", "Ada");
        prefs.putString("LoggedInUserProfileThumb", "ada.png");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> activity.getBinding().ivProfile.getDrawable() != null);

        assertTrue(activity.getBinding().ivProfile.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        controller.pause().stop().destroy();
    }

    /** Notifications: the bar's notification icon opens the notifications sheet. */
    @Test
    public void theNotificationIconOpensTheNotifications() throws Exception {
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A filled tabs list shows that the navigate reply has arrived before the bar is tapped.
        idleUntil(() -> !activity.tabs.isEmpty());
        activity.getBinding().ivLogo.performClick();
        // The sheet's transaction is committed only when the main looper runs, so the lookup
        // follows the idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(NotificationBottomSheet.Companion.getTAG())
                instanceof NotificationBottomSheet);
        controller.pause().stop().destroy();
    }

    /** The people part's chats: the bar's chat icon opens the user's chat list. */
    @Test
    public void theChatIconOpensTheChats() throws Exception {
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> !activity.tabs.isEmpty());
        // No looper run is needed here: the shadow records the started intent as soon as the tap
        // starts the activity.
        activity.getBinding().ivChat.performClick();

        assertEquals(com.torritra.ui.activity.chat.MessageListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** General survey: when the navigate reply shows it, the drawer's survey row opens the general survey. */
    @Test
    public void theSurveyRowOpensTheGeneralSurvey() throws Exception {
        // Edited before the screen is built, so the navigate reply the screen fetches carries
        // isGeneralSurveyVisible set to true.
        server.db().object("navigate").addProperty("isGeneralSurveyVisible", true);
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> !activity.tabs.isEmpty());
        // layNavLogout must be visible once the reply allows it; tvLabel3 is then tapped as the
        // survey row.
        assertEquals(android.view.View.VISIBLE, activity.getBinding().layNavLogout.getVisibility());
        activity.getBinding().tvLabel3.performClick();

        assertEquals(com.torritra.ui.activity.survey.GeneralSurveyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /**
     * Log out: the profile picture opens the profile, whose log-out, confirmed, logs the
     * user out on the server and here, and opens log-in. Grace, of Baker Library's team, logs out,
     * and her booth goes with her: Ada, next on the device, is offered the booth Q&A's question box,
     * not its host's controls.
     */
    @Test
    public void logsOutFromTheProfile() throws Exception {
        signIn(101);
        SecurePrefs prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext());
        // The stored AccessToken is replaced with a second account's session, while the
        // logins-by-event map keeps the first account's token, so the screen's calls run as the
        // second account.
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")));
        // PartnerId starts at 0, so the wait below can tell when the screen has stored the second
        // account's booth id, 401.
        prefs.putInt("PartnerId", 0);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> !activity.tabs.isEmpty() && prefs.getInt("PartnerId", 0) == 401);
        assertEquals(401, prefs.getInt("PartnerId", 0));
        activity.getBinding().ivProfile.performClick();
        // The tap only records the intent, and the profile screen is then built from that same
        // intent.
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.profile.ProfileActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<com.torritra.ui.activity.profile.ProfileActivity> profile =
                Robolectric.buildActivity(com.torritra.ui.activity.profile.ProfileActivity.class, opened).setup();
        // Lets the profile screen finish its start-up work before its log-out row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        profile.get().findViewById(R.id.linLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.dialog.YesNoBottomSheet confirm = (app.dialog.YesNoBottomSheet) profile.get().getSupportFragmentManager()
                .findFragmentByTag(app.dialog.YesNoBottomSheet.Companion.getTAG());
        confirm.requireDialog().findViewById(R.id.tvPositiveButton).performClick();
        // The default of true keeps the loop going until the flag is actually written as false.
        idleUntil(() -> !prefs.getBoolean("IsLoggedIn", true));

        assertFalse(prefs.getBoolean("IsLoggedIn", true));
        // The profile screen, not the main screen, starts the log-in, so the intent is read from
        // the profile activity's shadow.
        android.content.Intent login = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.login.LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("IS_FROM_LOGOUT", false));
        // Four ints and two strings are checked in one list, each read with a default equal to its
        // expected value. Each entry therefore passes whether log-out removed the key or wrote the
        // reset value; PartnerId held 401 before the log-out.
        assertEquals(Arrays.asList(0, 0, 0, 0, "", ""), Arrays.asList(prefs.getInt("PartnerId", 0), prefs.getInt("isPremium", 0),
                prefs.getInt("isShowAnalytics", 0), prefs.getInt("isManageProfile", 0), prefs.getString("BoothName", ""),
                prefs.getString("BOOTH_LOGO_PATH", "")));

        // Ada on the same device: Baker Library's Q&A (turned on) offers her the question box and no host control.
        signIn(101);
        // The first entry in the server's exhibitors collection gets qna set to 1, after the
        // log-out and before the next screen loads it.
        server.db().collection("exhibitors").get(0).getAsJsonObject().addProperty("qna", 1);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !next.tabs.isEmpty());
        // Built for booth id 401, the id that was stored for the second account before its
        // log-out, and shown on the new main screen.
        app.dorterex.DorteRexProfileFragment booth = app.dorterex.DorteRexProfileFragment.newInstance(401);
        booth.show(next.getSupportFragmentManager(), app.dorterex.DorteRexProfileFragment.TAG);
        // The wait needs the booth sheet added and a QnaFragment among its children with a created
        // view, so the fragment's binding can be read.
        idleUntil(() -> booth.isAdded() && booth.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.lounge.QnaFragment && f.getView() != null));
        app.lounge.QnaFragment qna = (app.lounge.QnaFragment) booth.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.lounge.QnaFragment).findFirst().get();
        assertFalse(qna.isHost);
        assertEquals(View.VISIBLE, qna.getBinding().sponsorSection.getVisibility());
    }

    /** When a newer release is out, the main screen offers the update, whose button opens the store. */
    @Test
    public void aNewerReleaseIsOffered() throws Exception {
        // Raising the ANDROID version in the appUpdate reply to 1.2.0 before the screen loads is
        // what makes the release count as newer in this test.
        server.db().object("appUpdate").getAsJsonObject("ANDROID").addProperty("version", "1.2.0");
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The sheet is found by the tag from AppUpdateBottomSheet's companion; the wait ends once
        // the sheet is added.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(AppUpdateBottomSheet.Companion.getTAG()) != null);

        AppUpdateBottomSheet sheet = (AppUpdateBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(AppUpdateBottomSheet.Companion.getTAG());
        assertNotNull(sheet);
        assertFalse(sheet.isCancelable());
        // Its update button opens the release's store page.
        shadowOf(Looper.getMainLooper()).idle();
        // tvUpdate is read from the sheet's dialog, which exists after the looper run above.
        sheet.requireDialog().findViewById(R.id.tvUpdate).performClick();
        android.content.Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torritra.dartmouthfest", store.getDataString());
        controller.pause().stop().destroy();
    }

    /** A compulsory release's sheet offers only the update; its "No thanks" is hidden with its row. */
    @Test
    public void aCompulsoryReleaseCannotBeDeclined() throws Exception {
        server.db().object("appUpdate").getAsJsonObject("ANDROID").addProperty("version", "1.2.0");
        server.db().object("appUpdate").getAsJsonObject("ANDROID").addProperty("compulsory", true);
        eventconfig.CoverImageConfig.isPreloaded = false; // the process shows the prompt once; an earlier test may have
        signIn(101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(AppUpdateBottomSheet.Companion.getTAG()) != null);
        // Runs queued work so the sheet's dialog views are in place before isShown is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppUpdateBottomSheet sheet = (AppUpdateBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(AppUpdateBottomSheet.Companion.getTAG());
        // isShown is true only when the view and every ancestor are visible, so hiding
        // tvNoThanks's row hides the button as well.
        assertTrue(sheet.requireDialog().findViewById(R.id.tvUpdateCompulsory).isShown());
        assertFalse(sheet.requireDialog().findViewById(R.id.tvNoThanks).isShown());
        controller.pause().stop().destroy();
    }

    /**
     * Switch event: the drawer lists the events the user is logged in to; choosing another
     * and confirming makes it the current event, with its login, and starts the main screen again.
     */
    @Test
    public void switchesToAnotherLoggedInEvent() throws Exception {
        signIn(101, 102);
        // The map is read back with String keys: Gson wrote the Integer keys as JSON strings, so
        // event 102's entry is under "102".
        String token102 = new Gson().<HashMap<String, LoggedInUserDetails>>fromJson(
                SecurePrefs.getInstance(ApplicationProvider.getApplicationContext()).getString("MultiEventLoggedInUsersData", ""),
                new TypeToken<HashMap<String, LoggedInUserDetails>>() {}.getType()).get("102").getAccessToken();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView events = activity.getBinding().rvGroup;
        // Two rows, one for each stored login (101 and 102); the wait ends once both are laid out.
        idleUntil(() -> events.getChildCount() == 2);
        assertEquals(2, events.getChildCount());

        LoggedInEventAdapter.LoggedInEventHolder other = (LoggedInEventAdapter.LoggedInEventHolder) events
                .findViewHolderForAdapterPosition(activity.loggedInEventAdapter.getItems().get(0).getId() == 102 ? 0 : 1);
        assertEquals("Winter Carnival Hackathon", other.getBinding().tvSubtitle.getText().toString());
        other.getBinding().clRoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // switchEventSheet is the sheet that the row tap showed; its positive button confirms the
        // switch, and the looper run after it applies the change.
        activity.switchEventSheet.getDialog().findViewById(R.id.tvPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(102, EventConfig.INSTANCE.getEventId());
        // The stored token must now be event 102's, the one signIn put in that event's map entry.
        assertEquals(token102, SecurePrefs.getInstance(activity).getString("AccessToken", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes after starting a new MainActivity, so this test does not tear down
        // its controller.
        assertTrue(activity.isFinishing());
    }

    /** Turned while the switch prompt shows, the screen shows the same prompt again. */
    @Test
    public void theSwitchPromptStaysWhenTheScreenTurns() throws Exception {
        signIn(101, 102);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView events = controller.get().getBinding().rvGroup;
        idleUntil(() -> events.getChildCount() == 2);
        ((LoggedInEventAdapter.LoggedInEventHolder) events.findViewHolderForAdapterPosition(
                controller.get().loggedInEventAdapter.getItems().get(0).getId() == 102 ? 0 : 1)).getBinding().clRoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity with its saved state, so the sheet comes
        // back through the fragment manager rather than from another row tap.
        controller.recreate();
        // The restored fragment is found under YesNoBottomSheet's tag but must be a
        // SwitchEventAlertSheet, and its dialog exists only once the restored fragment has
        // started, so the wait checks both.
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag(YesNoBottomSheet.Companion.getTAG()) instanceof SwitchEventAlertSheet
                && ((SwitchEventAlertSheet) controller.get().getSupportFragmentManager().findFragmentByTag(YesNoBottomSheet.Companion.getTAG())).getDialog() != null);
        SwitchEventAlertSheet sheet = (SwitchEventAlertSheet) controller.get().getSupportFragmentManager().findFragmentByTag(YesNoBottomSheet.Companion.getTAG());
        // The restored sheet still names the chosen event, the title of event 102.
        assertEquals("Winter Carnival Hackathon", ((TextView) sheet.requireDialog().findViewById(R.id.tvDescription)).getText().toString());
        controller.pause().stop().destroy();
    }
}
