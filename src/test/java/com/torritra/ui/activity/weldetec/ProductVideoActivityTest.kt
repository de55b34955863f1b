/*
 * Opens the product video screen with intents carrying a video type and address, as a booth's
 * video list does, and checks the page each web view was given. A token and event id 101 are
 * stored first, as for a signed-in user. Robolectric's web view shadow keeps the last
 * loadDataWithBaseURL call, which is how the tests see the built player page without running it.
 */
package com.torritra.ui.activity.weldetec

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * A booth's videos: the product video screen, opened with a YouTube video's address as a
 * booth's video list opens it (SESSION_VIDEO_TYPE, SESSION_VIDEO_ID), takes the video's id from
 * the address and shows the YouTube player page in its web view with the player's controls.
 */
@RunWith(RobolectricTestRunner::class)
class ProductVideoActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun playsTheYoutubeVideo() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        // Event id stored in the app's config before the screen opens.
        EventConfig.setEventId(app, 101)
        val intent = Intent(app, ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "YouTube")
            .putExtra("SESSION_VIDEO_ID", "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42")

        Robolectric.buildActivity(ProductVideoActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals("dQw4w9WgXcQ", activity.videoId)
            // This video type shows the YouTube container.
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearYoutubeView).visibility)
            val page = shadowOf(activity.binding.webView).lastLoadDataWithBaseURL
            // The player page is loaded with youtube.com as its base URL and the parsed id inside
            // its markup.
            assertEquals("https://youtube.com/", page.baseUrl)
            assertTrue(page.data.contains("dQw4w9WgXcQ"))
        }
    }

    @Test
    fun playsTheVimeoVideoGivenByItsId() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)
        val intent = Intent(app, ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", "Vimeo")
            .putExtra("SESSION_VIDEO_ID", "76979871")

        Robolectric.buildActivity(ProductVideoActivity::class.java, intent).setup().use { controller ->
            val page = shadowOf(controller.get().binding.secondaryWebView).lastLoadDataWithBaseURL
            assertTrue(page.data.contains("src=\"https://player.vimeo.com/video/76979871"))
        }
    }
}
