package app.lounge

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The agenda: on the main screen the agenda section loads the sessions from the stand-in
 * server and shows a tab for all of them and one per track, with the days to pick from; the
 * "show live" switch reloads it with only the session happening now.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaSessionFragmentTest {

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
    fun showsTheAgendaByTrackAndLive() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = AgendaSessionFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { fragment.pagerAdapter != null }
            assertEquals(listOf("All", "Main stage", "Workshops"), fragment.trackList)
            assertEquals(3, fragment.trackAndAgendaStack["All"]!!.size)
            assertEquals(true, fragment.binding.sortGroup.childCount >= 2)

            fragment.binding.toggleSwitch.isChecked = true
            idleUntil { fragment.trackAndAgendaStack["All"]!!.size == 1 }
            assertEquals("Opening keynote: Time-sharing for everyone",
                fragment.trackAndAgendaStack["All"]!![0]!!.title)
            // The page on screen is the new one, with only that session.
            idleUntil { fragment.pagerAdapter!!.getItem(0).isAdded }
            assertEquals(true, fragment.pagerAdapter!!.getItem(0).isAdded)
        }
    }
}
