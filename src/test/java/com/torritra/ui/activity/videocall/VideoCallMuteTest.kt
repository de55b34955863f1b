/*
 * Tests mute state in a room call. signInAndOpenTheStudio stores the user's token and id and
 * builds the intent, and each test waits until the engine has a channel and the local user sits at
 * uid 0. One test has a remote user join at uid 20001, drives that user's audio and video mute
 * through StandInRtcEngine, and checks that the two flags on the user's roomUsersByUid entry
 * change independently. The other clicks the local microphone and camera controls and reads the
 * engine's own mute state.
 */
package com.torritra.ui.activity.videocall

import agora.StandInRtcEngine
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.models.roomresponse.RoomsItem
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Mute in the call: when another user in the room mutes their microphone or turns their
 * camera off, the engine reports it and the call marks that user's tile muted; unmuting clears it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallMuteTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Ada signed in; the intent that opens the call of the room Open studio. */
    private fun signInAndOpenTheStudio(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        return Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = "64f0cc0000000000000000e1"))
    }

    @Test
    fun anotherUsersMuteShowsOnTheirTile() {
        Robolectric.buildActivity(VideoCallActivity::class.java, signInAndOpenTheStudio()).setup().use { controller ->
            val activity = controller.get()
            // uid 0 holds the signed-in user's own entry, so together the two conditions mean the
            // join has finished on both the engine and the screen.
            idleUntil { StandInRtcEngine.current()?.channel() != null && activity.roomUsersByUid[0] != null }
            val engine = StandInRtcEngine.current()!!
            engine.remoteUserJoins(20001, "64f0aa0000000000000000a2")
            idleUntil { activity.roomUsersByUid[20001] != null }
            // This one entry object is reread after every engine event, so the screen must update
            // it in place rather than replace it.
            val other = activity.roomUsersByUid[20001]!!

            engine.remoteUserMutesAudio(20001, true)
            idleUntil { other.isAudioMute }
            assertTrue(other.isAudioMute)
            // Muting audio leaves the video flag untouched.
            assertFalse(other.isVideoMute)

            engine.remoteUserMutesVideo(20001, true)
            idleUntil { other.isVideoMute }
            assertTrue(other.isVideoMute)

            engine.remoteUserMutesAudio(20001, false)
            idleUntil { !other.isAudioMute }
            assertFalse(other.isAudioMute)
            // Unmuting audio clears only the audio flag; the video mute set earlier stays.
            assertTrue(other.isVideoMute)
        }
    }

    /** The user's own microphone and camera buttons mute and unmute the user's streams. */
    @Test
    fun mutesMyOwnMicrophoneAndCamera() {
        Robolectric.buildActivity(VideoCallActivity::class.java, signInAndOpenTheStudio()).setup().use { controller ->
            val activity = controller.get()
            idleUntil { StandInRtcEngine.current()?.channel() != null && activity.roomUsersByUid[0] != null }
            val engine = StandInRtcEngine.current()!!
            val controls = activity.binding.headerBinding
            // bottomSheetLayout toggles the microphone and overlayLayout the camera; each check
            // follows its click with no idling, so the engine call happens inside the click.
            controls.bottomSheetLayout.performClick()
            assertTrue(engine.audioMuted())
            controls.overlayLayout.performClick()
            assertTrue(engine.videoMuted())
            // A second click on the same control unmutes, while the camera stays muted.
            controls.bottomSheetLayout.performClick()
            assertFalse(engine.audioMuted())
            assertTrue(engine.videoMuted())
        }
    }
}
