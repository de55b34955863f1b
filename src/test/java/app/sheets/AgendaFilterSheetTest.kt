/*
 * Drives the agenda's track filter from start to finish under Robolectric, against a local server
 * whose data the test reads and signs into. A session token is stored in SecurePrefs before the
 * main activity starts, and the agenda fragment is added by hand. The test then waits on the
 * fragment's state through idleUntil rather than fixed delays. The filter sheet is found by its
 * tag in the agenda's child fragment manager, and its tracks page is laid out at a fixed size so
 * its rows exist. A track is applied and later cleared, and each step is checked through the
 * agenda's grouped session map and its selected track ids.
 */
package app.sheets

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.TagFilterAdapter
import app.lounge.AgendaSessionFragment
import app.lounge.PeopleFilterFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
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
 * The filter sheet opened from the agenda: its tracks page lists the stand-in server's tracks;
 * picking "Workshops" and applying reloads the agenda with only that track's session, and its clear
 * control reloads it with every session.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaFilterSheetTest {

    /**
     * A new server is started before every test and stopped after it, so changes one test makes to
     * its data do not reach the next.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The server is started and pointed at before any activity is built, so the first loads
        // the screens make already reach it.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun filtersTheAgendaByTrack() {
        val ada = server.db().account("ada@example.com")
        // The token from the server's sign-in is stored under the key the app reads, so the
        // agenda's calls are made as Ada.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = AgendaSessionFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            // Waits for the pager adapter, which the test takes as the sign that the first load
            // has filled trackAndAgendaStack; three sessions under "All" is the unfiltered count
            // that the later clear must restore.
            idleUntil { fragment.pagerAdapter != null }
            assertEquals(3, fragment.trackAndAgendaStack["All"]!!.size)

            fragment.requireView().findViewById<View>(R.id.imgFilter).performClick()
            // The sheet is shown asynchronously, so the test polls the child fragment manager by
            // tag; the nullable cast keeps the poll going while the lookup still returns null.
            idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
            val sheet = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            val tracksPage = sheet.pageFragments[0].fragment as PeopleFilterFragment
            idleUntil { tracksPage.adapter != null }
            val list = tracksPage.fragmentLayoutBinding.listView
            // A RecyclerView creates no row views until it is measured and laid out, so the list
            // gets an exact 1080 by 1920 box; without it findViewHolderForAdapterPosition below
            // would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals(listOf("Main stage", "Workshops"), tracksPage.adapter!!.filteredTags.map { it.title })

            // Position 1 is Workshops in the order asserted just above; tapping its row's
            // container selects it, and the page then reports its id, 402.
            val workshops = list.findViewHolderForAdapterPosition(1) as TagFilterAdapter.TagViewHolder
            workshops.loungeInterestListItemBinding!!.containerLayout.performClick()
            assertEquals(arrayListOf("402"), tracksPage.getSelectedFilters())

            // Apply reloads the agenda, and the wait ends when the "All" group holds one session,
            // the workshop.
            sheet.requireDialog().findViewById<View>(R.id.tvApply).performClick()
            idleUntil { fragment.trackAndAgendaStack["All"]!!.size == 1 }
            assertEquals(arrayListOf("402"), fragment.selectedTrackIds)
            assertEquals("Workshop: Writing your first compiler",
                fragment.trackAndAgendaStack["All"]!![0]!!.title)

            // The sheet again: its clear control clears the track, lists every session and closes.
            fragment.requireView().findViewById<View>(R.id.imgFilter).performClick()
            // The second sheet must be a different instance, so the earlier sheet, if the tag
            // still finds it, does not end the wait.
            idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.let { it !== sheet && it.isResumed } == true }
            val again = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            again.requireDialog().findViewById<View>(R.id.txtClearFilter).performClick()
            // Clear must both restore all three sessions and remove the sheet; an empty
            // selectedTrackIds then shows that no track is kept.
            idleUntil { fragment.trackAndAgendaStack["All"]!!.size == 3 && fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
            assertEquals(arrayListOf<String>(), fragment.selectedTrackIds)
        }
    }
}
