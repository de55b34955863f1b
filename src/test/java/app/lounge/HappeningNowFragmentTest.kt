package app.lounge

import androidx.test.core.app.ApplicationProvider
import app.sheets.SessionDetailBottomSheet
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Happening now: on the main screen, the happening-now list loads the live agenda from the
 * stand-in server and shows the seeded session that is live now (the keynote) in one row; tapping
 * the row opens the session's sheet with it (SessionDetailBottomSheetTest drives the sheet's buttons).
 */
@RunWith(RobolectricTestRunner::class)
class HappeningNowFragmentTest {

    /**
     * Assigned in startServer before each test, so every test talks to its own server; reading it
     * earlier throws.
     */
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
    fun listsTheLiveSession() {
        val ada = server.db().account("ada@example.com")
        // Written before the activity is built so the fragment's agenda request goes out already
        // signed in as Ada.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = HappeningNowFragment()
            // commitNow attaches the fragment synchronously, so its layout binding can be read on
            // the next line.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            val list = fragment.getLayoutBinding().recyclerView
            // Waits for laid-out child views as well as adapter items, because the click below
            // needs a real row view at index 0.
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            assertEquals("Opening keynote: Time-sharing for everyone", fragment.agendaItems[0].title)

            list.getChildAt(0).performClick()
            // The sheet is added asynchronously after the click, so its fields are read only once
            // it is resumed.
            idleUntil {
                (activity.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet?)
                    ?.isResumed == true
            }
            val sheet = activity.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet
            assertEquals(301, sheet.sessionId)
            // The title text is filled after the sheet resumes, so this needs a separate wait.
            idleUntil { sheet.binding.textTwentyOne.text.isNotEmpty() }
            assertEquals("Opening keynote: Time-sharing for everyone", sheet.binding.textTwentyOne.text.toString())
        }
    }
}
