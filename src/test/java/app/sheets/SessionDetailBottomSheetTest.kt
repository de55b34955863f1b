package app.sheets

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.JsonPrimitive
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Job 1, add to my schedule: a signed-in attendee opens a session's sheet, as a row of the agenda
 * opens it, and taps its add button; the sheet shows the session's title and the stand-in server
 * keeps the session in the attendee's schedule.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDetailBottomSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun scheduledBy(agendaId: Int) = server.db().collection("sessions")
        .map { it.asJsonObject }
        .first { it.get("agenda_id").asInt == agendaId }
        .getAsJsonArray("scheduledBy")

    @Test
    fun addsTheSessionToMySchedule() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        val workshop = AgendaItemItem(
            agendaId = 302,
            title = "Workshop: Writing your first compiler",
            agendaInfo = AgendaInfo()
        )

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "HappeningNowFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            idleUntil { sheet.isResumed }
            assertEquals("Workshop: Writing your first compiler", sheet.binding.textTwentyOne.text.toString())

            sheet.binding.frameOne.performClick()
            idleUntil { scheduledBy(302)?.contains(JsonPrimitive(ada.id)) == true }
            assertTrue(scheduledBy(302).contains(JsonPrimitive(ada.id)))
        }
    }
}
