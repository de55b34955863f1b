package com.torritra.ui.activity.videocall

import agora.StandInRtcEngine
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.sheets.LeaveRoomSheet
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.google.gson.JsonObject
import com.torritra.models.roomresponse.RoomsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.selectTab

/**
 * The video call of a room: opening the call joins the room on the server and the video
 * channel it names, another user's video arrives as a tile and goes when they leave, and the cancel button's sheet
 * (LeaveRoomSheet) leaves the room and closes the call.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {

    private lateinit var server: StandInServer

    private val roomId = "64f0cc0000000000000000e1"

    // The join sheet opens the call with the room's "Id" (RoomsItem.id).
    private val roomListId = "501"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Ada signed in, as the call's user. */
    private fun signInAda(): server.Db.Account {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        return account
    }

    /** The intent that opens the call of the room Open studio. */
    private fun studioCall(): Intent =
        Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", roomListId)
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = roomListId, roomId = roomId))

    private fun inRoom(userId: String): Boolean =
        server.db().collection("rooms").map { it.asJsonObject }
            .first { it.get("_id").asString == roomId }
            .getAsJsonArray("users").any { (it as JsonObject).get("userId").asString == userId }

    @Test
    fun joinsTheRoomAndLeaves() {
        val account = signInAda()
        Robolectric.buildActivity(VideoCallActivity::class.java, studioCall()).setup().use { controller ->
            val activity = controller.get()
            idleUntil { StandInRtcEngine.current()?.channel() != null && activity.roomUsersByUid[0] != null }
            assertEquals("room-$roomId", StandInRtcEngine.current()!!.channel())
            assertTrue(inRoom(account.id))
            assertEquals(account.id, activity.roomUsersByUid[0]!!.userMongoId)

            StandInRtcEngine.current()!!.remoteUserJoins(20001, "64f0aa0000000000000000a2")
            idleUntil { activity.roomUsersByUid[20001] != null }
            assertEquals("64f0aa0000000000000000a2", activity.roomUsersByUid[20001]!!.userMongoId)
            StandInRtcEngine.current()!!.remoteUserLeaves(20001)
            idleUntil { activity.roomUsersByUid[20001] == null && activity.roomUsers["64f0aa0000000000000000a2"] == null }

            // The cancel button asks first (LeaveRoomSheet); its leave option leaves the room.
            activity.binding.avatarView.performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet?)?.dialog != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(LeaveRoomSheet.TAG) as LeaveRoomSheet
            sheet.dialog!!.findViewById<android.view.View>(R.id.linLeavetheRoom).performClick()
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertFalse(inRoom(account.id))
            assertNull(StandInRtcEngine.current()!!.channel())
        }
    }

    /** The room's Live chat tab shows the room's chat, and a message sent there goes to the room. */
    @Test
    fun chatsInTheRoom() {
        signInAda()
        Robolectric.buildActivity(VideoCallActivity::class.java, studioCall()).setup().use { controller ->
            val activity = controller.get()
            selectTab(activity.binding.headerBinding.tabLayout, activity.getString(R.string.LIVE_CHAT))
            idleUntil { activity.supportFragmentManager.fragments.any { it is app.lounge.GroupChatFragment && it.view != null } }
            val chat = activity.supportFragmentManager.fragments.first { it is app.lounge.GroupChatFragment } as app.lounge.GroupChatFragment
            chat.binding.loungeTitleTxt.setText("Hello, studio")
            chat.binding.roundCross.performClick()
            idleUntil { server.db().collection("groupChat").any { it.asJsonObject["message"].asString == "Hello, studio" } }
            assertEquals("ROOM", server.db().collection("groupChat").last().asJsonObject["type"].asString)
        }
    }
}
