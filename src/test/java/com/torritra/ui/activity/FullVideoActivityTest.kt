package com.torritra.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torritra.dartmouthfest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The full video as a post's or a contest entry's video opens it (videoPath, videoDuration): the
 * screen's player gets the video's address; the cover image ends the screen, handing back the
 * position under videoDuration, and the screen's player is released when it closes.
 */
@RunWith(RobolectricTestRunner::class)
class FullVideoActivityTest {

    @Test
    fun playsTheVideoAndHandsBackThePosition() {
        val path = "https://cdn.example.com/feed/101/videos/clip.mp4"
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullVideoActivity::class.java)
        intent.putExtra("videoPath", path)
        intent.putExtra("videoDuration", 0)
        Robolectric.buildActivity(FullVideoActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val playerView = activity.findViewById<PlayerView>(R.id.vvContestExoVideo)
            assertEquals(View.VISIBLE, playerView.visibility)
            assertEquals(path, playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())

            activity.findViewById<View>(R.id.ivPlay).performClick()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(shadowOf(activity).resultIntent.hasExtra("videoDuration"))

            // Once the screen is gone, so is its player's playback thread.
            val playback = (playerView.player as SimpleExoPlayer).playbackLooper.thread
            controller.pause().stop().destroy()
            playback.join(2000)
            assertFalse(playback.isAlive)
        }
    }
}
