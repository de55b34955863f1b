package app.exhibitor

import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.TagFilterAdapter
import app.lounge.PeopleFilterFragment
import app.sheets.FilterBottomSheetFragment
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
 * The filter sheet opened from the booths section: its categories page lists the section's
 * categories; picking "Arts" and applying leaves only that category's booth in the list, and its
 * clear control lists every booth again. On its tags page, picking "Music" leaves only the booth
 * with that tag.
 */
@RunWith(RobolectricTestRunner::class)
class BoothsFilterSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // A new server is started for every test, and stopServer shuts it down after the test.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun filtersTheBoothsByCategory() {
        val ada = server.db().account("ada@example.com")
        // The token comes from signing the account in on the server, and it is stored before the
        // activity is built so the screen's first requests carry it.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        // use closes the controller when the block ends, so the activity does not outlive the
        // test.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = DorteRexFragment()
            fragment.arguments = Bundle().apply {
                putString("camefrom", "ViewAllNavigationActivity")
                putString("TITLE", "Booths")
                putInt("EVENT_SECTION_ID", 1)
                putInt("EVENT_SUB_SECTION_ID", 1)
                // The two titles given here are the ones the categories page is expected to list,
                // in the same order.
                putStringArrayList("CategoryList", arrayListOf("Campus", "Arts"))
            }
            // commitNow adds the fragment synchronously, so its binding and tab list exist before
            // the waits below.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { fragment.tabFragments.isNotEmpty() }
            val booths = fragment.tabFragments[0].fragment as ExhibitorListFragment
            // Booths and categories arrive separately, so the wait needs both of them before the
            // sheet is opened. Without the categories, the sheet's first page would have nothing
            // to pick.
            idleUntil { (booths.adapter?.itemCount ?: 0) == 2 && booths.categories.size == 2 }

            fragment.binding.appBar.avatarImage.performClick()
            // The sheet is shown asynchronously, so the wait is for a resumed instance found under
            // its tag.
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
            val sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            val categoriesPage = sheet.pageFragments[0].fragment as PeopleFilterFragment
            idleUntil { categoriesPage.adapter != null }
            val list = categoriesPage.fragmentLayoutBinding.listView
            // The list is measured and laid out at 1080 by 1920 so that RecyclerView binds its
            // rows. Without that, findViewHolderForAdapterPosition would find no holder to click.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // The line below clicks position 1, which is "Arts" given this order.
            assertEquals(listOf("Campus", "Arts"), categoriesPage.adapter!!.filteredTags.map { it.title })

            (list.findViewHolderForAdapterPosition(1) as TagFilterAdapter.TagViewHolder)
                .loungeInterestListItemBinding!!.containerLayout.performClick()
            sheet.requireDialog().findViewById<View>(R.id.tvApply).performClick()
            // Two booths became one, so only the Arts booth is left.
            idleUntil { booths.adapter!!.itemCount == 1 }
            assertEquals(arrayListOf("Arts"), fragment.selectedCategories)
            assertEquals(listOf("Hopkins Center for the Arts"), booths.adapter!!.items.map { it.name })

            // The sheet again: its clear control clears the category, lists every booth and closes.
            fragment.binding.appBar.avatarImage.performClick()
            // The identity check passes only for a newly shown sheet, not the first instance,
            // which was registered under the same tag.
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.let { it !== sheet && it.isResumed } == true }
            val again = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            again.requireDialog().findViewById<View>(R.id.txtClearFilter).performClick()
            // Clear both restores the two booths and removes the sheet, so the wait covers both.
            idleUntil { booths.adapter!!.itemCount == 2 && activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
            assertEquals(arrayListOf<String>(), fragment.selectedCategories)
        }
    }

    @Test
    fun filtersTheBoothsByTag() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = DorteRexFragment()
            fragment.arguments = Bundle().apply {
                putString("camefrom", "ViewAllNavigationActivity")
                putString("TITLE", "Booths")
                putInt("EVENT_SECTION_ID", 1)
                putInt("EVENT_SUB_SECTION_ID", 1)
                putStringArrayList("CategoryList", arrayListOf("Campus", "Arts"))
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { fragment.tabFragments.isNotEmpty() }
            val booths = fragment.tabFragments[0].fragment as ExhibitorListFragment
            // This test picks a tag, so it waits for the section's three tags instead of its
            // categories.
            idleUntil { (booths.adapter?.itemCount ?: 0) == 2 && booths.tags.size == 3 }

            fragment.binding.appBar.avatarImage.performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
            val sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            // The tags, the sheet's second page.
            val tagsPage = sheet.pageFragments[1].fragment as PeopleFilterFragment
            idleUntil { tagsPage.adapter != null }
            val list = tagsPage.fragmentLayoutBinding.listView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Music's position is found by its title, not a fixed index, so the tag order does not
            // matter.
            val music = tagsPage.adapter!!.filteredTags.indexOfFirst { it.title == "Music" }

            (list.findViewHolderForAdapterPosition(music) as TagFilterAdapter.TagViewHolder)
                .loungeInterestListItemBinding!!.containerLayout.performClick()
            sheet.requireDialog().findViewById<View>(R.id.tvApply).performClick()
            idleUntil { booths.adapter!!.itemCount == 1 }
            assertEquals(listOf("Hopkins Center for the Arts"), booths.adapter!!.items.map { it.name })
        }
    }
}
