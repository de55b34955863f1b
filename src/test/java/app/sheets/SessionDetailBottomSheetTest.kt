/*
 * Robolectric tests of SessionDetailBottomSheet hosted in SessionDetailActivity. Each test signs
 * an account in on StandInServer, stores its token in SecurePrefs, shows the sheet for agenda item
 * 302 or 301 and taps one of its controls. Results are read back from the server's sessions and
 * notes collections, from intents Robolectric records as started, or from the sheet's bindings.
 * The helpers scheduledBy, registeredBy and note look up rows in the server's data. The helper
 * listed fetches a session through the app's ApiService, so the sheet receives the row as the
 * agenda would list it. The tests differ from one another in their seeded state, so each one needs
 * the fresh server that startServer creates.
 */
package app.sheets

import android.content.Intent
import android.provider.CalendarContract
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
import org.robolectric.Shadows.shadowOf
import app.api.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import engage.EngageTestSupport
import com.torritra.dartmouthfest.R
import server.StandInServer
import engage.EngageTestSupport.freshSnackbars
import engage.EngageTestSupport.idleUntil

/**
 * Add to my schedule, register and join: a signed-in attendee opens a session's sheet, as a
 * row of the agenda opens it. Its add button keeps the session in the attendee's schedule on the
 * stand-in server, and takes a session the agenda lists as scheduled off it again; its register button, while registration is open, registers the attendee and
 * the sheet confirms it, and a second tap unregisters; the join button of a live YouTube-streamed session opens the session's
 * screen with its video; its note button takes a note on the session, which the server keeps and
 * the note sheet shows again.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDetailBottomSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The instance that pointAppAtIt returns is kept here and read through db() by every
        // helper below.
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the refused note's one wait behind it.
        freshSnackbars()
    }

    @After
    fun stopServer() {
        // Stopping after each test means the next test's startServer begins again from the seed.
        server.stop()
    }

    /**
     * Reads the scheduledBy array of the session whose agenda_id matches. first throws
     * NoSuchElementException when no session has that id. getAsJsonArray returns null when the
     * field is absent, which the waits handle with ?. and the asserts do not.
     */
    private fun scheduledBy(agendaId: Int) = server.db().collection("sessions")
        .map { it.asJsonObject }
        .first { it.get("agenda_id").asInt == agendaId }
        .getAsJsonArray("scheduledBy")

    @Test
    fun addsTheSessionToMySchedule() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // This hand-built row carries only the id, the title and an empty AgendaInfo. Tests whose
        // buttons depend on times or streaming use listed() instead.
        val workshop = AgendaItemItem(
            agendaId = 302,
            title = "Workshop: Writing your first compiler",
            agendaInfo = AgendaInfo()
        )

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The agenda id is passed both directly and inside the row; the third argument names
            // the screen the sheet is opened from.
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "HappeningNowFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            // Waiting for isResumed means the binding is inflated before textTwentyOne is read.
            idleUntil { sheet.isResumed }
            assertEquals("Workshop: Writing your first compiler", sheet.binding.textTwentyOne.text.toString())

            sheet.binding.frameOne.performClick()
            // Using ?. and == true keeps the condition false, rather than throwing, while the
            // array is still absent.
            idleUntil { scheduledBy(302)?.contains(JsonPrimitive(ada.id)) == true }
            assertTrue(scheduledBy(302).contains(JsonPrimitive(ada.id)))
        }
    }

    @Test
    fun removesAScheduledSessionFromMySchedule() {
        // The schedule entry is added through the API as Ada, so the server applies its own add
        // logic. The sheet then starts from a session already scheduled.
        val api = EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService
        val add = UserInteractionRequest()
        add.agendaId = 302
        // blockingGet waits for the server's answer, so 302 is in scheduledBy before the sheet
        // opens.
        api.addMySchedule(Request(Payload(add))).blockingGet()
        // A second signIn for the same account gives the token that the app, rather than the API
        // helper, will send.
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // The workshop's row as the agenda lists it.
        val workshop = api.listSessions(Request(Payload(SessionRequest(agendaId = "302"))))
            .blockingGet().success!!.data!!.agenda!![0]

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "AgendaSessionFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            // statusView can still be null when the sheet resumes. Waiting for it too keeps the
            // tap from running before the sheet has bound the row's state.
            idleUntil { sheet.isResumed && sheet.statusView != null }

            sheet.binding.frameOne.performClick()
            // The wait ends only on false, not on null: the array must exist and no longer hold
            // Ada's id.
            idleUntil { scheduledBy(302)?.contains(JsonPrimitive(ada.id)) == false }
            assertEquals(false, scheduledBy(302).contains(JsonPrimitive(ada.id)))
        }
    }

    @Test
    fun registersForTheSession() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // The workshop as the agenda lists it: the seed opens its registration window now.
        val workshop = listed(302)

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "AgendaSessionFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            // The button's tag carries its state. It is REGISTER before the tap and
            // REGISTER_PENDING after a successful registration, and the steps below check for
            // that.
            idleUntil { sheet.isResumed && sheet.binding.textThirteen.tag == "REGISTER" }
            assertEquals(activity.getString(R.string.REGISTER), sheet.binding.textThirteen.text.toString())

            sheet.binding.textThirteen.performClick()
            // The confirmation label is awaited first. The server-side assertion after it needs no
            // wait of its own, because the label is shown only after the call returns.
            idleUntil { sheet.binding.textSeventeen.text.toString() == activity.getString(R.string.REGISTRATION_CONFIRMED) }
            assertTrue(registeredBy(302).contains(JsonPrimitive(ada.id)))
            assertEquals("REGISTER_PENDING", sheet.binding.textThirteen.tag)
            assertEquals(activity.getString(R.string.UN_REGISTER), sheet.binding.textThirteen.text.toString())

            // A second tap unregisters.
            sheet.binding.textThirteen.performClick()
            // Both the server's array and the button's tag must change back, so the wait covers
            // the server round trip and the view update together.
            idleUntil { !registeredBy(302).contains(JsonPrimitive(ada.id)) && sheet.binding.textThirteen.tag == "REGISTER" }
        }
    }

    @Test
    fun joinsTheLiveSessionOnItsScreen() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // The keynote as the agenda lists it: it began an hour ago and streams on YouTube.
        val keynote = listed(301)

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(301, keynote, "HappeningNowFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            // Waits until the status view's tag holds the JOIN_SESSION string, which marks that
            // the sheet has offered the join action for this row.
            idleUntil { sheet.isResumed && sheet.statusView?.tag == activity.getString(R.string.JOIN_SESSION) }

            sheet.statusView!!.performClick()
            // nextStartedActivity removes and returns the recorded intent, with no wait, so the
            // click must start the activity synchronously.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(SessionDetailActivity::class.java.name, started.component!!.className)
            // The agenda id travels as the String "301", not as the Int passed to newInstance.
            assertEquals("301", started.getStringExtra("AgendaId"))
            assertEquals("YOUTUBE", started.getStringExtra("SESSION_VIDEO_TYPE"))
            assertEquals("dQw4w9WgXcQ", started.getStringExtra("SESSION_VIDEO_ID"))
        }
    }

    @Test
    fun addsTheSessionToTheCalendarAtItsTimes() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // The listed row is used because the calendar intent needs the session's start and end
        // times.
        val workshop = listed(302)

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "AgendaSessionFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            idleUntil { sheet.isResumed }

            // frameThree is the sheet's calendar button (frmCalendar): the calendar's editor opens
            // on a timed event at the session's start and end.
            sheet.binding.frameThree.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_EDIT, started.action)
            // The default of 0L means that a missing begin or end extra fails the comparison with
            // the row's milliseconds.
            assertEquals(workshop.agendaInfo!!.startTimeMilli!!.toLong(), started.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0L))
            assertEquals(workshop.agendaInfo!!.endTimeMilli!!.toLong(), started.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0L))
            // A default of true means an absent EXTRA_EVENT_ALL_DAY fails, so the intent must mark
            // the event as timed.
            assertEquals(false, started.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true))
        }
    }

    @Test
    fun takesANoteOnTheSession() {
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
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "AgendaSessionFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            idleUntil { sheet.isResumed }

            // The sheet's note button opens the note sheet; the note written there is saved.
            sheet.binding.frameFive.performClick()
            // The note sheet is a child of the session sheet, so it is looked up in
            // childFragmentManager. The nullable cast keeps the condition from throwing while the
            // note sheet is absent.
            idleUntil { (sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog?)?.isResumed == true }
            val noteSheet = sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog
            noteSheet.layoutBottomSheetBinding.searchEdit.setText("Bring a laptop with a C compiler")
            // subtitleText is the note sheet's save control in this flow.
            noteSheet.layoutBottomSheetBinding.subtitleText.performClick()
            // The note is found by user id and by the agenda id as a String, because noted_id is
            // compared with asString.
            idleUntil { note(ada.id, "302") != null }
            assertEquals("Bring a laptop with a C compiler", note(ada.id, "302")!!.get("note").asString)
            assertEquals("AGENDA", note(ada.id, "302")!!.get("note_type").asString)
            // The note sheet is dismissed so that a new instance, not this one, is checked on the
            // second open.
            noteSheet.dismiss()

            // Opened again, the note sheet shows the note taken.
            idleUntil { sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) == null }
            // Waiting above for the old fragment's removal ensures that the lookup below finds the
            // reopened sheet.
            sheet.binding.frameFive.performClick()
            // takeIf on isResumed skips a fragment that is still starting, whose binding may not
            // be ready yet.
            idleUntil {
                (sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog?)
                    ?.takeIf { it.isResumed }?.layoutBottomSheetBinding?.searchEdit?.text?.toString() == "Bring a laptop with a C compiler"
            }
        }
    }

    @Test
    fun aNoteTheServerRefusesShowsTheError() {
        val ada = server.db().account("ada@example.com")
        // The token is kept so the test can end this session on the server partway through.
        val token = server.db().signIn(ada)
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("AccessToken", token)
        val workshop = AgendaItemItem(agendaId = 302, title = "Workshop: Writing your first compiler", agendaInfo = AgendaInfo())

        Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = SessionDetailBottomSheet.newInstance(302, workshop, "AgendaSessionFragment")
            sheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            idleUntil { sheet.isResumed }
            sheet.binding.frameFive.performClick()
            idleUntil { (sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog?)?.isResumed == true }
            val noteSheet = sheet.childFragmentManager.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog
            noteSheet.layoutBottomSheetBinding.searchEdit.setText("Bring a laptop")
            // The session ends before the save: the server refuses it, and the note sheet's error
            // observer (app.sheets.ResponseObserver) shows the refusal.
            server.db().signOut(token)
            noteSheet.layoutBottomSheetBinding.subtitleText.performClick()
            val decor = activity.window.decorView
            // The snackbar is searched for from the activity window's decor view, and its text
            // must only be non-empty.
            idleUntil { decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertTrue(decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text.isNotEmpty())
            // A null here shows that the refused save stored no note.
            assertEquals(null, note(ada.id, "302"))
        }
    }

    /**
     * Returns the first note matching both user and noted_id, or null. The waits and the refusal
     * test depend on that null. get(...).asString throws for a stored note that lacks either
     * field.
     */
    private fun note(userId: String, agendaId: String) = server.db().collection("notes")
        .map { it.asJsonObject }
        .firstOrNull { it.get("user").asString == userId && it.get("noted_id").asString == agendaId }

    /**
     * Fetches the session through listSessions as Ada, so the row holds the fields the agenda
     * shows, such as times and streaming. The [0] index throws when the filtered list is empty.
     */
    private fun listed(agendaId: Int) = (EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService)
        .listSessions(Request(Payload(SessionRequest(agendaId = agendaId.toString())))).blockingGet().success!!.data!!.agenda!![0]

    /**
     * Works like scheduledBy but reads the registeredBy array, with the same errors for an unknown
     * id or an absent field.
     */
    private fun registeredBy(agendaId: Int) = server.db().collection("sessions")
        .map { it.asJsonObject }
        .first { it.get("agenda_id").asInt == agendaId }
        .getAsJsonArray("registeredBy")
}
