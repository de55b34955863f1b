package app.sheets

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.adapters.TagFilterAdapter
import app.lounge.PeopleDelegateFragment
import app.lounge.PeopleFilterFragment
import app.lounge.PeopleFragment
import app.lounge.ReceptionFragment
import app.people.repository.PeopleRepositoryImpl
import app.util2.SecurePrefs
import app.viewstate.PeopleFilterStore
import com.torritra.dartmouthfest.R
import com.torritra.database.AppDatabase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.people.PeopleFilterViewModel
import engage.EngageTestSupport.await
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.signedIn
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
 * Filter: the people section's filter button opens the filter sheet with a page per
 * profile field the server names (after Industry and Interest); its Country page lists the
 * countries of the event's people, and picking "United Kingdom" and applying leaves only Alan
 * Turing on the attendees page, and its clear control lists both again; Healthcare on its Industry
 * page leaves Grace Hopper. Offline, the filter values kept are the last loaded.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleFilterSheetTest {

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
    fun filtersThePeopleByCountry() {
        assertEquals(listOf("Alan Turing"), filter(2, "Country", "United Kingdom", listOf("United States", "United Kingdom"), clear = true))
    }

    /** The Industry page lists the event's industries; picking Healthcare leaves Grace Hopper. */
    @Test
    fun filtersThePeopleByIndustry() {
        assertEquals(listOf("Grace Hopper"), filter(0, "Industry", "Healthcare", listOf("Education", "Healthcare")))
    }

    /** The Interest page lists the offered interests; picking Climate leaves Alan Turing, who has it. */
    @Test
    fun filtersThePeopleByInterest() {
        val interests = com.google.gson.JsonArray()
        interests.add("Climate")
        server.db().account("alan@example.com").profile.add("intrests", interests)
        assertEquals(listOf("Alan Turing"), filter(1, "Interest", "Climate", listOf("Artificial Intelligence", "Climate", "Music")))
    }

    /** Offline, the filter values kept are the last loaded (a Country page's after a City page's). */
    @Test
    fun offlineGivesTheLastLoadedValues() {
        val database = AppDatabase.build(ApplicationProvider.getApplicationContext())
        val viewModel = PeopleFilterViewModel(PeopleFilterStore(
            PeopleRepositoryImpl(signedIn(server, "ada@example.com"), database.peopleFilterDao())))
        // As FilterBottomSheetFragment.requestPeople asks for a page, online, then offline.
        val request = { field: String -> Request(Payload(
            FilterRequest(filterId = field, input = "", limit = 50, language = 0))) }
        for ((row, field) in listOf(1L to "city", 2L to "country")) {
            viewModel.peopleFilterResponse.value = null
            viewModel.applyFilter(true, request(field))
            await(viewModel.peopleFilterResponse)
            idleUntil { database.openHelper.readableDatabase.query("SELECT IFNULL(MAX(id), 0) FROM PeopleFilter")
                .use { it.moveToFirst(); it.getLong(0) } == row }
        }
        viewModel.peopleFilterResponse.value = null
        viewModel.applyFilter(false, request("country"))
        assertEquals(listOf("United States", "United Kingdom"), await(viewModel.peopleFilterResponse).success!!.data!!.listFilter)
    }

    /**
     * Picks value on the filter sheet's page [page] (titled [title], listing [values]), applies, and gives the attendees left;
     * with [clear], the sheet's clear control then lists both attendees again and closes.
     */
    private fun filter(page: Int, title: String, value: String, values: List<String>, clear: Boolean = false): List<String> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        val intent = Intent(app, ViewAllNavigationActivity::class.java)
            .putExtra("camefrom", ReceptionFragment::class.java.simpleName)
            .putExtra("TITLE", "People")
            .putExtra("LOAD_FRAGMENT", "PEOPLE")
        Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is PeopleFragment }
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as PeopleFragment
            fragment.fragmentLayoutBinding.viewPager.currentItem = 1
            val attendees = fragment.adapter.getItem(1) as PeopleDelegateFragment
            idleUntil { fragment.filterFields.isNotEmpty() && attendees.attendees.size == 2 }

            fragment.fragmentLayoutBinding.appBar.avatarImage.performClick()
            idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
            val sheet = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
            assertEquals(title, sheet.pageFragments[page].title)
            // The sheet hands a list reply to the page selected when it comes, so the first page's is awaited before turning.
            idleUntil { (sheet.pageFragments[0].fragment as PeopleFilterFragment).adapter?.filteredTags?.isNotEmpty() == true }
            sheet.requireDialog().findViewById<ViewPager>(R.id.filterViewPager).currentItem = page
            val filterPage = sheet.pageFragments[page].fragment as PeopleFilterFragment
            idleUntil { filterPage.adapter?.filteredTags?.isNotEmpty() == true }
            val list = filterPage.fragmentLayoutBinding.listView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals(values, filterPage.adapter!!.filteredTags.map { it.title })

            (list.findViewHolderForAdapterPosition(values.indexOf(value)) as TagFilterAdapter.TagViewHolder)
                .loungeInterestListItemBinding!!.containerLayout.performClick()
            sheet.requireDialog().findViewById<View>(R.id.tvApply).performClick()
            idleUntil { attendees.attendees.size == 1 }
            val left = attendees.attendees.map { "${it.firstName} ${it.lastName}" }
            if (clear) {
                fragment.fragmentLayoutBinding.appBar.avatarImage.performClick()
                idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.let { it !== sheet && it.isResumed } == true }
                val again = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
                again.requireDialog().findViewById<View>(R.id.txtClearFilter).performClick()
                idleUntil { attendees.attendees.size == 2 && fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
            }
            return left
        }
    }
}
