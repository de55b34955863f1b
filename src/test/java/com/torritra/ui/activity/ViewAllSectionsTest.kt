/*
 * Checks that each section ViewAllNavigationActivity hosts is reached and filled with content. The
 * agenda, leaderboard, rooms and meetings cases get their intent by tapping the link on a real
 * MainActivity's ReceptionFragment. The feed and booth cases build the intent by hand. open()
 * launches the screen from that intent and waits for the expected fragment in content_frame,
 * returning a controller the caller must close with use.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.exhibitor.DorteRexFragment
import app.exhibitor.ExhibitorListFragment
import app.feeds2.FeedsFragment
import app.lounge.AgendaSessionFragment
import app.lounge.LeaderBoardFragment
import app.lounge.ReceptionFragment
import app.lounge.RoomsFragment
import app.schedule.ui.TabsFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/**
 * The main screen's sections opened on their own screen, as the reception's "view
 * all" links open them (agenda, leaderboard, rooms, meetings, booths): each shows its section's
 * fragment with the event's content from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAllSectionsTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Runs before every test, so each starts with a fresh server and a freshly written token,
        // user id and event id. That includes the MainActivity launched by viewAllFromReception.
        server = StandInServer.start().pointAppAtIt()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The screen that the reception's view-all link [linkId] opens on a signed-in user's main screen. */
    private fun viewAllFromReception(linkId: Int): Intent {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The reception fragment and its view arrive later than setup(). The safe cast yields
            // null while layout_inflate holds something else or nothing, which keeps the poll
            // going.
            idleUntil { (activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? ReceptionFragment)?.view != null }
            val reception = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as ReceptionFragment
            // The click starts the target screen, which Robolectric records instead of launching.
            reception.requireView().findViewById<View>(linkId).performClick()
            // The started Intent is taken while the controller is still open. use closes
            // MainActivity as the function returns, and the Intent outlives it.
            return shadowOf(activity).nextStartedActivity
        }
    }

    private fun <T : Fragment> open(intent: Intent, type: Class<T>): Pair<ActivityController<ViewAllNavigationActivity>, T> {
        // Fails at once if the link opened some other screen.
        assertEquals(ViewAllNavigationActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup()
        // Polled because the section's fragment may be committed after setup() returns.
        idleUntil { type.isInstance(controller.get().supportFragmentManager.findFragmentById(R.id.content_frame)) }
        // The controller is returned still open so the test can read the fragment; every caller
        // wraps it in use to tear it down.
        return controller to type.cast(controller.get().supportFragmentManager.findFragmentById(R.id.content_frame))!!
    }

    @Test
    fun theAgendaShowsTheSessionsByTrack() {
        val (controller, agenda) = open(viewAllFromReception(R.id.txtViewAllFeaturedSession), AgendaSessionFragment::class.java)
        controller.use {
            // trackList is read only after the pager adapter exists, which the wait takes as the
            // sign that the tracks are in.
            idleUntil { agenda.pagerAdapter != null }
            // "All" heads the list, ahead of the event's two tracks.
            assertEquals(listOf("All", "Main stage", "Workshops"), agenda.trackList)
        }
    }

    @Test
    fun theLeaderboardShowsTheLeader() {
        val (controller, leaderboard) = open(viewAllFromReception(R.id.txtLeaderboardViewAll), LeaderBoardFragment::class.java)
        controller.use {
            // The leader's name shows in dateText; an empty text means the board has not loaded
            // yet.
            idleUntil { leaderboard.binding.dateText.text.isNotEmpty() }
            assertEquals("Grace Hopper", leaderboard.binding.dateText.text.toString())
        }
    }

    @Test
    fun theRoomsAreListed() {
        val (controller, rooms) = open(viewAllFromReception(R.id.txtRoomsViewAll), RoomsFragment::class.java)
        controller.use {
            idleUntil { rooms.rooms.isNotEmpty() }
            assertEquals(listOf("Open studio", "Speakers' green room"), rooms.rooms.map { it.name })
        }
    }

    @Test
    fun theMeetingsShowTheirTabs() {
        val (controller, meetings) = open(viewAllFromReception(R.id.txtMyMeetingsViewAll), TabsFragment::class.java)
        controller.use {
            // The adapter is null until the meetings' pages are set, and the elvis keeps the poll
            // false meanwhile.
            idleUntil { (meetings.fragmentLayoutBinding.viewPager.adapter?.count ?: 0) > 0 }
            assertTrue(meetings.fragmentLayoutBinding.viewPager.adapter!!.count > 0)
        }
    }

    /** A push about a like or comment (context FEED) opens the feed under its tab's label. */
    @Test
    fun aFeedPushOpensTheFeed() {
        // These extras match the ones the push notification's intent carries, with camefrom naming
        // the messaging service.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewAllNavigationActivity::class.java)
            .putExtra("camefrom", "TorritraFirebaseMessagingService")
            .putExtra("CONTEXT", "FEED")
            .putExtra("CONTEXT_ID", "64f0ff0000000000000000f1")
        val (controller, _) = open(intent, FeedsFragment::class.java)
        controller.use {
            // No TITLE extra is given, so the bar's title must come from the FEED context.
            assertEquals("Feed", controller.get().binding.txtTitle.text.toString())
        }
    }

    /** Turned, the screen keeps the one section the system restores instead of adding a second copy over it. */
    @Test
    fun aTurnedScreenShowsItsSectionOnce() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewAllNavigationActivity::class.java)
            .putExtra("CONTEXT", "FEED")
        val (controller, _) = open(intent, FeedsFragment::class.java)
        controller.use {
            // recreate() destroys and rebuilds the activity, and the fragment manager restores the
            // FeedsFragment it held.
            controller.recreate()
            idleUntil { controller.get().binding.txtTitle.text.isNotEmpty() }
            // Idling the main looper lets pending fragment transactions run, so a second copy
            // added during the rebuild would be counted.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Exactly one FeedsFragment must remain among all attached fragments after the
            // rebuild.
            assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is FeedsFragment })
        }
    }

    @Test
    fun theBoothsAreListed() {
        // As the reception's booth section's "view all" (ViewAllClickListener) opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewAllNavigationActivity::class.java)
            .putExtra("camefrom", ReceptionFragment::class.java.simpleName)
            .putExtra("TITLE", "Booths")
            .putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH")
            .putStringArrayListExtra("CategoryList", arrayListOf("Campus", "Arts"))
            .putExtra("EVENT_SUB_SECTION_ID", 1)
            .putExtra("EVENT_SECTION_ID", 1)
        // The booth section is hosted by DorteRexFragment, which holds one tab fragment per
        // category.
        val (controller, booths) = open(intent, DorteRexFragment::class.java)
        controller.use {
            idleUntil { booths.tabFragments.isNotEmpty() }
            val list = booths.tabFragments[0].fragment as ExhibitorListFragment
            // Polled until the first tab's list holds more than one booth; the expected list has
            // two.
            idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
            // The names are compared in adapter order.
            assertEquals(listOf("Baker Library", "Hopkins Center for the Arts"), list.adapter!!.items.map { it.name })
        }
    }
}
