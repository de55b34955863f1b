package app.dorterex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The Q&A votes sheet, opened on the main screen for a session's question as the Q&A list opens
 * it, asks the stand-in server who voted for the question and lists them (Grace).
 */
@RunWith(RobolectricTestRunner::class)
class QnAVoteDialogTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Ada signed in on the main screen, the votes sheet shown for a question with these voters. */
    private fun onVoteSheet(questionId: String, upvotedBy: List<String>, test: (QnAVoteDialog, () -> RecyclerView) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        val question = JsonObject()
        question.addProperty("_id", questionId)
        question.add("upvotedBy", JsonArray().apply { upvotedBy.forEach { add(it) } })
        server.db().collection("sessionQuestions").add(question)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val dialog = QnAVoteDialog("", questionId, "SESSION_TYPE", "1")
            dialog.show(controller.get().supportFragmentManager, QnAVoteDialog.TAG)
            test(dialog) { dialog.requireDialog().findViewById<RecyclerView>(R.id.rvUpVote) }
        }
    }

    private fun grace() = server.db().account("grace@example.com").id

    @Test
    fun listsWhoVoted() = onVoteSheet("q-votes-1", listOf(grace())) { dialog, list ->
        idleUntil { dialog.dialog != null && list().findViewHolderForAdapterPosition(0) != null }
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Grace Hopper", row.findViewById<TextView>(R.id.txtUserName).text.toString())
    }

    /** A voter whose account is gone comes back with its id only, no profile pictures: both voters are listed. */
    @Test
    fun listsAVoterWithoutProfilePictures() = onVoteSheet("q-votes-2", listOf("64f0aa00000000000000ffff", grace())) { dialog, list ->
        idleUntil { dialog.dialog != null && list().findViewHolderForAdapterPosition(1) != null }
        val row = list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Grace Hopper", row.findViewById<TextView>(R.id.txtUserName).text.toString())
    }

    /** Eleven voters come in pages of ten: scrolled to the bottom, the sheet loads the second page with the eleventh. */
    @Test
    fun loadsTheNextPageOfVotersAtTheBottom() = onVoteSheet("q-votes-3", (10..19).map { "64f0aa0000000000000000$it" } + grace()) { dialog, list ->
        val scroll = { dialog.fragmentDorteRexUserUpVoteBinding.scrollContainer }
        idleUntil { dialog.dialog != null && list().adapter?.itemCount == 10 && scroll().getChildAt(0).height > scroll().height }
        scroll().scrollTo(0, scroll().getChildAt(0).height)
        idleUntil { list().adapter?.itemCount == 11 && list().findViewHolderForAdapterPosition(10) != null }
        val row = list().findViewHolderForAdapterPosition(10)!!.itemView
        assertEquals("Grace Hopper", row.findViewById<TextView>(R.id.txtUserName).text.toString())
    }
}
