package app.lounge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.QnaAdapter
import app.dorterex.QnAVoteDialog
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport.timesSet
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.liveSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Q&A vote: in a live session's Q&A tab, a tap on a question's up arrow (LikeClickListener)
 * upvotes it on the stand-in server, whose live socket message moves its count; a tap on its vote count then opens the voters dialog
 * (QnAVoteDialog), which lists the voter, and opens again on a second tap.
 */
@RunWith(RobolectricTestRunner::class)
class QnaVoteTest {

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
    fun theUpArrowUpvotesTheQuestion() {
        val asked = JsonObject()
        asked.addProperty("_id", "64f0fe0000000000000000e2")
        asked.addProperty("moduleType", "SESSION")
        asked.addProperty("moduleId", "301")
        asked.addProperty("feedId", "agenda_301")
        asked.addProperty("comment", "Will the keynote be recorded?")
        asked.addProperty("userId", server.db().account("grace@example.com").id)
        asked.addProperty("is_anonymous", "NO")
        asked.addProperty("createdAt", "0")
        // Grace has voted for it already, so its vote count shows 1.
        asked.add("upvotedBy", JsonArray().apply { add(server.db().account("grace@example.com").id) })
        server.db().collection("sessionQuestions").add(asked)

        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)
        // A new default event bus (an earlier test's may hold a queued main-thread event and deliver
        // none), and Ada's app on the live socket.
        freshEventBus()
        val connector = liveSocket(ApplicationProvider.getApplicationContext())

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { timesSet(qna.getQnaViewModel.sessionQuestionsResponse) == 2 && qna.comments.isNotEmpty() }

            val list: RecyclerView = qna.binding.shimmerLayout2
            val shown = {
                list.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
                )
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0) as QnaAdapter.QnaViewHolder
            }
            shown().binding!!.bannerImage.performClick()

            idleUntil { upvoters().contains(ada.id) }
            // Ada's vote comes back on the live socket (QNA / UPVOTE) and the count shown moves from 1 to 2.
            idleUntil(60_000) { qna.comments[0].likes == 2 }
            val row = shown()
            assertEquals("2", row.binding!!.captionText.text.toString())

            // A tap on the question's vote count opens the voters dialog, which lists Ada after Grace.
            row.binding!!.captionText.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) as QnAVoteDialog
            val voters = { dialog.requireDialog().findViewById<RecyclerView>(R.id.rvUpVote) }
            idleUntil { voters().findViewHolderForAdapterPosition(1) != null }
            val voter = voters().findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Ada Lovelace", voter.findViewById<TextView>(R.id.txtUserName).text.toString())

            // Closed, the dialog opens again on a second tap: the vote count takes taps again.
            dialog.dismiss()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) == null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertTrue(shown().binding!!.captionText.isEnabled)
            shown().binding!!.captionText.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) != null }
        }
        connector.disconnect()
        app.session.SocketHelper.socket = null
    }

    private fun upvoters() = server.db().collection("sessionQuestions")
        .map { it.asJsonObject }
        .first { it.get("_id").asString == "64f0fe0000000000000000e2" }
        .getAsJsonArray("upvotedBy")
        .map { it.asString }
}
