/*
 * Shows event attendees in a grid, split into tabs by member group, and also loads recommendations
 * and adds or removes bookmarks. onCreateView inflates the binding and stores the activity and
 * context. onViewCreated then sets the grid's column count, reads the host activity's state-call
 * data to build the group tabs, and makes the first attendee request. The sort and filter
 * callbacks reset the paging fields and request again. The refresh, tab, online-switch and scroll
 * listeners are separate classes that get this fragment, so the paging fields are public and
 * several are @JvmField. The observing flag makes sure the attendee observers are added only once
 * for each view.
 */
package app.lounge

import app.search.RefreshListener
import app.search.RadioGroupCheckedListener
import app.blockedusers.ResponseObserver
import app.errors.ErrorHandler
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.AttendeeAdapter
import app.adapters.MembersAdapter
import app.callback.BooleanCallback
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.SessionListBinding
import app.model.EnabledState
import app.response.BaseBindingActivity
import app.response.ErrorCallbacks
import app.response.ResponseObserver2
import app.sheets.BindingInflater
import app.touch.NetworkUtils
import app.util.addDisposable
import app.util2.AppUtils
import app.util2.addMemberOptions
import app.util2.styleRadioButton
import app.util2.uncheckOthers
import com.google.common.base.Joiner
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.people.MemberGroup
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable

class PeopleDelegateFragment : HiltBaseFragment() {
    /**
     * When true, bookmark requests carry moduleId and the attendee module type string; when false,
     * both are left unset on the request.
     */
    var moduleMode: Boolean = false
    lateinit var delegateAdapter: MembersAdapter
    lateinit var fragmentLayoutBinding: SessionListBinding
    /**
     * Set in onCreateView; updateGridLayout, loadRecommendations and onViewCreated read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var contextToPass: Context
    private lateinit var activityToPass: Activity
    /**
     * Sent as the attendee request's sort order; onSortOrderChanged replaces it.
     */
    var sort = 0
    /**
     * offset, page, attendees, hasMore and isRefreshing are reset together by resetPaging and at
     * the start of onViewCreated; of these, only page is sent in a request here.
     */
    @JvmField var offset = 0
    @JvmField var page = 0
    @JvmField var hasMore = false
    @JvmField var isRefreshing = false
    var totalPages = 0
    var showChatOption = false
    /**
     * True once attendeeResponse and error are observed for the current view; onCreateView and
     * onDestroy set it back to false.
     */
    private var observing = false
    var isLoading = false
    /**
     * One entry per showProfile item, in the order the state call gives them; the first entry
     * supplies sidebarId.
     */
    var memberGroups = arrayListOf<MemberGroup>()
    @JvmField var members = arrayListOf<MembersItem>()
    @JvmField var attendees = arrayListOf<Attendees>()
    /**
     * Sent as the request's sidebarId when loadAttendees(false) runs; empty when the profile tabs
     * are hidden.
     */
    @JvmField var sidebarId: String = ""
    var moduleId: String = ""
    private val disposables = CompositeDisposable()
    private var mongodbIds = arrayListOf<String>()
    /**
     * Comma-joined mongodbIds of every member group, sent instead of sidebarId when
     * loadAttendees(true) runs.
     */
    var onlineSidebarId: String = ""
    /**
     * Sent unchanged as wantOnlineAttendee on every attendee request.
     */
    var onlineAttendeeFilter: String = "NO"
    /**
     * Selected filter options keyed by field name; onFilterChangedWithMap replaces the whole map,
     * and loadAttendees turns it into request fields.
     */
    var filterTags: HashMap<String, List<Tags>> = HashMap()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewModels() scopes both bookmark view models to this fragment, so they survive
     * configuration changes along with it.
     */
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()


