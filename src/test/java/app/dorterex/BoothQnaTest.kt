package app.dorterex

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lounge.QnaFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.postAs
import eventconfig.EventConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Q&A in a booth: a booth whose Q&A is on shows a Q&A tab in its profile (after its team); a
 * question asked there reaches the stand-in server as the booth's, the ask box is emptied
 * when the server has taken it, and the question shows in the tab's list; another user's vote and
 * answer reach that open list on the live socket. Shown, the tab lists the questions asked in the booth (and none of
 * another booth's); a tap on a question's up arrow stores the vote, and a tap on its vote count lists its voters.
 */
@RunWith(RobolectricTestRunner::class)
class BoothQnaTest {

    private lateinit var server: StandInServer
    private lateinit var ada: server.Db.Account

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        EventConfig.setEventId(app, 101)
        // Baker Library turns its Q&A on.
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("qna", 1)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun asksAQuestionInTheBooth() {
        // A new default event bus (an earlier test's may hold a queued main-thread event and deliver
        // none), and no live socket of an earlier test's server: the main screen connects its own.
        freshEventBus()
        app.session.SocketHelper.socket?.disconnect()
        app.session.SocketHelper.socket = null

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val pager = profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager
            assertEquals(2, pager.adapter!!.count)
            pager.currentItem = 1
            val qna = profile.childFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
            // The tab shows its list (none yet) 500 ms after it is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { qna.binding.shimmerLayout2.adapter != null && app.session.SocketHelper.socket?.connected() == true }

            qna.binding.groupNameTxt.setText("Are the archives open on Sunday?")
            qna.binding.txtFooter.performClick()
            idleUntil { server.db().collection("moduleQuestions").size() == 1 }
            val stored = server.db().collection("moduleQuestions")[0].asJsonObject
            assertEquals("BOOTH", stored.get("moduleType").asString)
            assertEquals("401", stored.get("moduleId").asString)
            assertEquals(ada.id, stored.get("userId").asString)
            idleUntil { qna.binding.groupNameTxt.text.isNullOrEmpty() }
            // The question comes back on the live socket and shows in the list.
            idleUntil(60_000) { qna.binding.shimmerLayout2.adapter!!.itemCount == 1 }
            assertEquals("Are the archives open on Sunday?", qna.listItems[0].comment)

            // Grace votes for it and answers it; the live socket brings both to Ada's open list.
            val asked = "\"moduleType\":\"BOOTH\",\"moduleId\":\"401\",\"questionId\":\"${stored.get("_id").asString}\""
            assertEquals(200, postAs(server, "grace@example.com", "common/answer/question", "{$asked,\"isUpvote\":\"YES\"}"))
            idleUntil { qna.listItems[0].likes == 1 }
            val list = qna.binding.shimmerLayout2
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            assertEquals("1", (list.findViewHolderForAdapterPosition(0) as app.adapters.QnaAdapter.QnaViewHolder).binding!!.captionText.text.toString())
            assertEquals(200, postAs(server, "grace@example.com", "common/answer/question", "{$asked,\"action\":2,\"answer\":\"Yes, from noon.\"}"))
            idleUntil {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtAnswer).text.toString() == "Yes, from noon."
            }
        }
    }

    @Test
    fun listsTheBoothsQuestions() {
        // One question asked at Baker Library, one at the Hopkins Center.
        for ((module, text) in listOf("401" to "Where is the reading room?", "402" to "When does the show start?")) {
            server.db().collection("moduleQuestions").add(com.google.gson.JsonObject().apply {
                addProperty("_id", server.db().newId())
                addProperty("moduleType", "BOOTH")
                addProperty("moduleId", module)
                addProperty("comment", text)
                addProperty("userId", ada.id)
                addProperty("isAnonymous", 0)
                add("upvotedBy", com.google.gson.JsonArray())
            })
        }

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.currentItem = 1
            val qna = profile.childFragmentManager.fragments.first { it is QnaFragment } as QnaFragment

            val list = qna.binding.shimmerLayout2
            // The tab asks for its questions 500 ms after it is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { list.adapter != null && list.adapter!!.itemCount > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0) as app.adapters.QnaAdapter.QnaViewHolder
            assertEquals("Where is the reading room?", row.binding!!.titleText.text.toString())

            // Ada's tap on its up arrow stores her vote (common/answer/question).
            row.binding!!.bannerImage.performClick()
            idleUntil { server.db().collection("moduleQuestions")[0].asJsonObject.getAsJsonArray("upvotedBy").contains(com.google.gson.JsonPrimitive(ada.id)) }
            list.layout(0, 0, 1080, 1920)
            // A tap on its vote count opens the voters dialog, which lists Ada.
            (list.findViewHolderForAdapterPosition(0) as app.adapters.QnaAdapter.QnaViewHolder).binding!!.captionText.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag(QnAVoteDialog.TAG) as QnAVoteDialog
            val voters = { dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.torritra.dartmouthfest.R.id.rvUpVote) }
            idleUntil { voters().findViewHolderForAdapterPosition(0) != null }
            assertEquals("Ada Lovelace", voters().findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<android.widget.TextView>(com.torritra.dartmouthfest.R.id.txtUserName).text.toString())
        }
    }
}
