package app.sheets

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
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
 * Open a person's profile, take a note on them and bookmark them. Open a profile: the profile sheet, opened on the main screen for Grace as the
 * people lists open it (argument "AttendeeId"), asks for Ada's navigate settings (speakers'
 * profiles may be viewed), then for Grace's details, and shows her name, what she does and what
 * she is looking for, and her interests as chips. Take a note: the sheet's add-note row opens the note sheet for Grace, whose
 * save keeps the typed note about her on the server and closes the note sheet. Bookmark: the
 * sheet's bookmark row bookmarks Grace on the server and a second tap takes the bookmark off.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleProfileSheetTest {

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
    fun showsTheProfile() {
        signInAda()
        val grace = server.db().account("grace@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val sheet = openGracesProfile(controller.get(), grace.id)
            val dialog = sheet.requireDialog()
            assertEquals("Grace Hopper", dialog.findViewById<TextView>(R.id.txtName).text.toString())
            assertEquals("Rear Admiral at US Navy", dialog.findViewById<TextView>(R.id.txtDesignation).text.toString())
            assertEquals("Compiler writers", dialog.findViewById<TextView>(R.id.txtLookingForValue).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.bottomSheetNestedScroll).visibility)
            // Her interests, as chips.
            val interests = dialog.findViewById<RecyclerView>(R.id.rvInterest)
            interests.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            interests.layout(0, 0, 1080, interests.measuredHeight)
            assertEquals("Compilers", (interests.getChildAt(0) as TextView).text.toString())
        }
    }

    /** A finger's tap on [view]: down and up on it, as the touch screen sends them. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Ada signed in, the sheet opened on the main screen for Grace and her profile shown. */
    private fun openGracesProfile(activity: MainActivity, graceId: String): PeopleProfileSheet {
        val sheet = PeopleProfileSheet(0, "PeopleFragment")
        sheet.arguments = Bundle().apply { putString("AttendeeId", graceId) }
        sheet.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
        idleUntil { sheet.peopleDetail != null }
        return sheet
    }

    private fun signInAda() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
    }

    private fun kept(collection: String, graceId: String) =
        server.db().collection(collection).map { it.asJsonObject }.filter {
            it.get("noted_id")?.asString == graceId || it.get("moduleId")?.asString == graceId
        }

    @Test
    fun takesANoteOnThePerson() {
        signInAda()
        val grace = server.db().account("grace@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openGracesProfile(activity, grace.id)
            sheet.requireDialog().findViewById<View>(R.id.llAddNote).performClick()
            val fragments = activity.supportFragmentManager
            idleUntil { fragments.findFragmentByTag(NoteBottomSheetDialog.TAG) != null }
            val note = fragments.findFragmentByTag(NoteBottomSheetDialog.TAG) as NoteBottomSheetDialog
            note.layoutBottomSheetBinding.searchEdit.setText("Ask about COBOL")
            note.layoutBottomSheetBinding.subtitleText.performClick()
            idleUntil { kept("notes", grace.id).isNotEmpty() }
            assertEquals("Ask about COBOL", kept("notes", grace.id)[0].get("note").asString)
            assertEquals("ATTENDEE", kept("notes", grace.id)[0].get("note_type").asString)
            // The save's reply closes the note sheet.
            idleUntil { fragments.findFragmentByTag(NoteBottomSheetDialog.TAG) == null }
        }
    }

    @Test
    fun bookmarksThePerson() {
        signInAda()
        val grace = server.db().account("grace@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openGracesProfile(activity, grace.id)
            val bookmarkRow = sheet.requireDialog().findViewById<View>(R.id.linBookmark)
            bookmarkRow.performClick()
            idleUntil { sheet.peopleDetail?.userInfo?.isBookmark == true }
            assertEquals("ATTENDEE", kept("bookmarks", grace.id)[0].get("moduleType").asString)
            bookmarkRow.performClick()
            idleUntil { sheet.peopleDetail?.userInfo?.isBookmark == false }
            assertTrue(kept("bookmarks", grace.id).isEmpty())
            assertFalse(sheet.peopleDetail?.userInfo?.isBookmark!!)
        }
    }

    /** The profile's chat row opens a chat with the person. */
    @Test
    fun chatsWithThePerson() {
        signInAda()
        val grace = server.db().account("grace@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openGracesProfile(activity, grace.id)
            sheet.requireDialog().findViewById<View>(R.id.linChat).performClick()
            val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            assertEquals(com.torritra.ui.activity.chat.NewChatActivity::class.java.name, opened.component!!.className)
            assertEquals(grace.id, opened.getStringExtra("TARGET_ID"))
        }
    }

    /** The profile's tap-to-schedule row opens the schedule sheet for the person, once on a double tap. */
    @Test
    fun asksThePersonForAMeeting() {
        signInAda()
        val grace = server.db().account("grace@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = openGracesProfile(activity, grace.id)
            idleUntil { sheet.userMeetingResponse != null }
            val row = sheet.requireDialog().findViewById<View>(R.id.relTapToScheduleMeet)
            row.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) != null }
            assertEquals(grace.id, (activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet).targetUserId)
            // A second tap right after opens no second sheet; a second later the row takes taps again.
            tap(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(1, activity.supportFragmentManager.fragments.count { it is ScheduleMeetingSheet })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            tap(row)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, activity.supportFragmentManager.fragments.count { it is ScheduleMeetingSheet })
        }
    }
}
