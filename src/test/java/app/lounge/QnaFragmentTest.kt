package app.lounge

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport.timesSet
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
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Q&A: a signed-in attendee opens a live session's screen; its Q&A tab (the session's Q&A
 * engagement) lists the session's questions from the stand-in server; a question asked there is
 * stored by the server and, announced on the live socket, shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class QnaFragmentTest {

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
    fun listsAndAsksTheSessionsQuestions() {
        // Grace has already asked in the keynote.
        val asked = JsonObject()
        asked.addProperty("_id", "64f0fe0000000000000000e1")
        asked.addProperty("moduleType", "SESSION")
        asked.addProperty("moduleId", "301")
        asked.addProperty("feedId", "agenda_301")
        asked.addProperty("comment", "Will the keynote be recorded?")
        asked.addProperty("userId", server.db().account("grace@example.com").id)
        asked.addProperty("is_anonymous", "NO")
        asked.addProperty("createdAt", "0")
        asked.add("upvotedBy", JsonArray())
        server.db().collection("sessionQuestions").add(asked)

        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)
        // A new default event bus: one that an earlier test left with a main-thread event queued
        // delivers none.
        freshEventBus()
        // Ada's app is on the live socket, with the broadcast listener.
        val connector = liveSocket(ApplicationProvider.getApplicationContext())

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment

            // The tab loads its questions on its view and again when it shows (500 ms after).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { timesSet(qna.getQnaViewModel.sessionQuestionsResponse) == 2 }
            assertEquals("Will the keynote be recorded?", qna.comments[0].comment)
            assertEquals(1, qna.binding.shimmerLayout2.adapter!!.itemCount)

            // Ada asks.
            qna.binding.groupNameTxt.setText("Will the slides be shared?")
            qna.binding.txtFooter.performClick()
            idleUntil { questions().size == 2 }
            val stored = questions().first { it.get("comment").asString == "Will the slides be shared?" }
            assertEquals("301", stored.get("moduleId").asString)
            assertEquals(ada.id, stored.get("userId").asString)

            // The box closes, and the question comes back over the live socket and shows in the list.
            idleUntil { qna.binding.groupNameTxt.text.isNullOrEmpty() }
            idleUntil(60_000) { qna.comments.size == 2 }
            assertEquals("Will the slides be shared?", qna.comments[0].comment)
        }
        connector.disconnect()
        app.session.SocketHelper.socket = null
    }

    private fun questions() = server.db().collection("sessionQuestions").map { it.asJsonObject }
}
