/*
 * Covers the leave sheet that a room's moderator sees during a video call. onModeratorsLeaveSheet
 * signs Ada in and starts the call activity for room 501 with its RoomsItem. It waits until the
 * RTC engine has a channel and the activity reports the room as active, then taps the avatar view
 * to open LeaveRoomSheet. It hands the still-open controller to the test's block. One test ends
 * the room from the sheet and checks the server's room record. The other recreates the activity
 * and checks that the sheet comes back with the end-room text.
 */
package app.sheets

import agora.StandInRtcEngine
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/**
 * Leaving a room: the call's cancel button opens LeaveRoomSheet; the room's moderator is
 * offered to end the room, which ends it on the server (rooms/endRoom) and closes the call.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveRoomSheetTest {

    private lateinit var server: StandInServer

    /**
     * Must equal the _id of a room in the server's rooms collection, which room() looks up;
     * first() throws if no room has it.
     */
    private val roomId = "64f0cc0000000000000000e1"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun room() = server.db().collection("rooms").map { it.asJsonObject }.first { it.get("_id").asString == roomId }

    /** The moderator's call of the seed's open studio, with its cancel button's sheet open. */
    private fun onModeratorsLeaveSheet(block: (ActivityController<VideoCallActivity>) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Ada moderates the seed's open studio.
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(context)!!.putString("LoggedInUSerMongoId", ada.id)

        // ROOM_ID carries the number 501, while the RoomsItem carries both 501 and the room's
        // stored _id.
        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = roomId))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // A channel on the current engine and an activeRoomName of "YES" are both awaited, so
            // the call counts as joined before the sheet is opened.
            idleUntil { StandInRtcEngine.current()?.channel() != null && activity.activeRoomName == "YES" }

            // The avatar view is the control the test taps as the call's cancel button; once the
            // sheet's dialog exists, the sheet is found by its tag.
            activity.binding.avatarView.performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet?)?.dialog != null }
            // The block runs inside use, so the activity is still alive while the block runs and
            // is cleaned up after it returns.
            block(controller)
        }
    }

    @Test
    fun theModeratorEndsTheRoom() {
        onModeratorsLeaveSheet { controller ->
            val activity = controller.get()
            val sheet = activity.supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet
            val dialog = sheet.dialog!!
            assertEquals(activity.getString(R.string.ROOM_END), dialog.findViewById<TextView>(R.id.tvGoSpectorOrEndRoom).text.toString())
            // For the moderator the row reads ROOM_END; tapping it must finish the call and end
            // the room on the server, leaving it not live and with no users.
            dialog.findViewById<android.view.View>(R.id.linGoSpectatorMode).performClick()

            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals("NO", room().get("isLive").asString)
            assertEquals(0, room().getAsJsonArray("users").size())
        }
    }

    /** Turned while the sheet shows, the call shows the moderator's sheet again. */
    @Test
    fun theModeratorsSheetStaysWhenTheCallTurns() {
        onModeratorsLeaveSheet { controller ->
            controller.recreate()
            idleUntil { (controller.get().supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet?)?.dialog != null }
            val dialog = (controller.get().supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet).dialog!!
            assertEquals(controller.get().getString(R.string.ROOM_END), dialog.findViewById<TextView>(R.id.tvGoSpectorOrEndRoom).text.toString())
        }
    }
}
