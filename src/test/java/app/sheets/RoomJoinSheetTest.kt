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
 * Job 2, join a room: the join sheet, opened from the main screen for a room of the list, loads the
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

    @Test
    fun joinsTheRoom() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // As the rooms list opens it for a room (DispatchingClickListener, ROOM_JOIN).
            val sheet = RoomJoinSheet(RoomsItem(id = "501"), "501")
            sheet.show(activity.supportFragmentManager, RoomJoinSheet.TAG)
            idleUntil { sheet.room?.name != null }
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

    /**
     * A coded room: the first tap on "Join room" asks for the code (the code box shows, nothing is
     * sent); the code typed there joins the room with it.
     */
    @Test
    fun joinsACodedRoomWithItsCode() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = RoomJoinSheet(RoomsItem(id = "502"), "502")
            sheet.show(activity.supportFragmentManager, RoomJoinSheet.TAG)
            idleUntil { sheet.room?.name != null }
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
