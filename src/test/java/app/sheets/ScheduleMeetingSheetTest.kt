/*
 * A Robolectric test drives the meeting-request flow from start to finish. It seeds two accounts
 * on StandInServer and stores Ada's token and id in SecurePrefs. It then shows
 * ExhibitorUserMeetDialog over MainActivity, clicks through to ScheduleMeetingSheet and submits.
 * Last, it reads the server's meetings collection to check the stored request. Each UI step is
 * gated on an idleUntil condition, because the dialog, the sheet and their list rows exist only
 * after loads and layout have run.
 */
package app.sheets

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dorterex.ExhibitorUserMeetDialog
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProfilePicturesTeamMember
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
 * Asking for a meeting: Ada opens the schedule sheet for Grace from a booth's meet dialog
 * (her set-meeting button), picks tomorrow, keeps the slot the sheet checks first and submits; the
 * stand-in server keeps a pending request from Ada to Grace at that slot with the greeting as its
 * message, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleMeetingSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The instance returned by pointAppAtIt is the one kept here, read through db() below and
        // stopped in stopServer.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun sendsAMeetingRequest() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        // Both keys are written before MainActivity is built, because setup() creates the activity
        // at once. The key names, including their spelling, must match what the app reads.
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val member = MembersItem(
                firstName = "Grace", lastName = "Hopper", userId = grace.id,
                designation = "Rear Admiral", organisationName = "US Navy",
                profilePictures = ProfilePicturesTeamMember()
            )
            // Grace is the dialog's only member, so her row is at adapter position 0.
            val dialog = ExhibitorUserMeetDialog(arrayListOf(member), null, 1, "Baker Library", "Campus")
            dialog.show(activity.supportFragmentManager, ExhibitorUserMeetDialog.TAG)
            // This is a lambda, not a value: the RecyclerView exists only once the dialog is
            // created, so it is looked up again on each call.
            val members = { dialog.requireDialog().findViewById<RecyclerView>(R.id.rvUserMeet) }
            // findViewHolderForAdapterPosition returns null until the list has laid out that
            // position, so the wait covers both the dialog and a bound first row.
            idleUntil { dialog.dialog != null && members().findViewHolderForAdapterPosition(0) != null }
            members().findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<android.view.View>(R.id.llSetMeeting).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet
            idleUntil { sheet.dialog != null && sheet.layoutBottomSheetBinding.listView.findViewHolderForAdapterPosition(0) != null }
            // Position 1 may lie outside the first layout, so the list is scrolled and the test
            // waits for its holder before clicking it.
            sheet.layoutBottomSheetBinding.listView.scrollToPosition(1)
            idleUntil { sheet.layoutBottomSheetBinding.listView.findViewHolderForAdapterPosition(1) != null }

            // tomorrow: its slots run from midnight, so the first one is free whenever the test runs
            sheet.layoutBottomSheetBinding.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val slots = sheet.layoutBottomSheetBinding.filterGroup
            idleUntil { slots.checkedRadioButtonId != -1 && sheet.layoutBottomSheetBinding.submitButton.isEnabled }
            // Radio button ids are taken as slot index plus one, so a checked id of 1 maps to
            // meetingSlots[0]. The assertion below checks that the button with that id shows the
            // same slot's label.
            val slot = sheet.meetingSlots[slots.checkedRadioButtonId - 1]
            assertEquals(slot.slotTimeToDisplay, slots.findViewById<RadioButton>(slots.checkedRadioButtonId).text.toString())

            // Counting first means the new request is found at index before, even when the seed
            // already holds meetings.
            val before = server.db().collection("meetings").size()
            sheet.layoutBottomSheetBinding.submitButton.performClick()
            idleUntil { server.db().collection("meetings").size() > before }
            val meeting = server.db().collection("meetings").get(before).asJsonObject
            assertEquals(ada.id, text(meeting, "requestedBy"))
            assertEquals(grace.id, text(meeting, "target"))
            assertEquals("PENDING", text(meeting, "meetingStatus"))
            // The expected value is the slot chosen above, so the request must carry that slot's
            // exact start in milliseconds.
            assertEquals(slot.startSlotMilli, meeting.get("meetingStartTimeMilli").asLong)
            assertEquals("Hi Grace Hopper, I would like to connect with you.", text(meeting, "message"))
            // The sheet's removal from the fragment manager shows that it closed after the send.
            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) == null }
        }
    }

    /**
     * A missing field makes get return null, so .asString fails the test with an exception rather
     * than with an assertion message.
     */
    private fun text(meeting: JsonObject, name: String): String = meeting.get(name).asString
}
