package app.schedule.ui

import androidx.test.core.app.ApplicationProvider
import app.sheets.CancelReasonBottomSheet
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import meetings.schedule.MeetingScheduleAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import server.StandInServer

/**
 * Meetings: on the main screen the my-schedule meetings tab lists Ada's meetings from the
 * stand-in server (Grace's pending request); Ada accepts it from its row, and cancels the accepted
 * meeting with a reason typed in the cancel sheet; the server keeps each answer. Joining the
 * accepted meeting from its row opens the one-to-one call.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleMeetingsFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        engage.EngageTestSupport.freshSnackbars()
        server = StandInServer.start().pointAppAtIt()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun meeting() = server.db().collection("meetings").get(0).asJsonObject

    /** The tab on the main screen, once its first page is shown; returns the row of the meeting. */
    private fun openTab(controller: org.robolectric.android.controller.ActivityController<MainActivity>):
            Pair<MyScheduleMeetingsFragment, MeetingScheduleAdapter.ScheduleViewHolder> {
        val fragment = MyScheduleMeetingsFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        val list = fragment.fragmentMyScheduleMeetingsBinding.rvShimmer
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return fragment to list.findViewHolderForAdapterPosition(0) as MeetingScheduleAdapter.ScheduleViewHolder
    }

    @Test
    fun listsMyMeetings() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (fragment, row) = openTab(controller)
            assertEquals(1, fragment.adapter!!.itemCount)
            assertEquals("Grace Hopper", row.binding.bioText.text.toString())
            assertEquals("About the compiler workshop", row.binding.phoneText.text.toString())
            assertEquals("Accept", row.binding.nameText.text.toString())
        }
    }

    @Test
    fun acceptsThenCancelsWithAReason() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (fragment, _) = openTab(controller)
            val list = fragment.fragmentMyScheduleMeetingsBinding.rvShimmer
            // The row as the list shows it now (a new page or answer binds it again).
            fun row(): MeetingScheduleAdapter.ScheduleViewHolder {
                idleUntil {
                    // Lets the list's next frame lay the rows out again.
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                    list.findViewHolderForAdapterPosition(0) != null
                }
                return list.findViewHolderForAdapterPosition(0) as MeetingScheduleAdapter.ScheduleViewHolder
            }

            // Accept on the row: the server stores it and the row offers to join.
            row().binding.detailLayout.performClick()
            idleUntil { meeting().get("meetingStatus").asString == "APPROVED" && row().binding.nameText.text.toString() == "Join meeting" }
            assertEquals("Cancel", row().binding.subtitleText.text.toString())

            // Cancel: the sheet asks for a reason, submitting it cancels the meeting.
            row().binding.actionLayout.performClick()
            val fragments = controller.get().supportFragmentManager
            idleUntil { fragments.findFragmentByTag(CancelReasonBottomSheet.TAG) != null }
            val sheet = fragments.findFragmentByTag(CancelReasonBottomSheet.TAG) as CancelReasonBottomSheet
            sheet.dialog!!.findViewById<android.widget.EditText>(com.torritra.dartmouthfest.R.id.edtCancelReason)
                .setText("Travelling that day")
            sheet.dialog!!.findViewById<android.view.View>(com.torritra.dartmouthfest.R.id.txtSubmit).performClick()
            idleUntil { meeting().get("meetingStatus").asString == "CANCELLED" && fragment.schedules.isEmpty() }
            assertEquals("Travelling that day", meeting().get("reason").asString)
        }
    }

    /** Declining the first of two meetings at one time: the other one is headed by the day's date. */
    @Test
    fun theOtherMeetingOfTheDayKeepsItsDate() {
        server.db().collection("meetings").add(meeting().deepCopy().apply { addProperty("_id", server.db().newId()) })
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (fragment, row) = openTab(controller)
            row.binding.actionLayout.performClick()
            val list = fragment.fragmentMyScheduleMeetingsBinding.rvShimmer
            idleUntil {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                fragment.schedules.size == 1 && list.findViewHolderForAdapterPosition(0) != null
            }
            val left = list.findViewHolderForAdapterPosition(0) as MeetingScheduleAdapter.ScheduleViewHolder
            assertEquals(android.view.View.VISIBLE, left.binding.cardLayout.visibility)
        }
    }

    /** Joining: the accepted meeting's join on its row opens the one-to-one call with its token. */
    @Test
    fun joinsAnAcceptedMeeting() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (fragment, _) = openTab(controller)
            val list = fragment.fragmentMyScheduleMeetingsBinding.rvShimmer
            fun row(): MeetingScheduleAdapter.ScheduleViewHolder {
                idleUntil {
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                    list.findViewHolderForAdapterPosition(0) != null
                }
                return list.findViewHolderForAdapterPosition(0) as MeetingScheduleAdapter.ScheduleViewHolder
            }
            row().binding.detailLayout.performClick()
            idleUntil { row().binding.nameText.text.toString() == "Join meeting" }

            row().binding.detailLayout.performClick()
            val shadow = org.robolectric.Shadows.shadowOf(controller.get())
            var found: android.content.Intent? = null
            idleUntil {
                generateSequence { shadow.nextStartedActivity }.forEach {
                    if (it.component?.className == com.torritra.ui.activity.videocall.VideoCallActivity::class.java.name) found = it
                }
                found != null
            }
            val call = found!!
            assertEquals("MEETING_1_1", call.getStringExtra("camefrom"))
            val ada = server.db().account("ada@example.com")
            assertEquals("meeting-" + meeting().get("_id").asString + "-" + ada.id,
                call.getStringExtra("MEETING_CHANNEL_USER_TOKEN"))

            // The call shows the meeting's title and closes when the meeting's slot ends.
            call.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", System.currentTimeMillis() + 60_000)
            Robolectric.buildActivity(VideoCallActivity::class.java, call).setup().use { callController ->
                assertEquals(call.getStringExtra("TITLE"), callController.get().binding.titleText.text.toString())
                ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
                assertFalse(callController.get().isFinishing)
                ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
                assertTrue(callController.get().isFinishing)
            }
        }
    }

    /** The one who asked: once Ada has accepted on her row, Grace's row of the meeting offers to join it. */
    @Test
    fun theAskerCanJoinOnceAccepted() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (_, row) = openTab(controller)
            row.binding.detailLayout.performClick()
            idleUntil { meeting().get("meetingStatus").asString != "PENDING" }
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(grace))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", grace.id)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val (_, row) = openTab(controller)
            assertEquals("Join meeting", row.binding.nameText.text.toString())
            assertEquals(android.view.View.VISIBLE, row.binding.detailLayout.visibility)
        }
    }

    /** A load that fails shows its error once: a pull to refresh that then lists the meeting shows no error again. */
    @Test
    fun aRefreshAfterAFailedLoadShowsNoOldError() {
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        val token = prefs.getString("AccessToken", "")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val decor = controller.get().window.decorView
            val error = { decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
            // The sign-in has run out when the tab first loads: its error shows, then goes.
            prefs.putString("AccessToken", "expired")
            val fragment = MyScheduleMeetingsFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { error() != null }
            idleUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); error() == null }
            // Signed in again, the user pulls the list down.
            prefs.putString("AccessToken", token)
            val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(fragment.fragmentMyScheduleMeetingsBinding.swipeRefresh)
            (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            idleUntil { fragment.fragmentMyScheduleMeetingsBinding.rvShimmer.findViewHolderForAdapterPosition(0) != null }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            assertNull(error())
        }
    }
}
