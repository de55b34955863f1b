package com.torritra.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapters.NavMenuAdapter;
import app.util2.SecurePrefs;
import eventconfig.EventConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * Job 1, the main screen: for a signed-in user of event 101 the screen makes the state call and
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

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theNavigateReplyGivesTheTabs() throws Exception {
        // Signed in as log-in leaves it: the session's token (sent by the app's HeaderInterceptor)
        // and the chosen event.
        Context app = ApplicationProvider.getApplicationContext();
        String token = server.db().signIn(server.db().account("ada@example.com"));
        SecurePrefs.getInstance(app).putString("AccessToken", token);
        SecurePrefs.getInstance(app).putBoolean("IsLoggedIn", true);
        EventConfig.INSTANCE.setEventId(app, 101);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView tabList = activity.getBinding().rvDrawer;
        idleUntil(() -> tabList.getChildCount() == 8);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabList.getChildCount(); i++) {
            NavMenuAdapter.NavMenuViewHolder row = (NavMenuAdapter.NavMenuViewHolder) tabList.getChildViewHolder(tabList.getChildAt(i));
            shown.add(row.getBinding().title.getText().toString());
        }
        assertEquals(Arrays.asList("Reception", "Agenda", "Feed", "People", "Booths", "Lounge", "Rooms", "Meetings"), shown);
        assertEquals("RECEPTION", activity.tabs.get(0).getTabOrignalName());
        assertEquals(true, activity.tabs.get(0).isSelected());
        controller.pause().stop().destroy();
    }
}
