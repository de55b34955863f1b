package app.schedule.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * My schedule: an attendee has put the workshop on the schedule; on the main screen the
 * my-schedule sessions tab loads it from the stand-in server and shows it in one row.
 */
@RunWith(RobolectricTestRunner::class)
class MySessionFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        EngageTestSupport.freshSnackbars()
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun listsTheScheduledSession() {
        val add = UserInteractionRequest()
        add.agendaId = 302
        (EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService)
            .addMySchedule(Request(Payload(add))).blockingGet()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = showTab(controller.get())
            val list = fragment.fragmentMyScheduleSessionBinding.shimmerList
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            assertEquals("Workshop: Writing your first compiler", fragment.sessions[0].name)
            // The session's row is drawn.
            idleUntil { list.childCount > 0 }
            assertEquals(1, list.childCount)
        }
    }

    /** Two sessions on one day: only the first row is headed by the day's date. */
    @Test
    fun showsTheDateOnceForOneDay() {
        val infos = server.db().collection("sessions").map { it.asJsonObject.getAsJsonObject("agendaInfo") }
        infos[2].add("startTimeMilli", infos[1].get("startTimeMilli"))
        signInWithAllButTheFirstScheduled()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = showTab(controller.get())
            val list = fragment.fragmentMyScheduleSessionBinding.shimmerList
            idleUntil { list.findViewHolderForAdapterPosition(1) != null }
            val second = list.findViewHolderForAdapterPosition(1) as meetings.schedule.ScheduleAdapter.SessionViewHolder
            assertEquals(android.view.View.GONE, second.binding.titleView.visibility)
        }
    }

    /**
     * Eleven sessions on the schedule, six of them over and one about to start: scrolled to the
     * end, the list loads its next page and binds its rows again; when the session starts, no
     * row that shows another session is marked live.
     */
    @Test
    fun noOtherRowIsMarkedLiveWhenASessionStartsAfterTheNextPageLoads() {
        val sessions = server.db().collection("sessions").map { it.asJsonObject }
        val now = System.currentTimeMillis()
        fun startAt(session: com.google.gson.JsonObject, start: Long) = session.getAsJsonObject("agendaInfo").apply {
            addProperty("startTimeMilli", start.toString())
            addProperty("endTimeMilli", (start + 3_600_000).toString())
        }
        startAt(sessions.first { it.get("agenda_id").asInt == 302 }, now + 60_000)
        val concert = sessions.first { it.get("agenda_id").asInt == 303 }
        for (id in 304..312) server.db().collection("sessions").add(concert.deepCopy().apply {
            addProperty("agenda_id", id)
            if (id <= 309) startAt(this, now - 3 * 3_600_000)
        })
        signInWithAllButTheFirstScheduled()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = showTab(controller.get())
            val list = fragment.fragmentMyScheduleSessionBinding.shimmerList
            idleUntil { list.findViewHolderForAdapterPosition(9) != null }
            val scroll = fragment.fragmentMyScheduleSessionBinding.scrollView
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.findViewHolderForAdapterPosition(10) != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            for (i in 0 until list.childCount) {
                val row = list.getChildViewHolder(list.getChildAt(i)) as meetings.schedule.ScheduleAdapter.SessionViewHolder
                if (fragment.sessions[row.adapterPosition].id.toString() != "302") {
                    assertEquals(android.view.View.GONE, row.binding.labelView.visibility)
                }
            }
        }
    }

    /** Ada signed in, with every session but the seed's first on her schedule. */
    private fun signInWithAllButTheFirstScheduled() {
        val ada = server.db().account("ada@example.com")
        server.db().collection("sessions").drop(1).forEach { it.asJsonObject.add("scheduledBy", com.google.gson.JsonArray().apply { add(ada.id) }) }
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
    }

    /** The my-schedule sessions tab, shown on the main screen. */
    private fun showTab(activity: MainActivity): MySessionFragment {
        val fragment = MySessionFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        return fragment
    }

    /** A load that fails shows its error once: a pull to refresh that then lists the session shows no error again. */
    @Test
    fun aRefreshAfterAFailedLoadShowsNoOldError() {
        val add = UserInteractionRequest()
        add.agendaId = 302
        (EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService)
            .addMySchedule(Request(Payload(add))).blockingGet()
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        val token = server.db().signIn(server.db().account("ada@example.com"))
        prefs.putString("AccessToken", token)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val decor = controller.get().window.decorView
            val error = { decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
            // The sign-in has run out when the tab first loads: its error shows, then goes.
            prefs.putString("AccessToken", "expired")
            val fragment = showTab(controller.get())
            idleUntil { error() != null }
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); error() == null }
            // Signed in again, the user pulls the list down.
            prefs.putString("AccessToken", token)
            val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(fragment.fragmentMyScheduleSessionBinding.refreshLayout)
            (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            val list = fragment.fragmentMyScheduleSessionBinding.shimmerList
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertNull(error())
        }
    }
}
