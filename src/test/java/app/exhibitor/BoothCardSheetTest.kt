package app.exhibitor

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dorterex.ExhibitorBoothDialog
import app.dorterex.ExhibitorUserMeetDialog
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import engage.EngageTestSupport.idleUntil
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
 * A booth's sheet from the booth list: the "view more" button of Baker Library's card opens
 * the booth's sheet, which loads the booth's team from the stand-in server (Grace); its meet button
 * then opens the meet dialog that lists her, with a meeting button as the navigate reply allows.
 */
@RunWith(RobolectricTestRunner::class)
class BoothCardSheetTest {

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
    fun viewMoreOpensTheSheetWithTheBoothsTeam() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        // Grace is in the attendees' group, whom the navigate reply lets Ada meet.
        server.db().collection("exhibitors").get(0).asJsonObject.getAsJsonArray("team").get(0).asJsonObject
            .add("groups", com.google.gson.JsonArray().apply { add("attendees") })

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The main screen first loads its own first tab (the reception), 500 ms after its tabs.
            idleUntil { activity.tabs.isNotEmpty() && activity.binding.rvDrawer.childCount == activity.tabs.size }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val fragment = ExhibitorListFragment()
            fragment.arguments = Bundle().apply {
                putInt("EVENT_SECTION_ID", 1)
                putInt("EVENT_SUB_SECTION_ID", 1)
                putStringArrayList("CategoryList", arrayListOf("Campus", "Arts"))
            }
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            val list = fragment.binding.shimmerList
            // The shimmer's placeholder rows stand in the list until the booths come.
            idleUntil { fragment.adapter?.items?.isNotEmpty() == true && list.findViewHolderForAdapterPosition(0) != null }
            assertEquals("Baker Library", fragment.adapter!!.items[0].name)

            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lvViewMore).performClick()
            val fm = activity.supportFragmentManager
            idleUntil { (fm.findFragmentByTag(ExhibitorBoothDialog.TAG) as ExhibitorBoothDialog?)?.members?.isNotEmpty() == true }
            val sheet = fm.findFragmentByTag(ExhibitorBoothDialog.TAG) as ExhibitorBoothDialog
            assertEquals("Baker Library", sheet.requireDialog().findViewById<TextView>(R.id.tvSponsorName).text.toString())

            idleUntil { ViewModelProvider(sheet)[NavigationCallViewModel::class.java].navigateResponse.value != null }
            sheet.requireDialog().findViewById<View>(R.id.llMessages).performClick()
            idleUntil { fm.findFragmentByTag(ExhibitorUserMeetDialog.TAG) != null }
            val meet = fm.findFragmentByTag(ExhibitorUserMeetDialog.TAG) as ExhibitorUserMeetDialog
            val team = { meet.requireDialog().findViewById<RecyclerView>(R.id.rvUserMeet) }
            idleUntil { meet.dialog != null && team().findViewHolderForAdapterPosition(0) != null }
            assertEquals(
                "Grace Hopper",
                team().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtUserName).text.toString()
            )
            // Her row offers a meeting, as the navigate reply allows.
            assertEquals(View.VISIBLE, team().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llSetMeeting).visibility)
        }
    }
}
