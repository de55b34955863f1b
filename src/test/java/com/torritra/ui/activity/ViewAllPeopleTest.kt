/*
 * Opens ViewAllNavigationActivity with the extras the reception's speakers link uses, then checks
 * the pages of the PeopleFragment it places in content_frame. A StandInServer is started before
 * each test and stopped after it. Before the screen is built, the test stores an access token, a
 * user id and event id 101 in the app's prefs, so the screen's requests go out signed in.
 */
package com.torritra.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.lounge.PeopleFragment
import app.lounge.ReceptionFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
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
 * The people section opened on its own screen (the reception's "view all" of the
 * speakers) shows its speakers and attendees pages, labelled as the event's PEOPLE subsections.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAllPeopleTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // pointAppAtIt returns the server itself, so the field holds the running instance that the
        // sign-in and stopServer use.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun thePeopleSectionShowsItsSpeakersAndAttendees() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        val intent = Intent(app, ViewAllNavigationActivity::class.java)
            .putExtra("camefrom", ReceptionFragment::class.java.simpleName)
            .putExtra("TITLE", "People")
            .putExtra("TAB", "Speaker")
            .putExtra("LOAD_FRAGMENT", "PEOPLE")
        Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The fragment may be added after setup() returns, so the lookup is polled rather than
            // done once.
            idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is PeopleFragment }
            val pager = (activity.supportFragmentManager.findFragmentById(R.id.content_frame) as PeopleFragment).adapter
            // Titles are read for every page index from 0 to count - 1, so an extra or a missing
            // page fails the list comparison.
            assertEquals(listOf("Speakers", "Attendees"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        }
    }
}