    /**
     * Sends an add-bookmark request that carries only the module fields, along with the current
     * connectivity. The response observer is attached after the call, which still works because
     * LiveData passes its latest value to a new active observer.
     */
    fun loadAttendeesForAdd(position: Int, bool: Boolean) {
        val exhibitorBookMarkStatus = ExhibitorListRequest()

        if (moduleMode) {
            exhibitorBookMarkStatus.moduleId = moduleId
            exhibitorBookMarkStatus.moduleType =
                resources.getString(R.string.ATTENDEE_CAPS)
        }
        val payload = Payload(exhibitorBookMarkStatus)
        val request = Request(payload)

        addBookmarkViewModel.addBookmark(
            NetworkUtils.isNetworkConnected(requireContext()),
            request
        )

        addBookmarkViewModel.response.removeObservers(this)
        addBookmarkViewModel.response.observe(
            requireActivity(),
            ApiResponseObserver.responseHandler
        )
        // Each call adds another subscription to bookmarkCache; hide() exposes it only as an
        // Observable, and the Disposable goes into this fragment's disposables.
        addBookmarkViewModel.bookmarkCache.hide()
                .subscribe(PeopleBookmarkFailureConsumer(this))
                .addDisposable(disposables)
    }

    /**
     * Same steps as loadAttendeesForAdd, but for removal, and the response goes to
     * ErrorCallbacks.responseHandler instead.
     */
    fun loadAttendeesForRemove(position: Int, bool: Boolean) {
        val exhibitorBookMarkStatus = ExhibitorListRequest()

        if (moduleMode) {
            exhibitorBookMarkStatus.moduleId = moduleId
            exhibitorBookMarkStatus.moduleType =
                resources.getString(R.string.ATTENDEE_CAPS)
        }
        val payload = Payload(exhibitorBookMarkStatus)
        val request = Request(payload)

        removeBookmarkViewModel.removeBookmark(
            NetworkUtils.isNetworkConnected(requireContext()),
            request
        )

        removeBookmarkViewModel.response.removeObservers(this)
        removeBookmarkViewModel.response
                .observe(requireActivity(), ErrorCallbacks.responseHandler)
        removeBookmarkViewModel.bookmarkCache.hide()
                .subscribe(PeopleBookmarkFailureConsumer(this))
                .addDisposable(disposables)
    }

    private val recommendationViewModel: RecommendationViewModel by viewModels()

    /**
     * Asks for the first page of recommendations, ten items, with language 0. It checks
     * connectivity through activityToPass, so it must run after onCreateView. onViewCreated calls
     * it once for each view, so a single ResponseObserver is added per view lifecycle.
     */
    fun loadRecommendations() {
        val recommendationRequest = RecommendationRequest()
        recommendationRequest.language = 0
        recommendationRequest.limit = 10
        recommendationRequest.page = 1
        val payload = Payload(recommendationRequest)
        val request = Request(payload)

        val vm = this.recommendationViewModel
        val isOnline = NetworkUtils.isNetworkConnected(activityToPass)
        vm.getRecommendation(isOnline, request)

        vm.recommendationResponse
                .observe(viewLifecycleOwner, ResponseObserver(this))

        // Errors are observed with the activity as owner, so this observer lasts beyond the
        // fragment's view.
        vm.error.observe(requireActivity(), ErrorHandler.mainHandler)
    }

    val attendeeViewModel: AttendeeViewModel by viewModels()

    var listAdapter: AttendeeAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    private var isLandscape: Boolean = false

    /**
     * Chooses the column count by device and orientation: a tablet in landscape gets 5, in
     * portrait 3; a phone in landscape gets 4, in portrait 2. It then applies the new manager to
     * shimmerList. A new GridLayoutManager is built on every call, because a RecyclerView cannot
     * share one manager with another list.
     */
    private fun updateGridLayout() {
        when {
            AppUtils.isTablet(contextToPass) && isLandscape -> {
                layoutManager = GridLayoutManager(contextToPass, 5)

            }

            AppUtils.isTablet(contextToPass) && !isLandscape -> {
                layoutManager = GridLayoutManager(contextToPass, 3)
            }

            !AppUtils.isTablet(contextToPass) && isLandscape -> {
                layoutManager = GridLayoutManager(contextToPass, 4)
            }

            !AppUtils.isTablet(contextToPass) && !isLandscape -> {
                layoutManager = GridLayoutManager(contextToPass, 2)
            }
        }
        fragmentLayoutBinding.shimmerList.layoutManager = layoutManager
    }

