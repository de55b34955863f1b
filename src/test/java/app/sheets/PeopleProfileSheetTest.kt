package app.sheets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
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
 * Job 1, open a person's profile: the profile sheet, opened on the main screen for Grace as the
 * people lists open it (argument "AttendeeId"), asks for Ada's navigate settings (speakers'
 * profiles may be viewed), then for Grace's details, and shows her name, what she does and what
 * she is looking for.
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
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = PeopleProfileSheet(0, "PeopleFragment")
            sheet.arguments = Bundle().apply { putString("AttendeeId", grace.id) }
            sheet.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
            idleUntil { sheet.peopleDetail != null }
            val dialog = sheet.requireDialog()
            assertEquals("Grace Hopper", dialog.findViewById<TextView>(R.id.txtName).text.toString())
            assertEquals("Rear Admiral at US Navy", dialog.findViewById<TextView>(R.id.txtDesignation).text.toString())
            assertEquals("Compiler writers", dialog.findViewById<TextView>(R.id.txtLookingForValue).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.bottomSheetNestedScroll).visibility)
        }
    }
}
