package com.torritra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event's welcome video as the reception opens it (SESSION_VIDEO_TYPE, SESSION_VIDEO_ID): a
 * YouTube link plays in the screen's player page, with the video's id taken from the link; the
 * close image ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeVideoActivityTest {

    @Test
    public void playsTheWelcomeVideo() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WelcomeVideoActivity.class);
        intent.putExtra("SESSION_VIDEO_TYPE", "YouTube");
        intent.putExtra("SESSION_VIDEO_ID", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        WelcomeVideoActivity activity = Robolectric.buildActivity(WelcomeVideoActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.binding.videoLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        String page = shadowOf(activity.binding.webViewOne).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("\"dQw4w9WgXcQ\""));

        activity.binding.playImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