    /**
     * Android calls this only when the host handles the configuration change itself instead of
     * being recreated; the grid is then rebuilt for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape: Boolean = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        isLandscape = landscape
        updateGridLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated binding is cast to SessionListBinding, so a layout of another type would
        // throw ClassCastException here.
        this.fragmentLayoutBinding = BindingInflater.inflateBinding(baseContext,R.layout.people_delegate_frag_layout, null,false, "inflate(...)") as SessionListBinding
        activityToPass = requireActivity()
        contextToPass = this.requireContext()
        // Observers from an earlier view were bound to that view's lifecycle owner and ended with
        // it, so the new view must add them again.
        observing = false
        return this.fragmentLayoutBinding.root
    }

    /**
     * bool picks the tab filter: false sends sidebarId for the selected group, true sends
     * onlineSidebarId for all groups. Each request asks for 18 items of the current page, with an
     * empty search and the fixed filter "0,0,0".
     */
    fun loadAttendees(bool: Boolean) {
        val attendeeRequest = AttendeeRequest()
        val payload = Payload(attendeeRequest)
        attendeeRequest.language = 0
        attendeeRequest.page = page
        attendeeRequest.limit = 18
        if (!bool) {
            attendeeRequest.sidebarId = sidebarId
        } else {
            attendeeRequest.sidebarId = onlineSidebarId
        }
        attendeeRequest.agendaId = null
        attendeeRequest.currentPage = null
        attendeeRequest.search = ""
        attendeeRequest.sort = sort
        attendeeRequest.filter = "0,0,0"
        attendeeRequest.wantOnlineAttendee = onlineAttendeeFilter

        // For example, country → [A, B] becomes country = ["A","B"]: quoted titles joined by
        // commas inside brackets. The keys country, city, designation and organisation_name fill
        // their own fields. Any other key either goes into userProfileFields or fills intrestIds
        // or industryIds.
        if (filterTags.isNotEmpty()) {
            var countryIds: String?
            var cityIds: String?
            var designationIds: String?
            var organisationIds: String?
            var interestIds: String?
            var industryIds: String?

            // List to hold filter keys and their respective lists of tags
            val filteredKeys = HashMap<String, List<String>>()

            for ((key, value) in filterTags) {
                // Check for specific fields and map them directly to corresponding lists
                if (key.equals("country", ignoreCase = true)) {
                    countryIds = filterTags["country"]?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                    attendeeRequest.country = countryIds
                } else if (key.equals("city", ignoreCase = true)) {
                    cityIds = filterTags["city"]?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                    attendeeRequest.city = cityIds
                } else if (key.equals("designation", ignoreCase = true)) {
                    designationIds = filterTags["designation"]?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                    attendeeRequest.designation = designationIds
                } else if (key.equals("organisation_name", ignoreCase = true)) {
                    organisationIds = filterTags["organisation_name"]?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                    attendeeRequest.organisationName = organisationIds
                } else {
                    // Filter out default tags and collect other relevant tags
                    val filteredTags = mutableListOf<String>()
                    var interestKey: String = ""
                    var industryKey: String = ""

                    // A tag of type Interest or Industry marks the whole key as that kind; only
                    // non-default tags of any other type are kept as titles.
                    for (tag in value) {
                        if (tag.type == "Interest") {
                            interestIds = key
                            interestKey = interestIds
                        } else if (tag.type == "Industry") {
                            industryIds = key
                            industryKey = industryIds
                        } else if (!tag.isDefault) {
                            filteredTags.add(tag.title)
                        }
                    }

                    // Add filtered tags to the map if not empty
                    if (filteredTags.isNotEmpty()) {
                        filteredKeys[key] = filteredTags
                    } else {
                        // Handle case when filteredTags are empty, and map interest and industry if available
                        if (interestKey.length > 0) {
                            interestIds = filterTags[interestKey]
                                ?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                            attendeeRequest.intrestIds = interestIds
                        } else if (industryKey.length > 0) {
                            industryIds = filterTags[industryKey]
                                ?.joinToString(",", "[", "]") { "\"${it.title}\"" }
                            attendeeRequest.industryIds = industryIds
                        }
                    }
                }
            }

            // If there are filtered keys, set them in the request object
            if (filteredKeys.isNotEmpty()) {
                // Maps each remaining key to its kept titles, e.g. skills → [X, Y].
                attendeeRequest.userProfileFields = filteredKeys
            }
        }

        attendeeViewModel.loadAttendees(request = Request(payload), 2)
        // The response observer is added once per view, since loadAttendees runs on every tab
        // change and refresh. The error observer is added with it, as a LiveData ignores a
        // repeat of the same observer instance only.
        if (!observing) {
            observing = true
            attendeeViewModel.attendeeResponse
                    .observe(viewLifecycleOwner, ResponseObserver2(this))
            attendeeViewModel.error.observe(viewLifecycleOwner, ResponseObserver2(this))
        }
    }

