package app.lounge

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sheets.PeopleProfileSheet
import app.util2.SecurePrefs
import com.google.gson.JsonPrimitive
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
 * A session's participants tab: Grace has opened the keynote; when Ada opens
 * it, its Participants tab (the session's attendees engagement) lists both from the stand-in
 * server, newest first, a tap on one opens their profile, and its search box narrows the list by
 * name.
 */
@RunWith(RobolectricTestRunner::class)
class ChatParticipantsFragmentTest {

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
    fun listsWhoOpenedTheSession() {
        val keynote = server.db().collection("sessions").map { it.asJsonObject }
            .first { it.get("agenda_id").asString == "301" }
        val attended = com.google.gson.JsonArray()
        attended.add(JsonPrimitive(server.db().account("grace@example.com").id))
        keynote.add("attendedBy", attended)

        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "301")

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is ChatParticipantsFragment && it.view != null } }
            val tab = activity.supportFragmentManager.fragments.first { it is ChatParticipantsFragment } as ChatParticipantsFragment
            // Its tab, the second of the session's sheet, shows its page.
            activity.binding.appBarBinding.tabLayout.getTabAt(1)!!.select()
            assertEquals(1, activity.binding.appBarBinding.contentPager.currentItem)

            idleUntil { tab.listVM.size == 2 }
            assertEquals(listOf("Ada Lovelace", "Grace Hopper"), tab.listVM.map { it.userName })
            assertEquals(2, tab.binding.shimmerLayout1.adapter!!.itemCount)

            // Tapping a participant opens their profile.
            val list = tab.binding.shimmerLayout1
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(PeopleProfileSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(PeopleProfileSheet.TAG) as PeopleProfileSheet
            assertEquals(server.db().account("grace@example.com").id, sheet.requireArguments().getString("AttendeeId"))

            // Searching narrows the shown list.
            tab.binding.lyDesc.setText("grace")
            assertEquals(1, tab.binding.shimmerLayout1.adapter!!.itemCount)
            // The narrowed list stays on screen.
            assertEquals(View.VISIBLE, tab.binding.shimmerLayout1.visibility)
        }
    }
}
