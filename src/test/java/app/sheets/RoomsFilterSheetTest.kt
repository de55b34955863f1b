package app.sheets

import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.adapters.TagFilterAdapter
import app.lounge.PeopleFilterFragment
import app.lounge.RoomsFragment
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
 * The filter sheet opened from the rooms: its company page lists the organisations hosting rooms
 * on the stand-in server; picking "Dartmouth Makers" and applying lists only that organisation's
 * room, and its clear control lists both rooms again.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsFilterSheetTest {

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
    fun filtersTheRoomsByOrganisation() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        // The token and user id are stored before the activity is built, so they are in place when
        // the fragment first asks the server.
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = RoomsFragment()
            fragment.arguments = bundleOf("camefrom" to "ViewAllNavigationActivity")
            // commitNow adds the fragment synchronously, so its binding and child fragment manager
            // exist before the clicks below.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { fragment.rooms.size == 2 }

            fragment.getBinding.searchBar.avatarImage.performClick()
            idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
            val sheet = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            val companyPage = sheet.pageFragments[0].fragment as PeopleFilterFragment
            // The adapter is null until the page's tags arrive, and the later adapter!! would
            // throw if read earlier.
            idleUntil { companyPage.adapter != null }
            val list = companyPage.fragmentLayoutBinding.listView
            // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so
            // findViewHolderForAdapterPosition(0) returns a holder instead of null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals(listOf("Dartmouth Makers", "Dartmouth Fest"), companyPage.adapter!!.filteredTags.map { it.title })

            (list.findViewHolderForAdapterPosition(0) as TagFilterAdapter.TagViewHolder)
                .loungeInterestListItemBinding!!.containerLayout.performClick()
            sheet.requireDialog().findViewById<View>(R.id.tvApply).performClick()
            // A count of one shows that the applied filter has reached the rooms list.
            idleUntil { fragment.rooms.size == 1 }
            assertEquals(listOf("Open studio"), fragment.rooms.map { it.name })

            // The sheet again: its clear control clears the organisation, lists both rooms and closes.
            fragment.getBinding.searchBar.avatarImage.performClick()
            // The !== sheet check waits for a new sheet instance, not the earlier one that may
            // still be found by the tag.
            idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.let { it !== sheet && it.isResumed } == true }
            val again = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            again.requireDialog().findViewById<View>(R.id.txtClearFilter).performClick()
            // Both conditions together confirm that clearing reloaded the rooms and dismissed the
            // sheet.
            idleUntil { fragment.rooms.size == 2 && fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
        }
    }
}
