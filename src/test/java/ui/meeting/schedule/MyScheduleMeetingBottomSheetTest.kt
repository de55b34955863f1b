package ui.meeting.schedule

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonC
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.meeting.MeetingsViewModel
import dagger.hilt.internal.GeneratedComponentManager
import engage.EngageTestSupport.await
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Job 4, meetings: Ada's meetings come from the server (MeetingsViewModel, as the meetings tab
 * loads them), and the meeting sheet of her schedule, opened on the main screen for the meeting
 * Grace asked for, shows who asked, the message, and that it is pending; accepted, its Join opens
 * the meeting's call.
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

    @Test
    fun showsThePendingRequest() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        val meetings = MeetingsViewModel(singleton.meetingStates.get())
        val page = MeetingRequest()
        page.offset = 0
        page.limit = 10
        meetings.loadMeetings(true, Request(Payload(page)))
        val meeting = await(meetings.meetingsResponse).success!!.data!!.meetings!!.listitem!![0]

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = MyScheduleMeetingBottomSheet(meeting, activity)
            sheet.show(activity.supportFragmentManager, MyScheduleMeetingBottomSheet.TAG)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = sheet.requireDialog()
            assertEquals("Grace Hopper", dialog.findViewById<TextView>(R.id.txtUserName).text.toString())
            assertEquals("Rear Admiral at US Navy", dialog.findViewById<TextView>(R.id.txtDesignation).text.toString())
            assertEquals("About the compiler workshop", dialog.findViewById<TextView>(R.id.txtAbout).text.toString())
            assertEquals(activity.getString(R.string.PENDING), dialog.findViewById<TextView>(R.id.tvMeetingStatus).text.toString())

            // Accepted, the meeting's sheet offers Join, which opens the meeting's call.
            sheet.dismissNow()
            server.db().collection("meetings").map { it.asJsonObject }.first { it.get("_id").asString == meeting.id }
                .addProperty("meetingStatus", "APPROVED")
            meeting.meetingStatus = "APPROVED"
            val accepted = MyScheduleMeetingBottomSheet(meeting, activity)
            accepted.show(activity.supportFragmentManager, MyScheduleMeetingBottomSheet.TAG)
            shadowOf(Looper.getMainLooper()).idle()
            accepted.requireDialog().findViewById<android.view.View>(R.id.llJoinMeeting).performClick()
            var call: android.content.Intent? = null
            engage.EngageTestSupport.idleUntil { call = shadowOf(activity).nextStartedActivity; call != null }
            assertEquals(com.torritra.ui.activity.videocall.VideoCallActivity::class.java.name, call!!.component!!.className)
            assertEquals(meeting.id, call!!.getStringExtra("MEETING_ID"))
            assertEquals("Grace Hopper", call!!.getStringExtra("TITLE"))
        }
    }
}
