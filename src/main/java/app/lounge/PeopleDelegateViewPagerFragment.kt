/*
 * Builds the people screen: a ViewPager with a speaker tab (PeopleListFragment) and/or an attendee
 * tab (PeopleDelegateFragment). Tab titles and default sorts come from lists held by the host
 * activity, either MainActivity or ViewAllNavigationActivity. onCreateView inflates the layout and
 * creates the refresh timer, and onDestroyView cancels that timer. In between, onViewCreated
 * builds the tabs, loads attendees once from the state call response, starts sponsor rotation and
 * wires the app bar. A page listener keeps currentTab in step with the visible page, and onClick
 * reads currentTab to open the sort sheet, the filter sheet or SearchActivity. Sheet callbacks
 * write selections back into this fragment's fields and forward them to the visible page.
 */
package app.lounge

import app.errors.ErrorHandler
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabsPagerAdapter
import app.callback.IntValueCallback
import app.databinding.TabbedPagerBinding
import app.response.BaseBindingActivity
import app.sheets.FilterBottomSheetFragment
import app.sheets.FilterBottomSheetFragment.OnCategoryChangeListener
import app.sheets.FilterBottomSheetFragment.OnIndustryChangeListener
import app.sheets.FilterBottomSheetFragment.OnInterestChangeListener
import app.sheets.FilterBottomSheetFragment.OnOptionsSelectedListener
import app.sheets.FilterBottomSheetFragment.OnResetListener
import app.sheets.PeopleProfileBottomSheet
import app.sheets.PeopleProfileSheet
import app.sheets.SortBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.common.base.Joiner
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import sponsor.SponsorAdsController
import theme.ThemeColors

/**
 * The people section (AppFragmentState.PEOPLE_FRAGMENT): tabs of people lists with sort, filter and
 * search. Its callers (its base HiltBaseDialog, FilterObserver, the search listeners, the filter
 * sheets) name it PeopleFragment; in the first commit the class was named after this file
 * (PeopleDelegateViewPagerFragment), which keeps its name.
 */
class PeopleFragment : HiltBaseDialog, View.OnClickListener {

    /**
     * Assigned in onCreateView. Every other method reaches views through it, so none of them may
     * run before onCreateView.
     */
    lateinit var fragmentLayoutBinding: TabbedPagerBinding
    /**
     * Sort value for the speaker tab (currentTab 0). onViewCreated sets 1 when the configured
     * order is NAME_ and 3 when it is CATEGORY; otherwise it stays DEFAULT_VALUE until the sort
     * sheet replaces it.
     */
    var sortType = DEFAULT_VALUE
    /**
     * Sort value for the attendee tab (currentTab 1). It is reset to DEFAULT_VALUE when that tab
     * is built and once more on the first page callback, and it is sent as request.sort in the
     * attendee load.
     */
    var sortOption = DEFAULT_VALUE
    /**
     * Assigned in onViewCreated. The sort and reset callbacks use it to fetch the page that is
     * currently shown.
     */
    lateinit var adapter: TabsPagerAdapter
    /**
     * 0 means the speaker tab and 1 the attendee tab, not the page index. With only an attendee
     * section, the single page is index 0 but currentTab becomes 1.
     */
    var currentTab = 0
    /**
     * Lets the page listener reset sortOption only once per fragment instance, so later scrolls
     * keep the value chosen in the sort sheet.
     */
    var sortInitialized = false
    /**
     * Set before the attendee load and never cleared, so that load and its observers are set up at
     * most once per fragment instance.
     */
    var stateCallLoaded = false
    /**
     * Comma-joined profile ids from the attendee section. memberId is the first of them and is the
     * only id sent as the request's sidebarId.
     */
    var sideBarId = ""
    var memberId = ""
    /**
     * Industry id and field name delivered by the filter sheet's OnIndustryChangeListener. Both
     * are cleared on every click.
     */
    var peopleFilterId = ""
    var peopleFieldName = ""
    val stateCallViewModel: StateCallViewModel by viewModels()
    val attendeeViewModel: AttendeeViewModel by viewModels()
    /**
     * Passed to the filter sheet after its "Interest" and "Industry" entries are removed.
     */
    var filterFields: ArrayList<FilterFields> = ArrayList()
    var sideBarIdList = ArrayList<String>()
    val peopleFilterViewModel: PeopleFilterViewModel by viewModels()
    /**
     * Filled by OnCategoryChangeListener, while categorySelectedList is filled by
     * OnInterestChangeListener. Both lists are forwarded together on reset.
     */
    var tagSelectedList = ArrayList<String>()
    var categorySelectedList = ArrayList<String>()
    /**
     * cameFrom, tabName and contextId are read from the arguments in onViewCreated and drive the
     * initial page and profile sheet.
     */
    var cameFrom = ""
    var tabName = ""
    var contextId = ""
    /**
     * Filter count last reported by the filter sheet. It is shown as the badge text and passed
     * back to the next sheet as APPLIED_FILTER_COUNT.
     */
    var appliedFilterCount: Int = 0
    /**
     * Option map returned by the filter sheet. It is handed to the next filter sheet and forwarded
     * on reset; onCreateView does not clear it, so earlier selections survive a new view.
     */
    var tempHashmapList: HashMap<String, MutableList<Tags>> = HashMap()
    /**
     * Created per view in onCreateView, handed to sponsor rotation, and cancelled in
     * onDestroyView.
     */
    var refreshTimer: Timer? = null
    /**
     * Holds the DATE or NAME_ string matched for the attendee section and is passed to
     * SortBottomSheet. It stays empty when neither string matches.
     */
    var sortLabel = ""

