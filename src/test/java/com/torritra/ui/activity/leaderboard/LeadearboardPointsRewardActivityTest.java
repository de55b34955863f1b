/*
 * Opens LeadearboardPointsRewardActivity with camefrom set to points, against a fresh in-process
 * server and signed in as one account, and checks the list of point rules. The rules load
 * asynchronously, so the test repeatedly runs the main looper until the list's adapter becomes a
 * LeaderBoardAdapter or 10 seconds pass. It then lays the list out at a fixed size, so the first
 * row's view holder exists, and checks that row's rule text and point value.
 */
package com.torritra.ui.activity.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapters.LeaderBoardAdapter;
import app.util2.SecurePrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * The leaderboard's points rules: the screen, opened as the leaderboard's
 * points button opens it, lists how points are earned, as the stand-in server has them.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadearboardPointsRewardActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppAtIt();
        Application app = ApplicationProvider.getApplicationContext();
        // Without this token the rules request would not be made as a signed-in user.
        SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsThePointsRules() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LeadearboardPointsRewardActivity.class)
                .putExtra("camefrom", "points");
        try (ActivityController<LeadearboardPointsRewardActivity> controller =
                     Robolectric.buildActivity(LeadearboardPointsRewardActivity.class, intent).setup()) {
            LeadearboardPointsRewardActivity activity = controller.get();
            RecyclerView list = activity.binding.shimmerList;
            // Polls until the adapter is set or the 10,000 ms deadline passes; each pass runs
            // pending main-thread work and then sleeps 20 ms so background work can progress.
            for (long end = System.currentTimeMillis() + 10_000;
                 !(list.getAdapter() instanceof LeaderBoardAdapter) && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The server holds 4 rules; if the deadline passed with no adapter set, this line
            // fails.
            assertEquals(4, list.getAdapter().getItemCount());
            // The content view becomes visible once the rules have been shown.
            assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            // Laying out at 1080×1920 makes the RecyclerView create rows, so position 0 has a view
            // holder to check.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            LeaderBoardAdapter.LeaderBoardViewHolder first =
                    (LeaderBoardAdapter.LeaderBoardViewHolder) list.findViewHolderForAdapterPosition(0);
            assertEquals("Post in the feed", first.getBinding().titleText.getText().toString());
            // The point value is shown as plain text, so it is compared as the string 10.
            assertEquals("10", first.getBinding().valueText.getText().toString());
        }
    }
}
