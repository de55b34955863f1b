package app.lounge

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.selectTab
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.liveSocket
import engage.EngageTestSupport.timesSet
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
 * and the ask box is emptied when the server has taken it; the question shows in the tab's list, with
 * no answer box and no host control for her. The room's moderator answers it from its row, and the
 * answer is stored and shows on the row.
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
            val qna = qnaTab(controller.get())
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
            // Grace isn't the room's moderator: no answer box and no host control.
            assertEquals(View.GONE, row(qna).linearLayoutF.visibility)
            assertEquals(View.GONE, row(qna).linearLayoutH.visibility)
            assertEquals(View.GONE, row(qna).rootLayout.visibility)
        }

        // Ada, the room's moderator, opens the row's answer box, types and submits.
        val ada = server.db().account("ada@example.com")
        prefs.putString("AccessToken", server.db().signIn(ada))
        prefs.putString("LoggedInUSerMongoId", ada.id)
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val qna = qnaTab(controller.get())
            idleUntil { qna.binding.shimmerLayout2.adapter!!.itemCount == 1 }
            row(qna).bodyLayout.performClick()
            row(qna).searchEditText.setText("Yes, with the share button.")
            row(qna).extraLayout.performClick()
            idleUntil { server.db().collection("moduleQuestions")[0].asJsonObject.get("answer")?.asString == "Yes, with the share button." }
            // The answer comes back on the live socket and shows on the row.
            idleUntil(60_000) { qna.listItems[0].answer == "Yes, with the share button." }
            assertEquals("Yes, with the share button.", row(qna).searchEditText.text.toString())
            assertEquals(View.VISIBLE, row(qna).linearLayoutF.visibility)
            assertEquals(View.GONE, row(qna).mainLayout.visibility)
        }
        connector.disconnect()
        app.session.SocketHelper.socket = null
    }

    /**
     * The call's Q&A tab, selected, once it shows its list. The tab loads its first page on its view
     * and again 500 ms after it is shown, and each reply replaces the list: both have come, so that a
     * late one can't replace what the live socket brings after it.
     */
    private fun qnaTab(activity: VideoCallActivity): QnaFragment {
        selectTab(activity.binding.headerBinding.tabLayout, activity.getString(R.string.QNA))
        idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
        val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        idleUntil { timesSet(qna.getQnaViewModel.questionsResponse) == 2 && qna.binding.shimmerLayout2.adapter != null }
        return qna
    }

    private fun row(qna: QnaFragment): app.databinding.ExhibitorDetailBinding {
        val list = qna.binding.shimmerLayout2
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(0) as app.adapters.QnaAdapter.QnaViewHolder).binding!!
    }
}