    /**
     * Only replaces the stored manager; shimmerList keeps its current one until updateGridLayout
     * sets it.
     */
    private fun setLayoutManager(l: GridLayoutManager) {
        this.layoutManager = l
    }

    private val stateCallViewModel: StateCallViewModel by viewModels()

    var selectedFilters: ArrayList<String> = arrayListOf()
    var selectedTags: ArrayList<String> = arrayListOf()

    /**
     * The sort sheet's choice (PeopleFragment's sortOption): the list loads again from its first
     * page in that order.
     */
    fun onSortOrderChanged(sortOption: Int) {
        sort = sortOption
        resetPaging()
        loadAttendees(false)
    }

    /**
     * The filter sheet's choice, as PeopleFragment hands it on: the selected interests and tags and
     * the selected options by field, which loadAttendees turns into the request's filters. The
     * list loads again from its first page.
     */
    fun onFilterChangedWithMap(
        interests: ArrayList<String>,
        tags: ArrayList<String>,
        filterId: String,
        fieldName: String,
        selectedOptions: HashMap<String, MutableList<Tags>>
    ) {
        // new HashMap copies the entries, so later changes to the caller's map do not reach
        // filterTags, although the tag lists inside are still shared.
        selectedFilters = interests
        selectedTags = tags
        filterTags = HashMap(selectedOptions)
        resetPaging()
        loadAttendees(false)
    }

