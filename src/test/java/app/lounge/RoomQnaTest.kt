package app.lounge

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.liveSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Q&A in a room: in the video call of a room whose Q&A is on, the Q&A tab shows the room's Q&A; a
 * question a participant asks there reaches the stand-in server as the room's, with its channel,
 * and the ask box is emptied when the server has taken it; the question shows in the tab's list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomQnaTest {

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
    fun asksAQuestionInTheRoom() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val grace = server.db().account("grace@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(grace))
        prefs.putString("LoggedInUSerMongoId", grace.id)
        val seeded = server.db().collection("rooms").map { it.asJsonObject }.first { it.get("Id").asString == "501" }
        seeded.addProperty("isQandA", "YES")
        eventconfig.EventConfig.setEventId(context, 101)
        // A new default event bus (an earlier test's may hold a queued main-thread event and deliver
        // none), and Grace's app on the live socket.
        freshEventBus()
        val connector = liveSocket(context)

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = seeded.get("name").asString, id = "501",
                roomId = seeded.get("_id").asString, description = seeded.get("description").asString))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val tabs = activity.binding.headerBinding.tabLayout
            idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == activity.getString(R.string.QNA) } }
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
                .first { it.text == activity.getString(R.string.QNA) }.select()

            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
            // The tab shows its list (none yet) 500 ms after it is shown.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            idleUntil { qna.binding.shimmerLayout2.adapter != null }
            qna.binding.groupNameTxt.setText("Can we share our screens?")
            qna.binding.txtFooter.performClick()
            idleUntil { server.db().collection("moduleQuestions").size() == 1 }
            val stored = server.db().collection("moduleQuestions")[0].asJsonObject
            assertEquals("ROOM", stored.get("moduleType").asString)
            assertEquals("501", stored.get("moduleId").asString)
            assertEquals("room-" + seeded.get("_id").asString, stored.get("channelId").asString)
            assertEquals(grace.id, stored.get("userId").asString)
            idleUntil { qna.binding.groupNameTxt.text.isNullOrEmpty() }
            // The question comes back on the live socket and shows in the list.
            idleUntil(60_000) { qna.binding.shimmerLayout2.adapter!!.itemCount == 1 }
            assertEquals("Can we share our screens?", qna.listItems[0].comment)
        }
        connector.disconnect()
        app.session.SocketHelper.socket = null
    }
}
