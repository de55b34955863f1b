/*
 * Checks the agenda's strip of days. The app points at a fresh StandInServer for each test and has
 * Ada's token stored. MainActivity hosts an AgendaSessionFragment whose "All" list first holds
 * three sessions. Clicking the last day button then reloads that list with that day's sessions
 * alone and sets searchQuery to the button's tag.
 */
package app.lounge

import androidx.test.core.app.ApplicationProvider
import android.widget.RadioButton
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The agenda's days: the agenda first lists every session with today marked in its strip of days;
 * pressing a later day asks the stand-in server for that day's sessions alone, which the agenda
 * then lists.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaDateTest {

    /**
     * Set in startServer before each test and stopped after it, so every test sees the server's
     * starting data.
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
    fun listsTheSessionsOfThePickedDay() {
        val ada = server.db().account("ada@example.com")
        // Stored under AccessToken before the activity is built.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = AgendaSessionFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            // Waits for at least two day buttons as well as the pager, because the test clicks the
            // last one.
            idleUntil { fragment.pagerAdapter != null && fragment.binding.sortGroup.childCount >= 2 }
            assertEquals(3, fragment.trackAndAgendaStack["All"]!!.size)
            val strip = fragment.binding.sortGroup
            val lastDay = strip.getChildAt(strip.childCount - 1) as RadioButton
            // The button's tag holds the day that searchQuery must equal after the click.
            val day = lastDay.tag.toString()

            // Marks the button pressed, as a real touch would, before the click runs.
            lastDay.isPressed = true
            lastDay.performClick()
            // A list shorter than the first load's three shows that the day's reply has replaced
            // it.
            idleUntil { fragment.trackAndAgendaStack["All"]!!.size < 3 }
            assertEquals(day, fragment.searchQuery)
            val titles = fragment.trackAndAgendaStack["All"]!!.map { it!!.title }
            assertTrue(titles.toString(), titles.isNotEmpty())
            // The keynote's absence shows the list is not the unfiltered one.
            assertTrue(titles.toString(), "Opening keynote: Time-sharing for everyone" !in titles)
        }
    }
}