    /** Back to the first page with an empty list, as the swipe refresh does. */
    fun resetPaging() {
        offset = 0
        page = 0
        attendees.clear()
        hasMore = false
        isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        observing = false
        // clear() disposes every subscription in the view model's container but leaves the
        // container open for new ones.
        attendeeViewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
        fragmentLayoutBinding.shimmerList.r0()

        //to identify whether view is in landscape mode or not
        val configuration = contextToPass.resources.configuration
        // isLandscape is only ever set to true here; onConfigurationChanged handles later changes
        // in either direction.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        updateGridLayout()

        // Recommendations are requested before the paging reset and the tab setup, and do not
        // depend on either.
        loadRecommendations()
        page = 0
        offset = 0
        attendees.clear()
        hasMore = false
        isRefreshing = false

        run {
            // Tabs and the first attendee load happen only when the host is a BaseBindingActivity
            // with a non-null stateCallResponse; otherwise nothing is requested here until a
            // listener asks.
            if (requireActivity() is BaseBindingActivity<*>) {
                val stateCallResponse = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
                if (stateCallResponse != null) {
                    val webTabItemList = stateCallResponse.webTab
                    var eventSubSectionsList: List<EventSubsectionsItem>? = null
                    if (webTabItemList != null) {
                        eventSubSectionsList =
                                webTabItemList.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }?.eventSubsections
                    }

                    if (eventSubSectionsList != null && eventSubSectionsList.isNotEmpty()) {
                        val item =
                                eventSubSectionsList.firstOrNull { it?.eventSubectionMetaName == "ATTENDEES" && it?.segregateProfileIntoTabs == "1" }
                        if (eventSubSectionsList.size > 0) {
                            // Only the first subsection sets rlAgenda: "1" shows it, any other
                            // number hides it, and a non-numeric value makes toInt() throw
                            // NumberFormatException. A null or empty value leaves the layout's own
                            // visibility.
                            if (!eventSubSectionsList[0].showOnlineProfile.isNullOrEmpty()) {
                                if (eventSubSectionsList[0].showOnlineProfile?.toInt() == 1) {
                                    fragmentLayoutBinding.rlAgenda.visibility = View.VISIBLE
                                } else {
                                    fragmentLayoutBinding.rlAgenda.visibility = View.GONE
                                }
                            }
                        }
                        if (!item?.showProfile.isNullOrEmpty()) {
                            fragmentLayoutBinding.trackIndicatorHSV.visibility = View.VISIBLE
                            fragmentLayoutBinding.dividerLine.visibility = View.VISIBLE
                            if (item?.showProfile != null) {
                                val memberList = item.showProfile
                                // memberGroups and mongodbIds are cleared first, so recreating the
                                // view does not add the groups again.
                                memberGroups.clear()
                                mongodbIds.clear()
                                // Kotlin's toString on a null gives "null", so a group with a
                                // missing name or id still gets an entry, but only non-null ids
                                // reach mongodbIds. For example, ids a, b and null give three
                                // groups and onlineSidebarId "a,b".
                                for (i in 0..memberList!!.size - 1) {
                                    memberGroups.add(MemberGroup(memberList[i]?.memberGroupName.toString(), memberList[i]?.mongodbId.toString()))
                                    memberList[i]?.mongodbId?.let { mongodbIds.add(it) }
                                }
                                // If every id is null, onlineSidebarId keeps whatever value it had
                                // before.
                                if (mongodbIds.isNotEmpty()) {
                                    val mongoIds = Joiner.on(',').join(mongodbIds)
                                    onlineSidebarId = mongoIds
                                }
                            }
                            addMemberOptions(fragmentLayoutBinding.tabIndicators, contextToPass, memberGroups  )
                            // The first tab is checked and styled and sidebarId comes from
                            // memberGroups[0] before loading, so the first request already carries
                            // that group's id.
                            if (fragmentLayoutBinding.tabIndicators.childCount > 0) {
                                val firstTab = fragmentLayoutBinding.tabIndicators.getChildAt(DEFAULT_INDEX) as RadioButton
                                firstTab.isChecked = true
                                sidebarId = memberGroups[0].id
                                styleRadioButton(firstTab, true)
                                uncheckOthers(
                                        fragmentLayoutBinding.tabIndicators,
                                    firstTab.id
                                )
                                loadAttendees(false)
                            }
                        } else {
                            // Without profile groups, the request sends an empty sidebarId and the
                            // tab strip and divider are hidden.
                            sidebarId = ""
                            fragmentLayoutBinding.trackIndicatorHSV.visibility = View.GONE
                            fragmentLayoutBinding.dividerLine.visibility = View.GONE
                            loadAttendees(false)
                        }
                    } else {
                        // When the PEOPLE tab has no subsections, no attendee request is made
                        // here.
                        fragmentLayoutBinding.trackIndicatorHSV.visibility = View.GONE
                        fragmentLayoutBinding.dividerLine.visibility = View.GONE

                    }
                }
            }
        }

        this.fragmentLayoutBinding.tvRefreshLayout.run {
            setColorSchemeColors(
                    ColorCompat.getColor(contextToPass, R.color.appColor)
            )
            // The refresh and other listeners get this fragment itself, so they work on its public
            // paging fields and methods.
            setOnRefreshListener(RefreshListener(this@PeopleDelegateFragment))
        }

        this.fragmentLayoutBinding.tvSwitchNotification.setOnClickListener(PeopleOnlineSwitchListener(this))
        this.fragmentLayoutBinding.tabIndicators.setOnCheckedChangeListener(RadioGroupCheckedListener(this))
        this.fragmentLayoutBinding.scrollActivities.run {
            // The callback posts an EnabledState on the default EventBus with the opposite value:
            // a true result posts enabled = false, and a false result posts enabled = true.
            com.google.common.reflect.c_2.j(
                this,
                object : BooleanCallback {
                    override fun onBooleanResult(isEnabled: Boolean) {
                        if (isEnabled) {
                            val event = EnabledState()
                            event.enabled =  false
                            EventBus.getDefault().post(event)
                        } else {
                            if (isEnabled.not()) {
                                val event = EnabledState()
                                event.enabled = true
                                EventBus.getDefault().post(event)
                            }
                        }
                    }
                }
            )

            // The scroll listener is added last, after the first page request has already been
            // made.
            setOnScrollChangeListener(
                    PeopleScrollLoadListener(this@PeopleDelegateFragment)
            )
        }
    }
}
