/*
 * Checks that picking "most upvoted" in a session's Q&A sort sheet reorders the questions. Two
 * questions for agenda 301 are seeded straight into the server's sessionQuestions collection, and
 * Ada is signed in. The test then waits for QnaFragment's default load, taps its sort label, picks
 * the sheet's most-upvoted row and waits for the reloaded order. Each test gets its own server,
 * started before it and stopped after it.
 */
package app.lounge

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sheets.SortBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport.timesSet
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
 * Sorting a session's Q&A: the tab lists the newest question first; its sort button opens the
 * sort sheet, whose "most upvoted" reloads the list from the stand-in server with the most upvoted
 * question first.
 */
@RunWith(RobolectricTestRunner::class)
class QnaSortTest {

    /**
     * Set in startServer before each test, so no seeded question or token carries over between
     * tests.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        // JUnit runs this after a failed test as well.
        server.stop()
    }

    @Test
    fun sortsTheQuestionsByUpvotes() {
        // Seeded accounts, looked up by email; only their ids are used as asker and voters.
        val grace = server.db().account("grace@example.com")
        val ada = server.db().account("ada@example.com")
        // The older question has two upvotes, the newer none.
        ask("64f0fe0000000000000000e1", "Will the keynote be recorded?", grace.id, ada.id, grace.id)
        // The asker's id fills userId; with no upvoters, upvotedBy is an empty array.
        ask("64f0fe0000000000000000e2", "Is there a break?", grace.id)

        // Stored before the activity is built, so the app's first requests already carry Ada's
        // token.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // AgendaId 301 matches the moduleId written by ask.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")

        // use closes the controller when the block ends, even if an assertion fails.
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The Q&A fragment is added after setup returns, so the test waits until it exists and
            // has a view.
            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
            // Lets delayed main-thread work run, so the fragment's later load can start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Waits for the second response, so a late reply cannot replace the list after it has
            // been checked.
            idleUntil { timesSet(qna.getQnaViewModel.sessionQuestionsResponse) == 2 }
            // With the default order, e2 comes ahead of e1.
            assertEquals(2, qna.comments.size)
            assertEquals("Is there a break?", qna.comments[0].comment)

            // txtLabel acts as the sort button here.
            qna.binding.txtLabel.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(SortBottomSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(SortBottomSheet.TAG) as SortBottomSheet
            // The sheet builds its dialog only once it is shown, so the test waits before looking
            // for the row.
            idleUntil { sheet.dialog != null }
            sheet.dialog!!.findViewById<View>(R.id.txtMostUpvote).performClick()

            // The reload is asynchronous, so the test waits instead of asserting. The first item
            // must also change, because the list already had 2 items before the sort.
            idleUntil { qna.comments.size == 2 && qna.comments[0].comment == "Will the keynote be recorded?" }
            // The fragment's sort field is expected to read 2 after this pick.
            assertEquals(2, qna.sort)
            assertEquals("Is there a break?", qna.comments[1].comment)
        }
    }

    /**
     * Builds one SESSION question for module 301. Each upvoter is appended to upvotedBy in the
     * order given, so ask(e1, text, grace, ada, grace) stores [ada, grace], which is two votes.
     */
    private fun ask(id: String, text: String, asker: String, vararg upvoters: String) {
        val question = JsonObject()
        question.addProperty("_id", id)
        question.addProperty("moduleType", "SESSION")
        question.addProperty("moduleId", "301")
        question.addProperty("feedId", "agenda_301")
        question.addProperty("comment", text)
        question.addProperty("userId", asker)
        question.addProperty("is_anonymous", "NO")
        // Both questions get the same createdAt.
        question.addProperty("createdAt", "0")
        val upvotedBy = JsonArray()
        upvoters.forEach { upvotedBy.add(it) }
        question.add("upvotedBy", upvotedBy)
        // Added straight to the collection, so the activity's first load sees it.
        server.db().collection("sessionQuestions").add(question)
    }
}
