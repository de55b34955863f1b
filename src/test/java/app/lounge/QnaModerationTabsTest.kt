package app.lounge

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport.idleUntil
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
 * Q&A moderation: the host of a session whose Q&A is moderated opens its screen; the Q&A
 * tab shows the questions by status in tabs (AskQuestionStatusFragment pages), and the pending
 * page lists only the questions that wait for the host, ten at a time, the next ten when scrolled to
 * its bottom.
 */
@RunWith(RobolectricTestRunner::class)
class QnaModerationTabsTest {

    /**
     * Created fresh before each test by startServer, which also points the app at it; stopServer
     * ends it after each test.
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

    @Test
    fun theHostsPendingTabListsThePendingQuestions() {
        // Flags session 301 as moderated before the screen opens, so that the Q&A tab builds
        // status pages rather than a single list.
        server.db().collection("sessions").map { it.asJsonObject }
            .first { it.get("agenda_id").asString == "301" }
            .addProperty("isModerateQna", 1)
        // Status 2 here and status 1 below: only the status-1 question is expected on the first
        // page.
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000e3", "Will the keynote be recorded?", 2))
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000e4", "Is there a break?", 1))

        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")
            .putExtra("IS_HOST", true)

        // The host flag on the intent, together with the moderated session, decides which Q&A view
        // the tab builds.
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment

            // The tabs are built 500 ms after the tab's view, the pending page loads 500 ms after it shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Three pages are expected, and the first is the one titled Pending.
            idleUntil { qna.tabAdapter.mFragmentList.size == 3 }
            assertEquals("Pending", qna.binding.tabLayout.getTabAt(0)!!.text)
            val pending = qna.tabAdapter.mFragmentList[0] as AskQuestionStatusFragment
            idleUntil { pending.view != null }
            // A second wait, for the page's own delayed load after it shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { pending.adapter != null }

            // The page filters by questionStatus 1, so the stored status-2 question is left out
            // and one row remains.
            assertEquals(1, pending.questionStatus)
            assertEquals(1, pending.adapter!!.itemCount)
            assertEquals("Is there a break?", pending.commentItems[0].comment)
        }
    }

    @Test
    fun thePendingTabLoadsItsNextPageAtItsBottom() {
        server.db().collection("sessions").map { it.asJsonObject }
            .first { it.get("agenda_id").asString == "301" }
            .addProperty("isModerateQna", 1)
        // Twelve questions, all with status 1, are more than the ten that one page request
        // returns.
        for (i in 1..12) {
            // Each id is 24 hex characters, like the seeded ids above; for i = 1, 0xe10 + 1 =
            // 0xe11 formats as "0e11".
            server.db().collection("sessionQuestions").add(question("64f0fe00000000000000%04x".format(0xe10 + i), "Question $i", 1))
        }

        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")
            .putExtra("IS_HOST", true)

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { qna.tabAdapter.mFragmentList.size == 3 }
            val pending = qna.tabAdapter.mFragmentList[0] as AskQuestionStatusFragment
            idleUntil { pending.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { pending.adapter != null }
            // The first request returns 10 of the 12 questions.
            assertEquals(10, pending.adapter!!.itemCount)

            // Scrolled to its bottom, the page asks for the next ten (AskQuestionStatusScrollListener).
            val page = pending.binding.scrollView
            // A 300-pixel-high viewport is shorter than the content, so the scroll below reaches a
            // real bottom and the page's scroll listener can ask for more.
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            page.layout(0, 0, 1080, 300)
            // Scrolling by the measured height of the first child reaches the bottom of the page.
            page.scrollTo(0, page.getChildAt(0).measuredHeight)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { pending.adapter!!.itemCount == 12 }
            // The twelfth row comes from the second page and holds Question 1, the first question
            // stored.
            assertEquals("Question 1", pending.adapter!!.commentItems!![11].comment)
        }
    }

    /**
     * Builds a stored session question on session 301, asked by Grace; only the id, the text and
     * the status differ from call to call.
     */
    private fun question(id: String, text: String, status: Int): JsonObject {
        val asked = JsonObject()
        asked.addProperty("_id", id)
        asked.addProperty("moduleType", "SESSION")
        asked.addProperty("moduleId", "301")
        asked.addProperty("feedId", "agenda_301")
        asked.addProperty("comment", text)
        asked.addProperty("userId", server.db().account("grace@example.com").id)
        asked.addProperty("is_anonymous", "NO")
        asked.addProperty("createdAt", "0")
        // The status decides which page the question is listed on.
        asked.addProperty("status", status)
        asked.add("upvotedBy", JsonArray())
        return asked
    }
}
