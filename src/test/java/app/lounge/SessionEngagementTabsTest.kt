/*
 * Runs SessionDetailActivity for session 301 against a per-test StandInServer and checks its polls
 * and chat tabs. Content is seeded first by API calls made as Grace and waited on with
 * blockingGet. The screen is then opened through openKeynote, either as Ada or as Grace with
 * IS_HOST. openPollsTab and firstPollRow wait in stages: tabs loaded, tab selected, fragment
 * filled, row laid out. Votes and live-channel membership are checked on the server's own records
 * rather than in the UI.
 */
package app.lounge

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import app.adapters.PollOptionAdapter
import app.api.ApiService
import app.session.SocketHelper
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.OptionsItem
import com.torritra.models.dorteRex.PollRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import engage.EngageTestSupport
import eventconfig.EventConfig
import engage.EngageTestSupport.descendants
import engage.EngageTestSupport.idleUntil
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
 * Jobs 5 and 6 of sessions from the session screen: the keynote's sheet has a polls tab (its third)
 * and a chat tab (its fourth); each, tapped, shows what the stand-in server keeps for the session.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEngagementTabsTest {

    /**
     * A new server is made in startServer for each test, so polls, votes and chat never leak
     * between tests.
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

    /** Grace, the keynote's moderator, creates a radio poll on it: "Which language next?", BASIC or Lisp. */
    private fun graceCreatesAPoll() {
        val poll = PollRequest()
        poll.moduleType = "SESSION"
        // This is the same session as the AgendaId extra that openKeynote passes, so the screen
        // under test lists this poll.
        poll.sessionId = 301
        poll.pollQuestion = "Which language next?"
        poll.options = listOf(OptionsItem().apply { title = "BASIC" }, OptionsItem().apply { title = "Lisp" })
        poll.pollType = "RADIO"
        (EngageTestSupport.signedIn(server, "grace@example.com").i as ApiService)
            .createPollLiveAgenda(Request(Payload(poll))).blockingGet()
    }

    /** Selects the session screen's polls tab and gives its page once it lists the session's polls. */
    private fun openPollsTab(activity: SessionDetailActivity): PollFragment {
        // The polls tab, at index 2, is selected only after tabsLoaded is true, since before that
        // getTabAt(2) may be null.
        idleUntil { activity.tabsLoaded }
        activity.binding.appBarBinding.tabLayout.getTabAt(2)!!.select()
        // Advances the clock 600 ms so delayed work posted by the tab selection runs before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idleUntil { activity.supportFragmentManager.fragments.any { it is PollFragment && it.pollList.isNotEmpty() } }
        return activity.supportFragmentManager.fragments.first { it is PollFragment } as PollFragment
    }

    /** The first poll's row in the polls tab, once it is laid out. */
    private fun firstPollRow(polls: PollFragment): PollOptionAdapter.PollViewHolder {
        // Among all RecyclerViews under the page, the identity check (===) picks out the one
        // backed by the fragment's own pollAdapter.
        val list = descendants(polls.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter === polls.pollAdapter }
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0) as PollOptionAdapter.PollViewHolder
    }

    /**
     * Ada is the viewer by default. The token from signIn must be stored under AccessToken before
     * buildActivity, and the intent carries only the session as the string "301".
     */
    private fun openKeynote(email: String = "ada@example.com"): Intent {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account(email)))
        return Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")
    }

    /** The polls tab joins the session's live channel while it shows, and leaves it when it goes. */
    @Test
    fun thePollsTabListsTheSessionsPolls() {
        graceCreatesAPoll()
        val intent = openKeynote()
        // This connection is disconnected and SocketHelper.socket is cleared after the activity
        // closes, so the next test does not find this socket.
        val connector = EngageTestSupport.liveSocket(ApplicationProvider.getApplicationContext())

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val polls = openPollsTab(activity)
            assertEquals("Which language next?", polls.pollList[0].pollQuestion)
            // An attendee sees no poll form, nor its character counters.
            assertFalse(polls.requireView().findViewById<android.view.View>(com.torritra.dartmouthfest.R.id.tvPollQuestionCount).isShown)
            // The channel name joins the current event id and the session id; for example, an
            // event id of 7 gives "session_7_301".
            val channel = "session_" + EventConfig.eventId + "_301"
            // A count of 1 means the open polls tab has joined. Selecting the chat tab (index 3)
            // must bring the count back to 0.
            idleUntil { server.inChannel(channel) == 1 }
            activity.binding.appBarBinding.tabLayout.getTabAt(3)!!.select()
            idleUntil { server.inChannel(channel) == 0 }
        }
        connector.disconnect()
        SocketHelper.socket = null
    }

    /**
     * An attendee votes: the moderator's poll is live, and Ada's tap on its second option
     * in the polls tab sends her vote, which the server keeps.
     */
    @Test
    fun anAttendeeVotesInTheSessionsPoll() {
        graceCreatesAPoll()
        val ada = server.db().account("ada@example.com")

        Robolectric.buildActivity(SessionDetailActivity::class.java, openKeynote()).setup().use { controller ->
            val activity = controller.get()
            val polls = openPollsTab(activity)
            // Child 1 of optionsLayout is the second option, Lisp, following the order in which
            // graceCreatesAPoll lists the options.
            firstPollRow(polls).binding.optionsLayout!!.getChildAt(1).performClick()

            // Re-reads the stored poll on every call, so the wait below sees the vote as soon as
            // the server saves it. Option index 1 is Lisp.
            val lisp = { server.db().collection("sessionPolls").map { it.asJsonObject }
                .first { it.get("pollQuestion").asString == "Which language next?" }
                .getAsJsonArray("option")[1].asJsonObject }
            // The ?. treats an option with no voters array yet as not voted, instead of throwing
            // while the vote is still on its way.
            idleUntil { lisp().getAsJsonArray("voters")?.contains(com.google.gson.JsonPrimitive(ada.id)) == true }
            assertEquals(true, lisp().getAsJsonArray("voters").contains(com.google.gson.JsonPrimitive(ada.id)))
        }
    }

    /** Grace, hosting the keynote, opens its polls tab after Ada's vote for Lisp: Lisp has 100%. */
    @Test
    fun theHostSeesThePollsResults() {
        graceCreatesAPoll()
        // Looks the poll up by its question to get the _id the server gave it and its second
        // option's _id, which the vote request needs.
        val poll = server.db().collection("sessionPolls").map { it.asJsonObject }.first { it.get("pollQuestion").asString == "Which language next?" }
        val vote = PollRequest()
        vote.sessionId = 301
        vote.pollId = poll.get("_id").asString
        vote.optionId = poll.getAsJsonArray("option")[1].asJsonObject.get("_id").asString
        (EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService).votePollAgenda(Request(Payload(vote))).blockingGet()

        // Opened as Grace, with IS_HOST set to true, so the polls tab shows results rather than a
        // voting form.
        Robolectric.buildActivity(SessionDetailActivity::class.java, openKeynote("grace@example.com").putExtra("IS_HOST", true)).setup().use { controller ->
            val row = firstPollRow(openPollsTab(controller.get()))
            val shown = descendants(row.binding.optionsLayout!!).filterIsInstance<TextView>().map { it.text.toString() }
            // With one vote, cast for Lisp, Lisp's share is 1 of 1, which is 100%. The assertion
            // message lists every text shown, so a failure shows what appeared instead.
            assertTrue(shown.toString(), "100%" in shown)
        }
    }

    @Test
    fun theChatTabListsTheSessionsChat() {
        val welcome = LiveChatRequest()
        // moduleId 301 ties the message to the keynote that openKeynote opens below.
        welcome.moduleId = 301
        welcome.type = "SESSION"
        welcome.message = "Welcome to the keynote"
        (EngageTestSupport.signedIn(server, "grace@example.com").i as ApiService)
            .createSessionChat(Request(Payload(welcome))).blockingGet()

        Robolectric.buildActivity(SessionDetailActivity::class.java, openKeynote()).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.tabsLoaded }
            // Index 3 is the chat tab; it is selected only once tabsLoaded is true.
            activity.binding.appBarBinding.tabLayout.getTabAt(3)!!.select()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil {
                activity.supportFragmentManager.fragments.any {
                    // The view != null check keeps binding from being read before the fragment has
                    // a view, and the elvis operator counts a missing adapter as zero items.
                    it is GroupChatFragment && it.view != null && (it.binding.shimmerLayout.adapter?.itemCount ?: 0) > 0
                }
            }
            val chat = activity.supportFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            // Message 0 is Grace's welcome, the only chat message seeded before the screen opened.
            assertEquals("Grace", (chat.binding.shimmerLayout.adapter as app.adapters.GroupChatAdapter).messages[0].firstName)
        }
    }
}
