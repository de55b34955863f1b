package app.dorterex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.sheets.ScheduleMeetingSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProfilePicturesTeamMember
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.freshSnackbars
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
 * Meeting a booth's team: the meet dialog, opened on the main screen with a booth's team
 * member (Grace) as the booth's sheet opens it, lists her; her bookmark icon bookmarks her (the
 * stand-in server keeps Ada's ATTENDEE bookmark of Grace; a refused removal shows the server's
 * message), and her set-meeting button asks for her
 * meeting slots and opens the schedule sheet for a meeting request to her.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorUserMeetDialogTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the refused removal's one wait behind it.
        freshSnackbars()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun bookmarksAMemberAndOpensHerMeetingRequest() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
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
            val dialog = ExhibitorUserMeetDialog(arrayListOf(member), null, 1, "Baker Library", "Campus")
            dialog.show(activity.supportFragmentManager, ExhibitorUserMeetDialog.TAG)
            val list = { dialog.requireDialog().findViewById<RecyclerView>(R.id.rvUserMeet) }
            idleUntil { dialog.dialog != null && list().findViewHolderForAdapterPosition(0) != null }
            val row = list().findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Grace Hopper", row.findViewById<TextView>(R.id.txtUserName).text.toString())

            row.findViewById<android.view.View>(R.id.ivBookmark).performClick()
            // The server's data is read and changed under the lock its handlers hold while they serve a request.
            idleUntil { synchronized(server.db()) { server.db().collection("bookmarks").any { isBookmarkOf(it.asJsonObject, ada.id, grace.id) } } }
            // Taken off elsewhere, the bookmark's removal is refused, and the server's message shows.
            synchronized(server.db()) {
                val bookmarks = server.db().collection("bookmarks")
                bookmarks.remove(bookmarks.first { isBookmarkOf(it.asJsonObject, ada.id, grace.id) })
            }
            row.findViewById<android.view.View>(R.id.ivBookmark).performClick()
            val decor = activity.window.decorView
            idleUntil { decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals("This is not bookmarked", decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

            row.findViewById<android.view.View>(R.id.llSetMeeting).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet
            idleUntil { sheet.dialog != null }
            assertEquals(
                "Hi Grace Hopper, I would like to connect with you.",
                sheet.layoutBottomSheetBinding.searchField.text.toString()
            )

            // Asking again opens one sheet, on the new reply only.
            sheet.dismissNow()
            val replies = androidx.lifecycle.ViewModelProvider(activity)[
                com.torritra.viewmodels.usermeeting.UserMeetingViewModel::class.java].meetingResponse
            val earlier = replies.value
            row.findViewById<android.view.View>(R.id.llSetMeeting).performClick()
            idleUntil { replies.value !== earlier && activity.supportFragmentManager.fragments.any { it is ScheduleMeetingSheet } }
            assertEquals(1, activity.supportFragmentManager.fragments.count { it is ScheduleMeetingSheet })
        }
    }

    private fun isBookmarkOf(bookmark: JsonObject, userId: String, moduleId: String): Boolean =
        bookmark.get("userId").asString == userId && bookmark.get("moduleId").asString == moduleId &&
            bookmark.get("moduleType").asString == "ATTENDEE"
}
