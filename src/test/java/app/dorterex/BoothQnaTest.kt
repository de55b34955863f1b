package app.dorterex

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.adapters.QnaAdapter
import androidx.test.core.app.ApplicationProvider
import app.lounge.QnaFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.freshLiveSocket
import engage.EngageTestSupport.postAs
import engage.EngageTestSupport.storePicture
import eventconfig.EventConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * answer reach that open list on the live socket, where Ada, who doesn't host the booth, sees the answer but no
 * answer box and no host control; her own picture shows beside the question box. Shown, the tab lists the questions
 * asked in the booth (and none of another booth's); a tap on a question's up arrow stores the vote, and a tap on its
 * vote count lists its voters. The booth's host (Grace at Baker Library) opens the asker's profile from her picture,
 * answers a question from its row, and edits and deletes the answer from the row's options menu; the row, loaded from the
 * list, shows Ada's name and carries her picture; a question asked with the ask box's "Ask anonymously" (the booth allows it) is stored anonymous, and its row shows no name and no one's picture. Its options menu's Delete removes the question from the server, and the Q&A opened again lists none.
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
        // Ada hosts no booth (the stored settings outlive a test).
        SecurePrefs.getInstance(app)!!.putInt("PartnerId", 0)
        EventConfig.setEventId(app, 101)
        // Baker Library turns its Q&A on, and lets questions be asked anonymously.
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.apply { addProperty("qna", 1); addProperty("qnaAnonymous", 1) }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun asksAQuestionInTheBooth() {
        freshLiveSocket()

        // Ada's own picture and every user's thumb, in the CDN's profile folder.
        storePicture(server, "profile/ada.png", "profile/ada-thumb.jpg", "profile/grace-thumb.jpg")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("LoggedInUserProfileThumb", "ada.png")

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            assertEquals(2, profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.adapter!!.count)
            val qna = showQnaTab(profile)
            idleUntil { app.session.SocketHelper.socket?.connected() == true }
            // Her own picture shows beside the question box.
            idleUntil { qna.binding.rlSilentImg.drawable is BitmapDrawable }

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
            val row = {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                (list.findViewHolderForAdapterPosition(0) as QnaAdapter.QnaViewHolder).binding!!
            }
            idleUntil { row().searchEditText.text.toString() == "Yes, from noon." }
            // Ada sees the answer, but no answer box and no host control.
            assertEquals(View.VISIBLE, row().linearLayoutF.visibility)
            assertFalse(row().searchEditText.isFocusable)
            assertEquals(View.GONE, row().mainLayout.visibility)
            assertEquals(View.GONE, row().linearLayoutH.visibility)
            assertEquals(View.GONE, row().rootLayout.visibility)

            // Focused, the ask box offers "Ask anonymously"; Ada ticks it and asks, then Grace asks by name. Opened
            // again, the booth's Q&A lists the anonymous question between the two named ones, with no name and no
            // one's picture, while the named rows bound around it get theirs.
            qna.binding.groupNameTxt.requestFocus()
            assertEquals(View.VISIBLE, qna.binding.rsvpActionTxtView.visibility)
            qna.binding.rsvpActionTxtView.performClick()
            assertTrue(qna.binding.followPreference.isChecked)
            qna.binding.groupNameTxt.setText("Is there parking?")
            qna.binding.txtFooter.performClick()
            idleUntil { server.db().collection("moduleQuestions").size() == 2 }
            assertEquals(1, server.db().collection("moduleQuestions")[1].asJsonObject.get("isAnonymous").asInt)
            assertEquals(200, postAs(server, "grace@example.com", "common/create/question",
                "{\"moduleType\":\"BOOTH\",\"moduleId\":\"401\",\"question\":\"And a cloakroom?\"}"))
            profile.dismiss()
            val again = DorteRexProfileFragment.newInstance(401)
            again.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            val rows = showQnaTab(again).binding.shimmerLayout2
            val at = { i: Int ->
                rows.measure(0, 0)
                rows.layout(0, 0, 1080, 1920)
                (rows.findViewHolderForAdapterPosition(i) as QnaAdapter.QnaViewHolder).binding!!
            }
            idleUntil { at(0).avatarImage.drawable is BitmapDrawable && at(2).avatarImage.drawable is BitmapDrawable }
            assertEquals("Is there parking?", at(1).titleText.text.toString())
            assertEquals("", at(1).detailText.text.toString())
            assertFalse(at(1).avatarImage.drawable is BitmapDrawable)
        }
    }

    @Test
    fun theHostAnswersFromTheRow() {
        freshLiveSocket()
        val questionId = server.db().newId()
        server.db().collection("moduleQuestions").add(com.google.gson.JsonObject().apply {
            addProperty("_id", questionId)
            addProperty("moduleType", "BOOTH")
            addProperty("moduleId", "401")
            addProperty("comment", "Are the archives open on Sunday?")
            addProperty("userId", ada.id)
            addProperty("isAnonymous", 0)
            add("upvotedBy", com.google.gson.JsonArray())
        })
        val stored = { server.db().collection("moduleQuestions")[0].asJsonObject }
        // Grace hosts Baker Library.
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        prefs.putInt("PartnerId", 401)
        // Ada's picture (her thumb), in the CDN's profile folder.
        storePicture(server, "profile/ada-thumb.jpg")

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            val qna = showQnaTab(profile)
            assertTrue(qna.isHost)
            val list = qna.binding.shimmerLayout2
            idleUntil { list.adapter!!.itemCount == 1 && app.session.SocketHelper.socket?.connected() == true }
            val row = {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                (list.findViewHolderForAdapterPosition(0) as QnaAdapter.QnaViewHolder).binding!!
            }
            val menuRow = { id: Int -> shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(id) }
            assertEquals("Ada Lovelace", row().detailText.text.toString())
            // Her loaded picture replaces the placeholder.
            idleUntil { row().avatarImage.drawable is BitmapDrawable }

            // A tap on the asker's picture opens Ada's profile.
            row().avatarImage.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) as DialogFragment
            assertEquals(ada.id, sheet.requireArguments().getString("AttendeeId"))
            sheet.dismiss()

            // Answer opens the answer box; Grace types and submits.
            assertEquals(View.GONE, row().linearLayoutF.visibility)
            row().bodyLayout.performClick()
            assertEquals(View.VISIBLE, row().mainLayout.visibility)
            row().searchEditText.setText("Yes, from noon.")
            row().extraLayout.performClick()
            idleUntil { stored().get("answer")?.asString == "Yes, from noon." }
            // The answer comes back on the live socket and shows on the row, with the options menu.
            idleUntil(60_000) { qna.listItems[0].answer == "Yes, from noon." }
            assertEquals("Yes, from noon.", row().searchEditText.text.toString())
            assertEquals(View.GONE, row().mainLayout.visibility)
            assertEquals(View.VISIBLE, row().rootLayout.visibility)

            // The menu's edit opens the box on the answer, and Cancel puts the row back.
            row().logoImage.performClick()
            menuRow(R.id.menuItemLayout).performClick()
            assertEquals(View.VISIBLE, row().mainLayout.visibility)
            row().footerLayout.performClick()
            assertEquals(View.GONE, row().mainLayout.visibility)
            assertEquals(View.VISIBLE, row().rootLayout.visibility)

            // The edit changes the stored answer.
            row().logoImage.performClick()
            menuRow(R.id.menuItemLayout).performClick()
            row().searchEditText.setText("Yes, from noon to six.")
            row().extraLayout.performClick()
            idleUntil { stored().get("answer")?.asString == "Yes, from noon to six." }
            idleUntil(60_000) { qna.listItems[0].answer == "Yes, from noon to six." }

            // Its delete-answer row removes the answer.
            row().logoImage.performClick()
            menuRow(R.id.menuItemLayout2).performClick()
            idleUntil { stored().get("answer") == null }
            idleUntil(60_000) { qna.listItems[0].answer.isNullOrEmpty() }
            assertEquals(View.GONE, row().linearLayoutF.visibility)

            // Answered again, the question goes through its options menu's Delete: gone from the server, and her
            // booth's Q&A, opened again, lists none.
            row().bodyLayout.performClick()
            row().searchEditText.setText("Yes.")
            row().extraLayout.performClick()
            idleUntil(60_000) { qna.listItems[0].answer == "Yes." }
            row().logoImage.performClick()
            menuRow(R.id.menuItemLayout1).performClick()
            idleUntil { server.db().collection("moduleQuestions").size() == 0 }
            profile.dismiss()
            val again = DorteRexProfileFragment.newInstance(401)
            again.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            assertEquals(0, showQnaTab(again).binding.shimmerLayout2.adapter!!.itemCount)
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
            val list = showQnaTab(profile).binding.shimmerLayout2
            idleUntil { list.adapter!!.itemCount > 0 }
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

    /**
     * A question asked in the booth before the Q&A tab's list has come (the server is slow with it)
     * shows at the top of the tab's list when the live socket brings it.
     */
    @Test
    fun aQuestionAskedBeforeTheListComesShows() {
        freshLiveSocket()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { app.session.SocketHelper.socket?.connected() == true }
            // From when the Q&A tab is made, the server answers nothing until the question has shown.
            val answer = java.util.concurrent.CountDownLatch(1)
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, savedInstanceState: android.os.Bundle?) {
                    if (f !is QnaFragment) return
                    val held = java.util.concurrent.CountDownLatch(1)
                    kotlin.concurrent.thread { synchronized(server.db()) { held.countDown(); answer.await() } }
                    held.await()
                }
            }, true)
            try {
                val profile = DorteRexProfileFragment.newInstance(401)
                profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
                val qna = { profile.childFragmentManager.fragments.firstOrNull { it is QnaFragment } as QnaFragment? }
                idleUntil { profile.isAdded && qna()?.lifecycle?.currentState?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) == true }
                server.broadcast(com.google.gson.JsonParser.parseString("""{"to": "booth_101_401", "organiserId": 1, "data": {"section": "QNA",
                    "payload": {"action": "ASK", "data": {"comment_id": "64f0fe00000000000000aa01", "comment": "Is the shop open?", "isApproved": "1"}}}}""").asJsonObject)
                idleUntil { qna()!!.listItems.size == 1 }
                val list = qna()!!.binding.shimmerLayout2
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                assertEquals("Is the shop open?", (list.findViewHolderForAdapterPosition(0) as QnaAdapter.QnaViewHolder).binding!!.titleText.text.toString())
            } finally {
                answer.countDown()
            }
        }
    }

    /** Closed at once after its Q&A tab is shown, the booth's profile closes, and the tab's reload half a second later is dropped. */
    @Test
    fun closesRightAfterTheQnaTabIsShown() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.currentItem = 1
            profile.dismiss()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertFalse(profile.isAdded)
        }
    }

    /**
     * The booth's Q&A tab, shown: it loads its list when it is made (FragmentDeferredTask 0), and again 500 ms
     * after it shows; the second list is the one shown.
     */
    private fun showQnaTab(profile: DorteRexProfileFragment): QnaFragment {
        idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
        val qna = profile.childFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
        idleUntil { qna.binding.shimmerLayout2.adapter != null }
        val first = qna.binding.shimmerLayout2.adapter
        profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idleUntil { qna.binding.shimmerLayout2.adapter !== first }
        return qna
    }
}
