package app.sheets

import androidx.test.core.app.ApplicationProvider
import app.databinding.SessionDetailBinding
import app.util2.SecurePrefs
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Join a room: the join sheet, opened from the main screen for a room of the list, loads the
 * room from the server and shows it; its join button has the room checked on the server and opens
 * the room's video call.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJoinSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun signInAda() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
    }

    /** The join sheet of a room, as the rooms list opens it (DispatchingClickListener, ROOM_JOIN), with the room loaded (app.response.ResponseObserver2, case 19). */
    private fun openJoinSheet(activity: MainActivity, id: String): RoomJoinSheet {
        val sheet = RoomJoinSheet(RoomsItem(id = id), id)
        sheet.show(activity.supportFragmentManager, RoomJoinSheet.TAG)
        idleUntil { sheet.room?.name != null }
        return sheet
    }

    @Test
    fun joinsTheRoom() {
        signInAda()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openJoinSheet(activity, "501")
            val binding: SessionDetailBinding = sheet.layoutBottomSheetBinding
            assertEquals("Open studio", binding.leaveText.text.toString())

            binding.followButton.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
            assertEquals("ROOMS", started.getStringExtra("camefrom"))
            assertEquals("501", started.getStringExtra("ROOM_ID"))
        }
    }

    /** The room's host, whose picture has no thumbnail: the sheet lists them under "Hosted by", by name. */
    @Test
    fun showsTheRoomsHostWhosePictureHasNoThumbnail() {
        signInAda()
        server.db().collection("rooms").map { it.asJsonObject }.first { it.get("Id").asString == "501" }
            .add("moderatorData", com.google.gson.JsonParser.parseString(
                """[{"userId": "64f0aa0000000000000000a1", "firstName": "Ada", "lastName": "Lovelace", "profilePictures": {"orignal": "ada.jpg"}}]"""))
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val sheet = openJoinSheet(controller.get(), "501")
            val hosts = sheet.layoutBottomSheetBinding.speakerList
            idleUntil { hosts.adapter != null }
            hosts.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY))
            hosts.layout(0, 0, 1080, 400)
            val host = hosts.findViewHolderForAdapterPosition(0) as app.adapters.ModeratorAdapter.ModeratorViewHolder
            assertEquals("Ada Lovelace", host.joinBinding!!.nameText.text.toString().trim())
        }
    }

    /**
     * A coded room: the first tap on "Join room" asks for the code (the code box shows, nothing is
     * sent); the code typed there joins the room with it.
     */
    @Test
    fun joinsACodedRoomWithItsCode() {
        signInAda()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openJoinSheet(activity, "502")
            val binding: SessionDetailBinding = sheet.layoutBottomSheetBinding

            binding.followButton.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(android.view.View.VISIBLE, binding.headerLayout.visibility)
            assertEquals(android.view.View.GONE, binding.actionLayout.visibility)
            assertEquals(null, shadowOf(activity).peekNextStartedActivity())

            binding.descriptionEdit.setText("GREEN42")
            binding.joinButton.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
            assertEquals("GREEN42", started.getStringExtra("ROOM_CODE"))
        }
    }
}
