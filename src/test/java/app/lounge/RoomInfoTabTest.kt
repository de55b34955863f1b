/*
 * Opens the video call of room 501 as Ada, selects its INFO tab and hands the RoomInfoFragment to
 * each test. The room extra is built from the seeded room record, so the tab's text can be
 * compared with the server's data. One test reads the name and description. The other recreates
 * the activity and finds the fragment again.
 */
package app.lounge

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.selectTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/**
 * A room's info: in the video call of the seeded "Open studio", the INFO tab
 * shows the room's name and description as the room list gave them.
 */
@RunWith(RobolectricTestRunner::class)
class RoomInfoTabTest {

    /**
     * Started before and stopped after each test, so both tests begin from the same seeded data.
     */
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
     * This test uses only the fragment, not the controller.
     */
    @Test
    fun infoTabShowsTheRoomsNameAndDescription() = onInfoTab { _, info ->
        assertEquals("Open studio", info.binding.textTwo.text.toString())
        // textOne shows the description, and textTwo shows the name.
        assertEquals("Drop in and talk about your projects.", info.binding.textOne.text.toString())
    }

    /** Turned during the room's call, the call still shows the room's name on its Info tab. */
    @Test
    fun theRoomsInfoStaysWhenTheCallTurns() = onInfoTab { controller, _ ->
        controller.recreate()
        // recreate builds a new activity, so the earlier fragment reference is stale; the test
        // waits again on controller.get().
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is RoomInfoFragment && it.view != null } }
        val info = controller.get().supportFragmentManager.fragments.first { it is RoomInfoFragment } as RoomInfoFragment
        assertEquals("Open studio", info.binding.textTwo.text.toString())
    }

    /** Signs Ada in, opens the video call of the seeded "Open studio" and its INFO tab. */
    private fun onInfoTab(block: (ActivityController<VideoCallActivity>, RoomInfoFragment) -> Unit) {
        // onInfoTab needs the server started first, because it signs in and reads the room from
        // it.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        // Ada's account id is stored along with her token, under the key name the app uses.
        prefs.putString("LoggedInUSerMongoId", account.id)
        // Finds the seeded room by its "Id" field. Its "_id" becomes roomId, and "501" becomes id.
        val seeded = server.db().collection("rooms").map { it.asJsonObject }.first { it.get("Id").asString == "501" }

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = seeded.get("name").asString, id = "501",
                roomId = seeded.get("_id").asString, description = seeded.get("description").asString))
        // use closes the controller after the block, even if the block throws.
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The tab is matched by the same localised INFO string that the activity shows.
            selectTab(activity.binding.headerBinding.tabLayout, activity.getString(R.string.INFO))

            // The fragment appears only after the tab is selected, so the test waits until it has
            // a view.
            idleUntil { activity.supportFragmentManager.fragments.any { it is RoomInfoFragment && it.view != null } }
            block(controller, activity.supportFragmentManager.fragments.first { it is RoomInfoFragment } as RoomInfoFragment)
        }
    }
}
