package app.lounge

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.QnaAdapter
import app.adapters.TabsPagerAdapter
import app.sheets.SessionDetailBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.storePicture
import eventconfig.EventConfig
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
import java.time.Duration

/**
 * Q&A row actions in a live session's Q&A tab against the stand-in server, the session
 * joined from its sheet on the main screen's happening-now tab: the host (Grace, a speaker of the
 * keynote, as the navigate reply's speaker_id says) opens Ada's question's answer box (it counts
 * down from 300, Submit dim while empty), answers it, and Cancel puts the row back before she
 * answers again; an attendee (Ada, joined the same way) sees a question, its votes and its answer
 * but no answer box and no host control, and a tap on the asker's picture opens her profile; and the
 * host of a moderated Q&A accepts and rejects pending questions on the pending page.
 */
@RunWith(RobolectricTestRunner::class)
class QnaRowActionsTest {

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
    fun theHostAnswersAndEditsTheAnswer() {
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000f1", "Will the keynote be recorded?", "ada@example.com", null))
        storePicture(server, "profile/ada-thumb.jpg")
        open("grace@example.com") { activity ->
            val qna = qnaTab(activity)
            idleUntil { qna.comments.isNotEmpty() }
            // Ada's row shows her picture, from the CDN's profile folder, not the placeholder.
            idleUntil { row(qna.binding.shimmerLayout2, 0).binding!!.avatarImage.drawable is BitmapDrawable }
            val row = row(qna.binding.shimmerLayout2, 0)
            assertTrue(row.binding!!.avatarImage.drawable is BitmapDrawable)
            // The host's row offers Answer, which opens the answer box.
            assertEquals(View.VISIBLE, row.binding!!.linearLayoutH.visibility)
            assertEquals(View.GONE, row.binding!!.linearLayoutF.visibility)
            row.binding!!.bodyLayout.performClick()
            assertEquals(View.VISIBLE, row.binding!!.linearLayoutF.visibility)
            assertEquals(View.VISIBLE, row.binding!!.mainLayout.visibility)
            // The answer box counts down from 300 characters; Submit is dim while it is empty.
            assertEquals("300", row.binding!!.nameText.text.toString())
            assertEquals(0.5F, row.binding!!.extraLayout.alpha, 0F)

            row.binding!!.searchEditText.setText("Yes, it will be online tomorrow.")
            assertEquals("268", row.binding!!.nameText.text.toString())
            assertEquals(1F, row.binding!!.extraLayout.alpha, 0F)
            row.binding!!.extraLayout.performClick()
            idleUntil { stored("64f0fe0000000000000000f1")?.get("answer")?.asString == "Yes, it will be online tomorrow." }

            // Opened again, Cancel puts the row back.
            row(qna.binding.shimmerLayout2, 0).binding!!.bodyLayout.performClick()
            row(qna.binding.shimmerLayout2, 0).binding!!.footerLayout.performClick()
            assertEquals(View.GONE, row(qna.binding.shimmerLayout2, 0).binding!!.linearLayoutF.visibility)
            assertEquals(View.VISIBLE, row(qna.binding.shimmerLayout2, 0).binding!!.linearLayoutH.visibility)

            // A new answer replaces the first.
            row(qna.binding.shimmerLayout2, 0).binding!!.bodyLayout.performClick()
            row(qna.binding.shimmerLayout2, 0).binding!!.searchEditText.setText("Yes, on Friday.")
            row(qna.binding.shimmerLayout2, 0).binding!!.extraLayout.performClick()
            idleUntil { stored("64f0fe0000000000000000f1")?.get("answer")?.asString == "Yes, on Friday." }
        }
    }