    /**
     * No-argument constructor, which the Android FragmentManager needs to recreate the fragment.
     */
    constructor()

    /**
     * Routes taps on the search field to onClick. It builds the filter container's background by
     * passing the resolved PRIMARY_COLOR, the _500sdp dimension and the resolved
     * PRIMARY_FONT_COLOR to a0_2.a. It needs the binding, so it is called from onViewCreated.
     */
    fun styleFilterBar() {
        fragmentLayoutBinding.appBar.nameInput.setOnClickListener(this)
        fragmentLayoutBinding.appBar.container.setBackground(
            androidx.constraintlayout.motion.widget.a0_2.a(
                ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)), resources.getDimension(
                    R.dimen._500sdp
                ), 0,
                ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)), 1)
        )
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the returned root is
     * attached by the fragment machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_layout,
            null,
            false
        )
        // The badge count restarts at 0 for each new view, while tempHashmapList keeps its earlier
        // contents.
        appliedFilterCount = 0
        // A fresh timer is created for every view, because the previous one was cancelled in
        // onDestroyView.
        refreshTimer = Timer()
        return fragmentLayoutBinding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // The timer is cancelled when the view is destroyed. Rotation starts again only when
        // onCreateView runs again and creates a new timer.
        refreshTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Shared handler for the sort, filter and search controls. Before dispatching on the view id,
     * every click resets the pending filter selections and builds the filter sheet's argument
     * bundle.
     */
    override fun onClick(v: View?) {
        // Each sheet starts from empty tag, category and industry selections. Its listeners refill
        // them before onReset forwards them.
        tagSelectedList.clear()
        categorySelectedList.clear()
        peopleFilterId = ""
        peopleFieldName = ""
        val b = Bundle()
        // find returns only the first match for each id, so a duplicated "Interest" or "Industry"
        // entry would stay in the list.
        if (filterFields.isNotEmpty()) {
            val interestToRemove = filterFields.find { it.id == "Interest" }
            val industryToRemove = filterFields.find { it.id == "Industry" }
            interestToRemove?.let { filterFields.remove(it) }
            industryToRemove?.let { filterFields.remove(it) }
        }
        b.putSerializable("ATTENDEE_CATEGORY", filterFields)
        b.putSerializable("ATTENDEE_CATEGORY_TAG", tagSelectedList)
        b.putSerializable("MEMBER_ID", memberId)
        b.putSerializable("FILTER_ID", peopleFilterId)
        b.putInt("APPLIED_FILTER_COUNT",appliedFilterCount)
        b.putSerializable("SIDEBAR_ID", sideBarId)
        // A null view or an unmatched id falls through and does nothing beyond the resets above.
        when(v?.id) {
            R.id.imgSort -> {
                // The sheet is opened with the value of the visible tab. For example, on the
                // attendee tab with sortOption 0 it receives "0"; on the speaker tab with sortType
                // 3 it receives "3".
                val currentSort = if (currentTab == 1) sortOption else sortType
                val bottomSheetSort = SortBottomSheet(PeopleFragment::class.simpleName.toString(),currentSort.toString(),object :IntValueCallback{
                    override fun onIntValue(value: Int) {
                        // The chosen value goes to the field of the current tab, and the visible
                        // page is cast to the fragment type built for that tab. An attendee-only
                        // layout has currentTab 1 and page 0 as PeopleDelegateFragment, so the
                        // cast matches.
                        if (currentTab == 0) {
                            sortType = value
                            val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem)
                            (fragment as PeopleListFragment).onSortOrderChanged(sortType)
                        } else {
                            sortOption = value
                            val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem)
                            (fragment as PeopleDelegateFragment).onSortOrderChanged(sortOption)
                        }
                    }
                },currentTab, sortLabel)
                bottomSheetSort.show(childFragmentManager, SortBottomSheet.TAG)
                // coverImage is disabled while the sheet opens and is re-enabled on the main
                // looper 200 ms later.
                fragmentLayoutBinding.appBar.coverImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        fragmentLayoutBinding.appBar.coverImage.isEnabled = true
                    },
                    200
                )
            }
            R.id.imgFilter -> {
                // Arguments are, in order: the calling class name, four change listeners, an empty
                // string, the options listener, and the previous option map. The previous map lets
                // the sheet show earlier choices.
                val bottomSheetNotification = FilterBottomSheetFragment(
                    this@PeopleFragment::class.java.getSimpleName(),
                    object : OnCategoryChangeListener {
                        override fun onCategoriesChanged(categorySelectedItem: ArrayList<String>) {
                            tagSelectedList.clear()
                            tagSelectedList.addAll(categorySelectedItem)
                        }
                    }, object : OnInterestChangeListener {
                        override fun onInterestsChanged(categorySelectedItem: ArrayList<String>) {
                            categorySelectedList.clear()
                            categorySelectedList = categorySelectedItem
                        }
                    },
                    object : OnIndustryChangeListener {
                        override fun onInterestsChanged(categorySelectedItem: ArrayList<String>) {
                            // Expects at least two elements: index 0 is stored as the filter id
                            // and index 1 as the field name.
                            peopleFilterId = categorySelectedItem[0]
                            peopleFieldName = categorySelectedItem[1]
                        }
                    },
                    object : OnResetListener {
                        override fun onReset() {
                            // Forwards the current selections and option map to the visible page.
                            // The cast expects that page to be the attendee fragment.
                            if (adapter.count.toString().isNotEmpty()) {
                                val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem)
                                (fragment as PeopleDelegateFragment).onFilterChangedWithMap(categorySelectedList,tagSelectedList,peopleFilterId,peopleFieldName,tempHashmapList)
                            }
                        }
                    },
                    "",
                    object : OnOptionsSelectedListener{
                        override fun onOptionsSelected(selectedOptionsMap: HashMap<String, MutableList<Tags>>, appliedFilterCount: Int) {
                            tempHashmapList = selectedOptionsMap
                            this@PeopleFragment.appliedFilterCount = appliedFilterCount
                            // Drives the badge. For example, a count of 3 shows the container with
                            // text "3", while 0 hides it.
                            if (this@PeopleFragment.appliedFilterCount > 0) {
                                fragmentLayoutBinding.appBar.container.visibility = View.VISIBLE
                                fragmentLayoutBinding.appBar.titleText.text = this@PeopleFragment.appliedFilterCount.toString()
                            } else {
                                fragmentLayoutBinding.appBar.container.visibility = View.GONE
                            }
                        }
                    },
                    tempHashmapList
                )
                // The bundle built at the top of onClick is attached only to the filter sheet.
                bottomSheetNotification.arguments = b
                bottomSheetNotification.show(childFragmentManager, FilterBottomSheetFragment.TAG)
                fragmentLayoutBinding.appBar.avatarImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentLayoutBinding.appBar.avatarImage.isEnabled = true
                }, 200)
            }
            // Opens SearchActivity with the current tab as SUB_PAGE plus the attendee ids. The
            // people names and labels are taken from whichever host activity type is present.
            R.id.edtTxtSearch -> {
                val i = Intent(contextWrapper, SearchActivity::class.java)
                i.putExtra("camefrom", PeopleFragment::class.simpleName)
                i.putExtra("SUB_PAGE", currentTab)
                i.putExtra("MEMBER_ID", memberId)
                i.putExtra("SIDEBAR_ID", sideBarId)
                if (requireActivity() is MainActivity) {
                    i.putExtra("PEOPLE_LIST", (activity as MainActivity).peopleList)
                    i.putExtra("PEOPLE_NAME", (activity as MainActivity).peopleNameList)
                }else if (requireActivity() is ViewAllNavigationActivity) {
                    i.putExtra("PEOPLE_LIST", (activity as ViewAllNavigationActivity).subsectionNames)
                    i.putExtra("PEOPLE_NAME", (activity as ViewAllNavigationActivity).subsectionLabels2)
                }
                startActivity(i)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key is read only when present. The !! then relies on a present value being a
        // String.
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle["camefrom"] != null)
                cameFrom = bundle.getString("camefrom")!!
            if (bundle["TAB"] != null)
                tabName = bundle.getString("TAB")!!
            if (bundle["CONTEXT_ID"] != null)
                contextId = bundle.getString("CONTEXT_ID")!!
        }

        // Pages are added in a fixed order, speaker first and attendee second, whatever the order
        // of the host's lists.
        val mFragmentList = ArrayList<FragmentWithTitle>()

        if (requireActivity() is MainActivity) {

            // Two sections: the loop matches names to pick each tab's label and default sort. A
            // name that matches neither "ATTENDEES" nor "SPEAKERS" leaves its label as "".
            if ((activity as MainActivity).peopleList.size == 2) {
                var speaker = ""
                var attendee = ""

                for (i in 0..<(activity as MainActivity).peopleList.size) {
                    if ((activity as MainActivity).peopleList[i] == "ATTENDEES") {
                        attendee = (activity as MainActivity).peopleLableList[i] as String
                        sortOption = DEFAULT_VALUE
                        if ((activity as MainActivity).peopleSortList.isNotEmpty()) {
                            // Sort orders are compared with the localized strings. The index i
                            // assumes peopleSortList, when non-empty, is as long as peopleList.
                            if ((activity as MainActivity).peopleSortList[i] == context?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)
                            } else if ((activity as MainActivity).peopleSortList[i] == context?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)
                            }
                        }
                    }
                    if ((activity as MainActivity).peopleList[i] == "SPEAKERS") {
                        if ((activity as MainActivity).peopleSortList.isNotEmpty()) {
                            if ((activity as MainActivity).peopleSortList[i] == context?.getString(R.string.CATEGORY)) {
                                sortType = 3;
                            } else if ((activity as MainActivity).peopleSortList[i] == context?.getString(R.string.NAME_)) {
                                sortType = 1
                            }
                        }
                        speaker = (activity as MainActivity).peopleLableList[i] as String
                    }
                }

                val bundle1 = PeopleListFragment()
                mFragmentList.add(FragmentWithTitle(speaker, bundle1))

                val args2 = Bundle()
                // arg_id 1 is the only argument given to the attendee fragment. The speaker
                // fragment gets none.
                args2.putInt("arg_id", 1)
                val fragment2 = PeopleDelegateFragment()
                fragment2.arguments = args2
                mFragmentList.add(FragmentWithTitle(attendee, fragment2))
            } else if ((activity as MainActivity).peopleList.size > 0) {
                if ((activity as MainActivity).peopleTypeList.get(0) == "SPEAKERS") {
                    if ((activity as MainActivity).peopleSortList.isNotEmpty()) {
                        if ((activity as MainActivity).peopleSortList.get(0) == context?.getString(R.string.CATEGORY)) {
                            sortType = 3;
                        } else if ((activity as MainActivity).peopleSortList.get(0) == context?.getString(R.string.NAME_)) {
                            sortType = 1;
                        }
                    }
                    val speaker = (activity as MainActivity).peopleLableList.get(0) as String
                    val bundle1 = PeopleListFragment()
                    mFragmentList.add(FragmentWithTitle(speaker, bundle1))
                }
                if ((activity as MainActivity).peopleTypeList[0] == "ATTENDEES") {
                    if ((activity as MainActivity).peopleSortList.isNotEmpty()) {
                        if ((activity as MainActivity).peopleSortList.get(0) == context?.getString(R.string.DATE)) {
                            sortLabel = getString(R.string.DATE)
                        } else if ((activity as MainActivity).peopleSortList[0] == context?.getString(R.string.NAME_)) {
                            sortLabel = getString(R.string.NAME_)
                        }
                    }
                    sortOption = DEFAULT_VALUE
                    val attendee = (activity as MainActivity).peopleLableList.get(0) as String
                    val args2 = Bundle()
                    args2.putInt("arg_id", 1)
                    val fragment2 = PeopleDelegateFragment()
                    fragment2.arguments = args2
                    mFragmentList.add(FragmentWithTitle(attendee, fragment2))
                }
            }
        } else if (requireActivity() is ViewAllNavigationActivity) {
            // The same rules apply for ViewAllNavigationActivity. Here the attendee match reads
            // subsectionNames, while the speaker match reads subsectionTypes.
            if ((activity as ViewAllNavigationActivity).subsectionNames.size == 2) {
                var speaker = ""
                var attendee = ""

                for (i in 0..<(activity as ViewAllNavigationActivity).subsectionNames.size) {
                    if ((activity as ViewAllNavigationActivity).subsectionNames.get(i) == "ATTENDEES") {
                        sortOption = DEFAULT_VALUE
                        if ((activity as ViewAllNavigationActivity).sortOrders.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sortOrders.get(i) == context?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)
                            } else if ((activity as ViewAllNavigationActivity).sortOrders.get(i) == context?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)
                            }
                        }
                        attendee = (activity as ViewAllNavigationActivity).peopleLableList.get(i)
                    }
                    if ((activity as ViewAllNavigationActivity).subsectionTypes[i] == "SPEAKERS") {
                        if ((activity as ViewAllNavigationActivity).sortOrders.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sortOrders.get(i) == context?.getString(R.string.CATEGORY)) {
                                sortType = 3;
                            } else if ((activity as ViewAllNavigationActivity).sortOrders.get(i) == context?.getString(R.string.NAME_)) {
                                sortType = 1;
                            }
                        }
                        speaker = (activity as ViewAllNavigationActivity).peopleLableList.get(i)
                    }
                }

                val bundle1 = PeopleListFragment()
                mFragmentList.add(FragmentWithTitle(speaker, bundle1))

                val args2 = Bundle()
                args2.putInt("arg_id", 1)
                val fragment2 = PeopleDelegateFragment()
                fragment2.arguments = args2
                mFragmentList.add(FragmentWithTitle(attendee, fragment2))
            } else if ((activity as ViewAllNavigationActivity).subsectionNames.size > 0) {
                if ((activity as ViewAllNavigationActivity).subsectionTypes.get(0) == "SPEAKERS") {
                    if ((activity as ViewAllNavigationActivity).sortOrders.isNotEmpty()) {
                        if ((activity as ViewAllNavigationActivity).sortOrders.get(0) == context?.getString(R.string.CATEGORY)) {
                            sortType = 3
                        } else if ((activity as ViewAllNavigationActivity).sortOrders.get(0) == context?.getString(R.string.NAME_)) {
                            sortType = 1
                        }
                    }
                    val speaker = (activity as ViewAllNavigationActivity).peopleLableList.get(0)
                    val bundle1 = PeopleListFragment()
                    mFragmentList.add(FragmentWithTitle(speaker, bundle1))
                }
                if ((activity as ViewAllNavigationActivity).subsectionTypes.get(0) == "ATTENDEES") {
                    if ((activity as ViewAllNavigationActivity).sortOrders.isNotEmpty()) {
                        if ((activity as ViewAllNavigationActivity).sortOrders.get(0) == context?.getString(R.string.DATE)) {
                            sortLabel = getString(R.string.DATE)
                        } else if ((activity as ViewAllNavigationActivity).sortOrders[0] == context?.getString(R.string.NAME_)) {
                            sortLabel = getString(R.string.NAME_)
                        }
                    }
                    sortOption = DEFAULT_VALUE
                    val attendee = (activity as ViewAllNavigationActivity).peopleLableList.get(0)
                    val args2 = Bundle()
                    args2.putInt("arg_id", 1)
                    val fragment2 = PeopleDelegateFragment()
                    fragment2.arguments = args2
                    mFragmentList.add(FragmentWithTitle(attendee, fragment2))
                }
            }
        }

        // setupWithViewPager creates the tabs from the adapter, and the loop below replaces each
        // tab's view. With zero pages, the loop does not run.
        adapter = TabsPagerAdapter(childFragmentManager, mFragmentList)
        fragmentLayoutBinding.viewPager.adapter = adapter
        fragmentLayoutBinding.tabLayout.setupWithViewPager(fragmentLayoutBinding.viewPager)

        // Copies each tab's current text into a TextView from tab_custom_textview, then sets that
        // TextView, not the inflated root, as the tab's custom view.
        for (i in 0..<fragmentLayoutBinding.viewPager.adapter?.count!!) {
            val tab: TabLayout.Tab? = fragmentLayoutBinding.tabLayout.getTabAt(i)
            val title = tab?.text // Fetch the title of the tab
            // Inflate custom layout for each tab
            val customTabView = layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val tabTextView = customTabView.findViewById<TextView>(R.id.tab_tittle)
            // Set the tab title
            tabTextView.text = title
            // Set the custom view for the tab
            fragmentLayoutBinding.tabLayout.getTabAt(i)?.setCustomView(tabTextView)
        }


        // Runs only when the host is a BaseBindingActivity with a state call response. The flag is
        // set even when nothing is loaded, so no later view of this instance tries again.
        if (!stateCallLoaded) {
            stateCallLoaded = true;
            if (requireActivity() is BaseBindingActivity<*>) {
                if ((requireActivity() as BaseBindingActivity<*>).stateCallResponse != null) {
                    val stateResponse = (requireActivity() as BaseBindingActivity<*>).stateCallResponse!!
                    val webTabs = stateResponse.webTab
                    // Picks the first web tab whose section meta name is "PEOPLE". A null webTab
                    // list or no match skips the load entirely.
                    val peopleTabs = webTabs?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }
                    val attendeeSection: EventSubsectionsItem?
                    if (peopleTabs?.eventSubsections?.isNotEmpty() == true) {
                        // Only an "ATTENDEES" subsection with segregateProfileIntoTabs equal to
                        // "1" is taken. If none exists, the code goes to the else branch and both
                        // ids become "".
                        attendeeSection =
                            peopleTabs.eventSubsections?.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs=="1" }
                        if (attendeeSection?.showProfile?.isNotEmpty() == true) {
                            // Collects the non-null mongodbId of each profile. If every id is
                            // null, the list stays empty and sideBarId and memberId keep their
                            // earlier values.
                            attendeeSection.showProfile!!.forEach { profile ->
                                profile?.mongodbId?.let {
                                    sideBarIdList.add(
                                        it
                                    )
                                }
                            }
                            if (sideBarIdList.isNotEmpty()) {
                                // For example, ids "a1" and "b2" give sideBarId "a1,b2" and
                                // memberId "a1".
                                sideBarId = Joiner.on(',').join(sideBarIdList)
                                memberId = sideBarIdList[0]
                            }
                        }else{
                            sideBarId = ""
                            memberId = ""
                        }

                        // At this point sortOption has just been reset by the tab setup, so the
                        // first load normally sends DEFAULT_VALUE with an empty search.
                        val request = AttendeeRequest(

                        )
                        request.sidebarId = memberId
                        request.search = ""
                        request.sort = sortOption
                        val payload = Payload(
                            request
                        )
                        val attendeeRequest = Request(
                            payload
                        )
                        attendeeViewModel.loadAttendees(
                            attendeeRequest,
                            2
                        )

                        // Observers tied to the view lifecycle are removed first, and the new ones are
                        // tied to it too, so neither a repeated load nor a recreated view piles up
                        // observers.
                        attendeeViewModel.attendeeResponse.removeObservers(viewLifecycleOwner)

                        attendeeViewModel.attendeeResponse.observe(viewLifecycleOwner, FilterObserver(0, this))

                        attendeeViewModel.error.observe(viewLifecycleOwner, ErrorHandler.sessionHandler)
                    }
                }
            }
        }

        // The rotation uses refreshTimer from onCreateView, which onDestroyView cancels.
        SponsorAdsController().startSponsorRotation(viewLifecycleOwner,stateCallViewModel,requireActivity(),requireContext(),
            "PEOPLE", fragmentLayoutBinding.tabContent.pager, refreshTimer)

        // Show the sort and filter buttons that fit the visible tab
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Sets currentTab and the button visibility from the visible position. Tab 0 shows
            // only coverImage, and tab 1 shows both coverImage and avatarImage. onClick and the
            // search intent rely on currentTab.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (requireActivity() is MainActivity) {
                    if ((activity as MainActivity).peopleList.size == 2) {

                        // With two sections, page 0 is always the speaker tab because of the order
                        // used when the pages were built.
                        if (position == 0) {
                            currentTab = 0
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.GONE
                        } else {
                            if(!sortInitialized){
                                sortInitialized = true
                                sortOption = DEFAULT_VALUE
                            }
                            currentTab = 1
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.VISIBLE
                        }
                    } else {
                        // With one section, the index-0 name decides the tab. The attendee-only
                        // case resets sortOption once, on the first scroll callback.
                        if ((activity as MainActivity).peopleList[0] == "SPEAKERS") {
                            currentTab = 0
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.GONE
                        }
                        if ((activity as MainActivity).peopleList[0] == "ATTENDEES") {
                            if(!sortInitialized){
                                sortInitialized = true
                                sortOption = DEFAULT_VALUE
                            }
                            currentTab = 1
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.VISIBLE
                        }
                    }
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    // The ViewAllNavigationActivity branch applies the same rules, using
                    // subsectionNames for both the two-section and the one-section case.
                    if ((activity as ViewAllNavigationActivity).subsectionNames.size == 2) {

                        if (position == 0) {
                            currentTab = 0
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.GONE
                        } else {
                            if(!sortInitialized){
                                sortInitialized = true
                                sortOption = DEFAULT_VALUE
                            }
                            currentTab = 1
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.VISIBLE
                        }
                    } else {
                        if ((activity as ViewAllNavigationActivity).subsectionNames[0] == "SPEAKERS") {
                            currentTab = 0
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.GONE
                        }
                        if ((activity as ViewAllNavigationActivity).subsectionNames[0] == "ATTENDEES") {
                            if(!sortInitialized){
                                sortInitialized = true
                                sortOption = DEFAULT_VALUE
                            }
                            currentTab = 1
                            fragmentLayoutBinding.appBar.coverImage.visibility = View.VISIBLE
                            fragmentLayoutBinding.appBar.avatarImage.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Tab state is updated in onPageScrolled instead, so this callback has nothing to do.
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not needed for this implementation
            }
        })
        // Called after the binding and views exist. It must come before the search field settings
        // so that its click listener is in place.
        styleFilterBar()
        // The search field is cleared, made unfocusable and kept clickable, so a tap raises no
        // keyboard and reaches onClick as a plain click.
        fragmentLayoutBinding.appBar.nameInput.setText("")
        fragmentLayoutBinding.appBar.nameInput.isFocusable = false
        fragmentLayoutBinding.appBar.nameInput.isFocusableInTouchMode = false
        fragmentLayoutBinding.appBar.nameInput.isEnabled = true
        fragmentLayoutBinding.appBar.nameInput.isClickable = true
        // The avatar and cover images share this fragment's onClick with the search field.
        fragmentLayoutBinding.appBar.avatarImage.setOnClickListener(this)
        fragmentLayoutBinding.appBar.coverImage.setOnClickListener(this)
        // When opened from ViewAllNavigationActivity, tabName selects the page: "Speaker" gives
        // page 0, and any other value gives page 1.
        if (cameFrom == "ViewAllNavigationActivity") {
            if (tabName == "Speaker") {
                fragmentLayoutBinding.viewPager.currentItem = 0
            } else {
                fragmentLayoutBinding.viewPager.currentItem = 1
            }
            // A non-empty contextId also opens that profile at once. Both sheets use the
            // activity's fragment manager, and their callbacks ignore the results.
            if (contextId.isNotEmpty()) {
                if (tabName == "Speaker") {
                    // Speaker profiles take the id directly in PeopleProfileBottomSheet's
                    // constructor.
                    val bottomSheetNotification = PeopleProfileBottomSheet(contextId,"",0) { profileId, isChecked ->  }
                    bottomSheetNotification.show(requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
                } else {
                    // Attendee profiles receive the id through the "AttendeeId" argument of
                    // PeopleProfileSheet.
                    val b = Bundle()
                    b.putString("AttendeeId", contextId)
                    val modalBottomSheet = PeopleProfileSheet(0,PeopleFragment::class.java.getSimpleName()) { listOf, isChecked ->
                            
                        }
                    modalBottomSheet.arguments = b
                    modalBottomSheet.show(requireActivity().supportFragmentManager,PeopleProfileSheet.TAG)
                }
            }
        }
    }

    companion object {
        /**
         * Initial value of both sortType and sortOption, sent as the attendee request's sort until
         * the sort sheet returns another value.
         */
        const val DEFAULT_VALUE = 0
    }
}
