package ui.meeting.schedule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.schedule.ui.MyScheduleMeetingsFragment
import app.schedule.ui.TabsFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import meetings.schedule.MeetingScheduleAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import server.StandInServer

/**
 * Meetings: in My schedule > Meetings (the main screen's Meetings tab), a tap on the meeting
 * Grace asked for opens its sheet, which shows who asked, the message, and that it is pending;
 * accepted on its row, a tap on the row opens the sheet again, whose Join opens the meeting's call.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleMeetingBottomSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Ada signed in, on My schedule > Meetings; [test] gets the main screen, the first meeting's
     * row and a tap on that row that opens the meeting's sheet.
     */
    private fun onMeetingsTab(test: (MainActivity, () -> MeetingScheduleAdapter.ScheduleViewHolder, () -> MyScheduleMeetingBottomSheet) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val drawer = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && drawer.childCount == activity.tabs.size }
            drawer.findViewHolderForAdapterPosition(activity.tabs.indexOfFirst { it.tabOrignalName == "MEETINGS" })!!.itemView.performClick()
            var tab: MyScheduleMeetingsFragment? = null
            idleUntil {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                val meetings = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? TabsFragment
                tab = meetings?.childFragmentManager?.fragments?.filterIsInstance<MyScheduleMeetingsFragment>()?.firstOrNull()
                tab?.view != null
            }
            val list = tab!!.fragmentMyScheduleMeetingsBinding.rvShimmer
            fun row(): MeetingScheduleAdapter.ScheduleViewHolder {
                idleUntil {
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                    list.findViewHolderForAdapterPosition(0) != null
                }
                return list.findViewHolderForAdapterPosition(0) as MeetingScheduleAdapter.ScheduleViewHolder
            }
            /** The meeting's sheet, as a tap on its row opens it. */
            fun sheet(): MyScheduleMeetingBottomSheet {
                row().binding.headerLayout.performClick()
                var sheet: MyScheduleMeetingBottomSheet? = null
                idleUntil {
                    sheet = activity.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet?
                    sheet?.dialog != null
                }
                return sheet!!
            }
            test(activity, ::row, ::sheet)
        }
    }

    @Test
    fun showsThePendingRequest() = onMeetingsTab { activity, row, sheet ->
        val pending = sheet()
        val dialog = pending.requireDialog()
        assertEquals("Grace Hopper", dialog.findViewById<TextView>(R.id.txtUserName).text.toString())
        assertEquals("Rear Admiral at US Navy", dialog.findViewById<TextView>(R.id.txtDesignation).text.toString())
        assertEquals("About the compiler workshop", dialog.findViewById<TextView>(R.id.txtAbout).text.toString())
        assertEquals(activity.getString(R.string.PENDING), dialog.findViewById<TextView>(R.id.tvMeetingStatus).text.toString())
        pending.dismissNow()

        // Accepted on its row, the meeting's sheet offers Join, which opens the meeting's call.
        row().binding.detailLayout.performClick()
        idleUntil { row().binding.nameText.text.toString() == "Join meeting" && row().binding.headerLayout.isEnabled }
        sheet().requireDialog().findViewById<View>(R.id.llJoinMeeting).performClick()
        var call: Intent? = null
        idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
                if (it.component?.className == VideoCallActivity::class.java.name) call = it
            }
            call != null
        }
        val meeting = server.db().collection("meetings").get(0).asJsonObject
        assertEquals(meeting.get("_id").asString, call!!.getStringExtra("MEETING_ID"))
        assertEquals("Grace Hopper", call!!.getStringExtra("TITLE"))
    }

    /** The meeting is days away: the sheet's hour field counts all the hours left, days included. */
    @Test
    fun countsTheWholeDaysInTheHoursLeft() = onMeetingsTab { activity, _, sheet ->
        val start = server.db().collection("meetings").get(0).asJsonObject.get("meetingStartTimeMilli").asLong
        val hoursAway = (start - System.currentTimeMillis()) / 3_600_000
        val hours = sheet().requireDialog().findViewById<TextView>(R.id.tvHour)
        idleUntil { hours.text.isNotEmpty() }
        assertTrue(hours.text.toString(), hours.text.toString().removeSuffix(activity.getString(R.string.H)).toLong() in hoursAway - 1..hoursAway)
    }
}
