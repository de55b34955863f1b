/*
 * Hosts three contest tabs (ongoing, upcoming, ended) in a view pager. Each tab is a
 * ContestStatusListFragment whose callback reports a filter count. The fragment stores that count
 * and redraws it into the tab's custom header. When the view is created it starts a sponsor
 * rotation on the per-view Timer, builds the tabs, asks ContestViewModel for the first page of
 * contests and observes the response once per view. Selecting a tab resets and reloads that tab's
 * list. onDestroyView clears disposables, cancels the timer and zeroes the counts so the next view
 * starts fresh.
 */
package contest.ui

import androidx.core.content.ContextCompat
import app.search.RefreshListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabsPagerAdapter
import app.databinding.AppBarTabsBinding2
import com.google.android.material.appbar.AppBarLayout
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.FragmentWithTitle
import com.torritra.models.Tags
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.ArrayList
import java.util.Timer
import sponsor.SponsorAdsController

class ContestFragment : HiltDialogFragment(), AppBarLayout.OnOffsetChangedListener {
    //variables
    lateinit var fragmentLayoutBinding: AppBarTabsBinding2
    private val contestViewModel: ContestViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    /**
     * Set once the response observer is attached, so a repeat loadContests call in the same view
     * adds no second observer. It is reset in onDestroyView so the next view attaches its own.
     */
    private var observing = false
    /**
     * Filter counts reported by the three tab callbacks; setupTabs shows them by tab index (0
     * ongoing, 1 upcoming, anything else ended).
     */
    private var ongoingFilterCount = 0
    private var upcomingFilterCount = 0
    private var endedFilterCount = 0
    /**
     * Created per view in onCreateView and cancelled in onDestroyView; a cancelled Timer cannot
     * be rescheduled, so each view gets a new one.
     */
    private var refreshTimer: Timer? = null
    /**
     * Captured in onCreateView and used by onViewCreated to resolve the refresh spinner color.
     */
    private lateinit var contextToPass: Context
    /**
     * setupWithViewPager repopulates the tabs from the adapter's titles, which drops any custom
     * views. For that reason every tab's header is re-inflated and re-attached on each call,
     * including each count callback.
     */
    private fun setupTabs(viewPager: ViewPager) {
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewPager)
        // The adapter must already be set on the pager; loadContests assigns it before its first
        // setupTabs call.
        val adapter = viewPager.adapter!!
        for (i in 0 until adapter.count) {
            val tab = fragmentLayoutBinding.tabLayout.getTabAt(i)
            val title = tab!!.text
            val view = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val tabTittle: TextView = view.findViewById(R.id.tab_tittle)
            val appliedFilterCount: TextView = view.findViewById(R.id.tab_applied_filter_count)
            tabTittle.text = title
            // For example, with three pages, i = 2 falls to the else branch and shows
            // endedFilterCount; any index above 1 would show it too.
            when (i) {
                0 -> {
                    appliedFilterCount.text = ongoingFilterCount.toString()
                }
                1 -> {
                    appliedFilterCount.text = upcomingFilterCount.toString()
                }
                else -> {
                    appliedFilterCount.text = endedFilterCount.toString()
                }
            }
            // The count is shown even when it is zero.
            appliedFilterCount.visibility = View.VISIBLE
            fragmentLayoutBinding.tabLayout.getTabAt(i)!!.customView = view
        }
    }

    fun loadContests() {
        val fragmentList = ArrayList<FragmentWithTitle>()

        //ONGOING
        var fragment = ContestStatusListFragment {
            // Stores the ongoing tab's reported count, then re-runs setupTabs so all three headers
            // are redrawn with the new number.
            ongoingFilterCount = it
            setupTabs(fragmentLayoutBinding.customViewPager)
        }
        // Each tab gets its own Bundle; the "contestStatus" key carries the status enum's string
        // form for the list fragment to read.
        var bundle = Bundle()
        bundle.putString(
            "contestStatus",
            ContestStatus.ONGOING.toString()
        )
        fragment.arguments = bundle
        fragmentList.add(FragmentWithTitle(getString(R.string.ONGOING), fragment))

        //UPCOMING
        fragment = ContestStatusListFragment {
            upcomingFilterCount = it
            setupTabs(fragmentLayoutBinding.customViewPager)
        }
        bundle = Bundle()
        bundle.putString(
            "contestStatus",
            ContestStatus.UPCOMING.toString()
        )
        fragment.arguments = bundle
        fragmentList.add(
            FragmentWithTitle(
                getString(R.string.UPCOMING),
                fragment
            )
        )

        //ENDED
        fragment = ContestStatusListFragment {
            endedFilterCount = it
            setupTabs(fragmentLayoutBinding.customViewPager)
        }
        bundle = Bundle()
        bundle.putString(
            "contestStatus",
            ContestStatus.ENDED.toString()
        )
        fragment.arguments = bundle
        fragmentList.add(
            FragmentWithTitle(
                getString(R.string.ENDED),
                fragment
            )
        )

        // Three pages give an offscreen limit of 2, so every tab fragment stays alive and each can
        // keep reporting its count.
        val tabsAdapter =
            TabsPagerAdapter(childFragmentManager, fragmentList)
        //setting the adapter to view pager
        fragmentLayoutBinding.customViewPager.adapter = tabsAdapter
        //making tab preload
        fragmentLayoutBinding.customViewPager.offscreenPageLimit = tabsAdapter.count - 1
        // The first header pass shows the counts as they stand, which are zero on a fresh view
        // after onDestroyView's reset.
        setupTabs(fragmentLayoutBinding.customViewPager)
        // On each page selection this listener resets and reloads the chosen tab's list.
        fragmentLayoutBinding.customViewPager.addOnPageChangeListener(TabPageChangeListener(fragmentList))
        // Requests the first page (page 0) with 10 items; the results arrive through
        // contestResponse and are handled by ResponseObserver.
        contestViewModel.loadContestList(
            Request(
                Payload(
                    ContestRequest().apply {
                        limit = 10
                        page = 0
                    }
                )
            )
        )
        if (!observing) {
            observing = true
            contestViewModel.contestResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }
    }

    /**
     * verticalOffset is 0 only while the app bar is fully expanded. Any collapse disables
     * swipe-to-refresh, so a downward scroll re-expands the bar instead of starting a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragmentLayoutBinding.swipeRefresh.isEnabled = verticalOffset == 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and not attached; the fragment framework adds the
        // returned root.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.contest_viewpager_fragment_layout,
            null,
            false
        )
        contextToPass = requireContext()
        refreshTimer = Timer()
        return fragmentLayoutBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is scoped to the fragment and outlives the view, so its disposables are
        // cleared here with the view.
        contestViewModel.disposables.clear()
        // The sponsor rotation ends with the view; onCreateView makes the next view's Timer.
        refreshTimer?.cancel()
        // Lets the next view's loadContests observe again, bound to that view's own
        // viewLifecycleOwner.
        observing = false
        ongoingFilterCount = 0
        upcomingFilterCount = 0
        endedFilterCount = 0
    }

    /**
     * Paired with onResume, so the offset listener is registered only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        fragmentLayoutBinding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        fragmentLayoutBinding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentLayoutBinding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                contextToPass,
                R.color.appColor
            )
        )

        // The rotation is tied to viewLifecycleOwner and uses the Timer made in onCreateView. It
        // therefore has to start after onCreateView and stops when onDestroyView cancels that
        // Timer.
        val sponsorAdsController = SponsorAdsController()
        sponsorAdsController.startSponsorRotation(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "ENGAGE",
            fragmentLayoutBinding.contentLayout.pager,refreshTimer)

        // Tabs and the first contest request are set up only after the sponsor rotation has
        // started.
        loadContests()
        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * On selection it rebuilds the chosen list fragment's type tags, clears its data and reloads
     * from the first page. Pages holding any other fragment type are left alone.
     */
    class TabPageChangeListener(private val fragmentList: ArrayList<FragmentWithTitle>) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            val pagerContent = fragmentList[position].fragment
            if (pagerContent is ContestStatusListFragment) {
                pagerContent.contestType = ""
                val contestTypes: ArrayList<Tags> = ArrayList()
                // Only the ALL tag is built with the extra true argument; the other three use the
                // constructor default.
                contestTypes.add(Tags(pagerContent.getString(R.string.ALL), ContestType.ALL.name, true))
                contestTypes.add(Tags(pagerContent.getString(R.string.ENTRY), ContestType.ENTRY.name))
                contestTypes.add(Tags(pagerContent.getString(R.string.RESPONSE), ContestType.RESPONSE.name))
                contestTypes.add(Tags(pagerContent.getString(R.string.QUIZ), ContestType.QUIZ.name))
                //tag adapter
                pagerContent.tagAdapter?.let {
                    // If the tag adapter hasn't been created yet, nothing is refreshed. Otherwise
                    // its list is replaced in place and redrawn.
                    it.tags.clear()
                    it.tags.addAll(contestTypes)
                    it.notifyDataSetChanged()
                }
                //clearing previous data
                pagerContent.contests?.clear()
                // The adapter is dropped and page rewound before loadContests, so the reload
                // starts from an empty list and the first page.
                pagerContent.contestAdapter = null
                pagerContent.page = INITIAL_TAB_POSITION
                pagerContent.loadContests()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    companion object {
        /**
         * Value 0, used by TabPageChangeListener as the page to reload from.
         */
        const val INITIAL_TAB_POSITION = 0
    }
}