    @Test
    fun anAttendeeSeesTheQuestionAndItsAnswer() {
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000f2", "Is there a break?", "grace@example.com", null)
            .apply { addProperty("answer", "Yes, at eleven.") })
        open("ada@example.com") { activity ->
            val qna = qnaTab(activity)
            idleUntil { qna.comments.isNotEmpty() }

            val row = row(qna.binding.shimmerLayout2, 0).binding!!
            assertEquals("Is there a break?", row.titleText.text.toString())
            assertEquals("0", row.captionText.text.toString())
            assertEquals("Yes, at eleven.", row.searchEditText.text.toString())
            assertEquals(View.VISIBLE, row.linearLayoutF.visibility)
            assertFalse(row.searchEditText.isFocusable)
            // No answer box and no host control.
            assertEquals(View.GONE, row.mainLayout.visibility)
            assertEquals(View.GONE, row.linearLayoutH.visibility)
            assertEquals(View.GONE, row.rootLayout.visibility)

            // A tap on the asker's picture opens Grace's profile.
            row.avatarImage.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) != null }
            assertEquals(server.db().account("grace@example.com").id, activity.supportFragmentManager
                .findFragmentByTag(app.sheets.PeopleProfileSheet.TAG)!!.requireArguments().getString("AttendeeId"))
        }
    }

    @Test
    fun theModeratorAcceptsAndRejects() {
        server.db().collection("sessions").map { it.asJsonObject }
            .first { it.get("agenda_id").asString == "301" }
            .addProperty("isModerateQna", 1)
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000f3", "Will the keynote be recorded?", "grace@example.com", 1))
        server.db().collection("sessionQuestions").add(question("64f0fe0000000000000000f4", "Buy my product?", "grace@example.com", 1))
        open("grace@example.com") { activity ->
            val qna = qnaTab(activity)
            idleUntil { qna.tabAdapter.mFragmentList.size == 3 }
            val pending = qna.tabAdapter.mFragmentList[0] as AskQuestionStatusFragment
            idleUntil { pending.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { pending.adapter != null && pending.commentItems.size == 2 }

            // Newest first: the second question is the first row.
            row(pending.binding.shimmerList, 0).binding!!.actionLayout.performClick()
            idleUntil { stored("64f0fe0000000000000000f4")?.get("status")?.asInt == 3 }
            // The rejected question leaves the pending page; the accepted one too.
            idleUntil { pending.commentItems.size == 1 && pending.adapter!!.itemCount == 1 }
            row(pending.binding.shimmerList, 0).binding!!.headerLayout.performClick()
            idleUntil { stored("64f0fe0000000000000000f3")?.get("status")?.asInt == 2 }
            idleUntil { pending.adapter!!.itemCount == 0 }
        }
    }

    /** Signs the user in; on the main screen her happening-now tab's keynote row opens its sheet, whose join opens the session. */
    private fun open(email: String, body: (SessionDetailActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account(email)))
        EventConfig.setEventId(app, 101)
        val intent = Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }
            tabList.findViewHolderForAdapterPosition(activity.tabs.indexOfFirst { it.tabOrignalName == "HAPPENING_NOW" })!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val now = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as HappeningNowFragment2
            val list = ((now.fragmentLayoutBinding.viewPager.adapter as TabsPagerAdapter).getItem(0) as HappeningNowFragment).getLayoutBinding().recyclerView
            idleUntil { list.childCount > 0 }
            list.getChildAt(0).performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet?)
                ?.statusView?.tag == activity.getString(R.string.JOIN_SESSION) }
            (activity.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet).statusView!!.performClick()
            shadowOf(activity).nextStartedActivity
        }
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { body(it.get()) }
    }

    private fun qnaTab(activity: SessionDetailActivity): QnaFragment {
        idleUntil { activity.supportFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
        val qna = activity.supportFragmentManager.fragments.first { it is QnaFragment } as QnaFragment
        // The tab loads its questions (or builds its status tabs) 500 ms after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return qna
    }

    private fun row(list: RecyclerView, position: Int): QnaAdapter.QnaViewHolder {
        list.scrollToPosition(position)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as QnaAdapter.QnaViewHolder
    }

    private fun stored(id: String) = server.db().collection("sessionQuestions")
        .map { it.asJsonObject }
        .firstOrNull { it.get("_id").asString == id }

    private fun question(id: String, text: String, asker: String, status: Int?): JsonObject {
        val asked = JsonObject()
        asked.addProperty("_id", id)
        asked.addProperty("moduleType", "SESSION")
        asked.addProperty("moduleId", "301")
        asked.addProperty("feedId", "agenda_301")
        asked.addProperty("comment", text)
        asked.addProperty("userId", server.db().account(asker).id)
        asked.addProperty("is_anonymous", "NO")
        asked.addProperty("createdAt", "0")
        if (status != null) asked.addProperty("status", status)
        asked.add("upvotedBy", JsonArray())
        return asked
    }
}
