package com.torritra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.util2.SecurePrefs;
import com.torritra.dartmouthfest.R;
import eventconfig.EventConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * Job 3, a section on its own screen: opened with LOAD_FRAGMENT, the screen shows the section's
 * fragment in its content frame. It opens the first section whose fragment is in the build (the
 * sections' fragments are other parts'); with none yet, the test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAllNavigationActivityTest {

    private static final String[] SECTIONS = {"LEADERBOARD", "AGENDA", "ROOMS", "MEETINGS", "PEOPLE", "VIRTUAL_BOOTH"};

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppAtIt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void opensTheSectionsFragment() {
        String section = null;
        for (String name : SECTIONS) {
            if (inBuild(ViewAllNavigationActivity.fragmentOf(name))) {
                section = name;
                break;
            }
        }
        assumeTrue("no section's fragment is in the build yet", section != null);

        Context app = ApplicationProvider.getApplicationContext();
        SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")));
        SecurePrefs.getInstance(app).putBoolean("IsLoggedIn", true);
        EventConfig.INSTANCE.setEventId(app, 101);

        Intent intent = new Intent(app, ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", section);
        ActivityController<ViewAllNavigationActivity> controller = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(ViewAllNavigationActivity.fragmentOf(section), shown.getClass().getName());
        controller.pause().stop().destroy();
    }
}
