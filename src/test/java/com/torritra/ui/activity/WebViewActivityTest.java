package com.torritra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The web page screen as the main screen's embedded-app tab opens it (TITLE, URL, camefrom): the
 * bar shows the title, the page loads, the back image closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        String url = "https://dartmouthfest.example/embedded-app";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("TITLE", "Embed Your App");
        intent.putExtra("URL", url);
        intent.putExtra("camefrom", "MainActivity");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();

        assertEquals("Embed Your App", activity.binding.titleText.getText().toString());
        assertEquals("MainActivity", activity.cameFrom);
        assertEquals(url, shadowOf(activity.binding.webView).getLastLoadedUrl());

        activity.binding.backImage.performClick();
        assertEquals(true, activity.isFinishing());
    }
}
