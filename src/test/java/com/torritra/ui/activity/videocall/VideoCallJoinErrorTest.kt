/*
 * Checks a refused room join. With the user signed in, VideoCallActivity is opened for a room with
 * a wrong ROOM_CODE, and the test waits until the server's refusal message appears among the
 * window's texts. It then checks that the dialog captured right after setup is hidden and that the
 * RTC engine holds no channel.
 */
package com.torritra.ui.activity.videocall

import agora.StandInRtcEngine
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.models.roomresponse.RoomsItem
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * A call whose room refuses the join (a coded room opened with a wrong code): the server's
 * message is shown, the loading dialog goes away, and no video channel is joined.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallJoinErrorTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Collects the text of every TextView under view, depth first; other leaf views contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRefusedJoinShowsTheServersMessage() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        // Both the token and the user's id are stored before the activity is built.
        prefs.putString("LoggedInUSerMongoId", account.id)

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "502")
            .putExtra("ROOM_CODE", "WRONG")
            .putExtra("ROOM_DATA", RoomsItem(name = "Speakers' green room", id = "502", roomId = "64f0cc0000000000000000e2"))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Taken immediately after setup, so this is the dialog shown while the join is
            // pending; by the end it must be hidden.
            val loading = ShadowDialog.getLatestDialog()
            // The message is looked for anywhere in the decor view, so the test does not depend on
            // which view shows it.
            idleUntil { "The code is not valid for this room" in texts(activity.window.decorView) }
            assertFalse(loading.isShowing)
            // current() is non-null here: an engine exists even though no channel was joined.
            assertNull(StandInRtcEngine.current()!!.channel())
        }
    }
}
