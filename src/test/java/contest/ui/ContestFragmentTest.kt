/*
 * Robolectric tests that drive the main screen to its ENGAGE tab and check the contest list it
 * shows against a local server. onEngageTab does the setup for every test: it signs Ada in through
 * SecurePrefs, builds MainActivity, taps the ENGAGE drawer entry and hands the resumed
 * ContestFragment to a lambda. Two tests tap a contest in the join pager or in the ongoing grid
 * and read the intent that starts ContestNavigationActivity. joinsAContestFromTheList takes that
 * intent from openFromOngoingTab, builds the contest screens from it, posts an entry, and then
 * asks the server through its own ContestViewModel whether Ada is counted.
 */
package contest.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.TabsPagerAdapter
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import app.viewstate.ContestRepository
import com.torritra.viewmodels.contest.ContestViewModel
import contest.ContestApiImpl
import contest.ContestJoinListAdapter
import contest.ContestListAdapter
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
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The engage tab: the contest list the main screen shows for ENGAGE (chosen in
 * its tab list) lists the stand-in server's ongoing contests, and tapping one opens it
 * in the contest screens, where the user joins it with an entry.
 */
@RunWith(RobolectricTestRunner::class)
class ContestFragmentTest {

    /**
     * A new server is assigned before each test, so no test sees another's server instance.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The result of the chain is kept, so @After stops the same server that this test started.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        // JUnit runs this even when a test fails, so a failed test does not leave its server
        // running.
        server.stop()
    }

    /**
     * Ada signed in on the main screen, which first loads its own first tab (the reception), 500 ms
     * after its tabs; the engage tab, chosen in the tab list, opens its contest list half a second
     * after the tap.
     */
    private fun <T> onEngageTab(test: (MainActivity, ContestFragment) -> T): T {
        // Every pref is written before buildActivity, because setup() runs create, start and
        // resume at once and the activity has to find Ada already signed in.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        // This throws an NPE if getInstance returns null.
        val prefs = SecurePrefs.getInstance(app)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        EventConfig.setEventId(app, 101)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The drawer needs one child per tab, or findViewHolderForAdapterPosition below can
            // return null and the !! throws.
            idleUntil { activity.tabs.isNotEmpty() && activity.binding.rvDrawer.childCount == activity.tabs.size }
            // This covers the 500 ms delay before the main screen loads its first tab, described
            // in the KDoc above.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // If no tab is named ENGAGE this is -1, the view holder lookup returns null and the
            // test fails with an NPE.
            val engage = activity.tabs.indexOfFirst { it.tabOrignalName == "ENGAGE" }
            activity.binding.rvDrawer.findViewHolderForAdapterPosition(engage)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // The cast fails with ClassCastException if the container holds any fragment other
            // than the contest list.
            val fragment = activity.supportFragmentManager.findFragmentById(com.torritra.dartmouthfest.R.id.layout_inflate) as ContestFragment
            idleUntil { fragment.isResumed }
            // Because the result is generic, openFromOngoingTab can return its Intent, and `use`
            // closes the controller once the lambda returns.
            return test(activity, fragment)
        }
    }

    @Test
    fun listsTheContestsAndOpensOne() {
        onEngageTab { activity, fragment ->
            idleUntil { fragment.fragmentLayoutBinding.viewPager2.adapter != null }
            // The join-a-contest pager above the tabs holds the ongoing contests.
            val joinPager = fragment.fragmentLayoutBinding.viewPager2.adapter as ContestJoinListAdapter
            // The order is checked as well as the names.
            assertEquals(listOf("Best photo of the Green", "Dartmouth trivia", "Name the moose"), joinPager.contests.map { it.contestName })
            // Laid out, the next card peeks in (sponsor.MarginPageTransformer's contest case): it is
            // moved back by twice the offset and the page margin.
            val pager = fragment.fragmentLayoutBinding.viewPager2
            // The pager needs an exact size before it lays out its pages and its page transformer
            // sets their translation.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 600)
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2 holds its pages in an inner RecyclerView, which is its first child.
            val pages = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
            val res = activity.resources
            // Worked example: with an offset of 20 px and a page margin of 10 px, shift is 2·20+10
            // = 50, so page 1 is expected at translationX -50. The 0.5 tolerance allows for
            // rounding.
            val shift = 2 * res.getDimensionPixelOffset(com.torritra.dartmouthfest.R.dimen.offset) +
                res.getDimensionPixelOffset(com.torritra.dartmouthfest.R.dimen.pageMargin)
            assertEquals(-shift.toFloat(), pages.findViewHolderForAdapterPosition(1)!!.itemView.translationX, 0.5f)

            // The first tab, ongoing, lists them in its grid.
            val tabs = fragment.fragmentLayoutBinding.customViewPager.adapter as TabsPagerAdapter
            // Index 0 of the tabs adapter is the ongoing tab.
            val ongoing = tabs.items[0].fragment as ContestStatusListFragment
            // contests is read only after the adapter exists, so the !! does not hit a list that
            // has not loaded.
            idleUntil { ongoing.contestAdapter != null }
            assertEquals(listOf("Best photo of the Green", "Dartmouth trivia", "Name the moose"), ongoing.contests!!.map { it.contestName })
            val grid = ongoing.fragmentLayoutBinding.shimmerList
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            // Without a layout the grid has no attached view holders and position 0 would be null.
            grid.layout(0, 0, 1080, 1920)
            val first = grid.findViewHolderForAdapterPosition(0) as ContestListAdapter.ContestViewHolder
            // This asserts that the contest name shows in tvDate.
            assertEquals("Best photo of the Green", first.binding.tvDate.text.toString())

            first.binding.llRoot.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the recorded intent off the shadow's queue. It is null if
            // the click started nothing, and the !! on component then throws.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ContestNavigationActivity::class.java.name, started.component!!.className)
            // The contest travels as a Serializable extra under the key ContestDataItem.
            val contest = started.getSerializableExtra("ContestDataItem") as ContestListItem
            assertEquals("Best photo of the Green", contest.contestName)
        }
    }

    @Test
    fun opensAContestFromTheJoinPager() {
        onEngageTab { activity, fragment ->
            idleUntil { fragment.fragmentLayoutBinding.viewPager2.adapter != null }
            val pager = fragment.fragmentLayoutBinding.viewPager2
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 600)
            shadowOf(Looper.getMainLooper()).idle()
            // The first card of the join-a-contest pager, tapped, opens that contest as an ongoing one.
            val card = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
                .findViewHolderForAdapterPosition(0) as ContestJoinListAdapter.ContestJoinViewHolder
            card.binding.firstRow.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ContestNavigationActivity::class.java.name, started.component!!.className)
            assertEquals("Best photo of the Green", (started.getSerializableExtra("ContestDataItem") as ContestListItem).contestName)
            // A contest opened from the join pager carries ONGOING as its SelectedContestType.
            assertEquals("ONGOING", started.getStringExtra("SelectedContestType"))
        }
    }

    /** The engage tab's ongoing contests, the first one tapped: the intent the list starts. */
    private fun openFromOngoingTab(): Intent =
        onEngageTab { activity, fragment ->
            idleUntil { fragment.fragmentLayoutBinding.customViewPager.adapter != null }
            // The fragment is reached the same way as in listsTheContestsAndOpensOne: tab 0 of the
            // TabsPagerAdapter.
            val ongoing = (fragment.fragmentLayoutBinding.customViewPager.adapter as TabsPagerAdapter).items[0].fragment as ContestStatusListFragment
            idleUntil { ongoing.contestAdapter != null }
            val grid = ongoing.fragmentLayoutBinding.shimmerList
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            (grid.findViewHolderForAdapterPosition(0) as ContestListAdapter.ContestViewHolder).binding.llRoot.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // As the lambda's last expression, this intent becomes the return value of
            // onEngageTab.
            shadowOf(activity).nextStartedActivity
        }

    @Test
    fun joinsAContestFromTheList() {
        val intent = openFromOngoingTab()
        // The contest screens are built from the returned intent after the main screen's
        // controller has been closed, so they run as a separate activity.
        val activity = Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
        val entries = activity.navigator!!.getCurrentFragment() as ContestListFragment
        // Both the detail and the adapter must be present before the submit button's visibility
        // has any meaning.
        idleUntil { entries.contestDetail != null && entries.entryAdapter != null }
        // Opened from the ongoing tab, the contest takes entries: its submit button shows.
        assertEquals(View.VISIBLE, entries.binding!!.scrollView.visibility)
        entries.binding!!.scrollView.performClick()
        idleUntil { activity.navigator!!.getCurrentFragment() is CreateContestFragment }
        val form = activity.navigator!!.getCurrentFragment() as CreateContestFragment
        idleUntil { form.binding != null && form.isResumed }
        form.binding!!.searchEditText.setText("Baker lawn, first snow")
        // The entry text is set before the action button is tapped, so the post carries it.
        activity.binding!!.actionButton.performClick()
        // This polls the first entries fragment until it is back on top and its own detail reports
        // one entry.
        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment && entries.contestDetail!!.myEntries == 1 }

        // The server counts Ada in the contest now.
        val contests = ContestViewModel(ContestRepository(ContestApiImpl(signedIn(server, "ada@example.com"))))
        contests.loadContestDetailResult(Request(Payload(ContestRequest().apply { contestId = entries.selectedContest!!.id })))
        // await blocks until contestDetailResponse holds a value. Each !! fails the test if the
        // response has no success data.
        assertEquals(1, await(contests.contestDetailResponse).success!!.data!!.myEntries)
    }
}
