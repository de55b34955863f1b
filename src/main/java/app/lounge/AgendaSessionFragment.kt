/*
 * Shows an event agenda as one tab per track plus a leading "all" tab, and opens a filter bottom
 * sheet built from three separately fetched tag lists. fetchAgenda builds a SessionRequest from
 * the stored per-event time zone, a live flag and the selected track, speaker and feed-tag lists,
 * then on its first call attaches observers that are given this fragment. Tapping the filter
 * control resets the three loaded flags and tag lists and requests TRACKS, SPEAKER_FILTER and FEED
 * filters. handleFilterResponse appends each list's tags and shows FilterBottomSheetFragment only
 * once all three flags are true. Selection state sits in public @JvmField fields that helper
 * listener classes read and write, and a timezone-format Label event triggers a refetch.
 */
package app.lounge

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.listeners.TimeFormatToggleListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.databinding.TabbedScreenBinding
import app.response.BaseBindingActivity
import app.response.ErrorMessageGetter
import app.response.ResponseObserver2
import app.adapters.TabsPagerAdapter
import app.sheets.FilterBottomSheetFragment
import app.search.SearchTypeCheckedListener
import app.touch.NetworkUtils
import app.model.Label
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.base.ViewUtils
import sponsor.SponsorAdsController
import theme.ThemeColors
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer

/**
 * Clicks are dispatched by view id in onClick, so a view registered with this listener does
 * something only if its id matches one of the branches there.
 */
class AgendaSessionFragment : HiltBaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it, directly or through binding, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: TabbedScreenBinding
    private lateinit var contextToPass: Context
    @JvmField
    var searchQuery: String = ""
    /**
     * Set in onViewCreated from headerContainer, which then starts hidden.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Maps a tab title to its sessions and is rebuilt on every populateTabs call; the localized
     * ALL key holds every item that has agendaInfo, whatever its track.
     */
    lateinit var trackAndAgendaStack: HashMap<String, MutableList<AgendaItemItem?>>
    /**
     * One entry per tab, in trackList order; populateTabs clears and refills it before building a
     * new adapter.
     */
    var fragmentsWithTitles: ArrayList<FragmentWithTitle> = ArrayList()
    internal var pagerAdapter: TabsPagerAdapter? = null

    /**
     * Tab titles in first-seen order, with the localized ALL title always at index 0.
     */
    lateinit var trackList: ArrayList<String>
    /**
     * Keeps fetchAgenda from attaching its LiveData observers more than once; reset in
     * onCreateView and onDestroy so a new view attaches them again.
     */
    var isObservingTracks: Boolean = false
    /**
     * True when fetchAgenda was last called with an empty date string, meaning no trackDate
     * restriction.
     */
    @JvmField
    var isAllDates: Boolean = true
    /**
     * Read from the "SHOW_LIVE" argument; when true the initial fetch in onViewCreated is skipped
     * and the live toggle is switched on instead.
     */
    var showLive: Boolean = false
    /**
     * Set once all three filter lists have arrived; after that fetchFilters only sends requests
     * and attaches no more observers.
     */
    var allFiltersLoaded = false
    /**
     * A fresh Timer is made in each onCreateView because a cancelled Timer cannot schedule again;
     * it is handed to the sponsor rotation and cancelled in onDestroyView.
     */
    var refreshTimer: Timer? = null

    val disposables = CompositeDisposable()

    private val sessionViewModel: SessionViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()

    /**
     * The "YES"/"NO" live flag of the latest fetchAgenda call.
     */
    @JvmField
    var sendLiveAgenda: String = "NO"

    /**
     * Holds the id of the radio button most recently styled as checked.
     */
    @JvmField
    var selectedRadioId: Int = 0

    /**
     * Track and speaker selections hold tag ids, while selectedFeedTags holds tag names, matching
     * how handleFilterResponse marks tags as selected; a list is copied onto the request only when
     * it is non-empty.
     */
    @JvmField
    var selectedTrackIds: ArrayList<String> = ArrayList()
    @JvmField
    var selectedSpeakerIds: ArrayList<String> = ArrayList()
    @JvmField
    var selectedFeedTags: ArrayList<String> = ArrayList()

    /**
     * Rebuilt each time the filter control is tapped, then filled by handleFilterResponse and
     * passed to the sheet's bundle.
     */
    var feedTags: ArrayList<Tags> = ArrayList()
    var trackTags: ArrayList<Tags> = ArrayList()
    var speakerTags: ArrayList<Tags> = ArrayList()

    /**
     * One flag per filter type; the sheet opens only when all three are true.
     */
    @JvmField
    var tracksLoaded = false
    @JvmField
    var feedLoaded = false
    @JvmField
    var speakersLoaded = false

    val binding: TabbedScreenBinding
        get() = fragmentLayoutBinding


    val sessionFilterViewModel: SessionFilterViewModel by viewModels()


    /**
     * Resets every per-view field, including the selections, so a newly created view starts with
     * no filters and no observers attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment's container.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(baseContext), R.layout.session_viewpager_fragment_layout, null, false
        )

        arguments?.let {
            if (it.containsKey("camefrom")) {
                it.getString("camefrom")
            }

            if (it.containsKey("SHOW_LIVE")) {
                showLive = it.getBoolean("SHOW_LIVE", false)
            }
        }
        // Captured here for string lookups in onViewCreated and for getContextToPass.
        contextToPass = requireContext()

        fragmentsWithTitles = ArrayList()
        pagerAdapter = null
        isObservingTracks = false
        allFiltersLoaded = false
        selectedRadioId = 0

        selectedTrackIds = ArrayList()
        selectedSpeakerIds = ArrayList()
        selectedFeedTags = ArrayList()
        selectedTrackIds = ArrayList()
        feedTags = ArrayList()
        trackTags = ArrayList()
        speakerTags = ArrayList()
        tracksLoaded = false
        feedLoaded = false
        speakersLoaded = false
        refreshTimer = Timer()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration made in `onStart` is released in `onStop`; this is a final safeguard.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Cleared so that observers are attached again if fetchAgenda or fetchFilters run on a
        // later view.
        isObservingTracks = false
        allFiltersLoaded = false
        sessionViewModel.sessionLiveData.removeObservers(this)
        sessionViewModel.sessionErrorLiveData.removeObservers(this)
        sessionFilterViewModel.disposables.clear()
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state, so String and Label events posted while
        // stopped are not delivered here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Timer.cancel discards any tasks still scheduled on this view's timer.
        refreshTimer?.cancel()
    }


    // EventBus Messages
    @Subscribe
    fun onEvent(messageEvent: String) {
        // Uses the default thread mode, so this runs on whichever thread posted the String.
        println("Event: $messageEvent")
        if (messageEvent.contains("Time zone = ", ignoreCase = false)) {
            val timezoneName = messageEvent.split("Time zone = ")[1]
        }
    }

    /**
     * MAIN thread mode is needed because the handler reads toggleSwitch and fetchAgenda touches
     * views and LiveData observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label?) {
        event?.let {
            if (it.name == "CHANGE_IN_TIMEZONE_FORMAT") {

                // Refetches with an empty date, so isAllDates becomes true; the live flag follows
                // the toggle, e.g. checked gives "YES".
                val sendLiveAgenda = if (binding.toggleSwitch.isChecked) "YES" else "NO"
                fetchAgenda("", sendLiveAgenda)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize sponsor ads controller
        val sponsorAdsController = SponsorAdsController()
        // Rotation uses this view's refreshTimer and lifecycle owner and is tagged with the
        // "AGENDA" key.
        sponsorAdsController.startSponsorRotation(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "AGENDA",
            binding.listHeader.pager, refreshTimer
        )



        // With showLive set, no fetch is made here; the toggle is checked further down, after its
        // listener is attached.
        if (!showLive) {
            fetchAgenda("", "NO")
        }

        // Set up UI components
        if (requireActivity() is BaseBindingActivity<*>) {
            // Builds the label from the SHOW_LIVE string and the host activity's tab label for
            // "AGENDA", only when the host is a BaseBindingActivity.
            binding.actionText.text =
                "${contextToPass.getString(R.string.SHOW_LIVE)} ${
                    (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel(
                        "AGENDA"
                    )
                }"
        }

        // Setup ViewPager
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // Set click listeners for various UI elements
        binding.logoImage.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        // Attached before the programmatic isChecked below, so a live start reaches
        // TimeFormatToggleListener like a user tap.
        binding.toggleSwitch.setOnCheckedChangeListener(TimeFormatToggleListener(this))

        if (showLive) {
            binding.toggleSwitch.isChecked = true
        }

        binding.sortGroup.setOnCheckedChangeListener(SearchTypeCheckedListener(this))

        // BottomSheetBehavior.from throws IllegalArgumentException unless headerContainer's layout
        // params carry a BottomSheetBehavior.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.headerContainer)

        // Adjust layout parameters
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()

        // The empty container takes the same notch height that is later passed to the slide
        // listener.
        binding.emptyContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = notchHeight
        }


        // Apply background styles using ViewUtils
        binding.filterContainer.background = ViewUtils.createRoundedBackground(
            ContextCompat.getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0),
            0
        )

        binding.sheetContainer.background = ViewUtils.createRoundedBackground(
            ContextCompat.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            0
        )

        binding.gStatusText.background = ViewUtils.createRoundedBackground(
            ContextCompat.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            0
        )

        binding.sheetContainer.background = ViewUtils.createRoundedBackground(
            ContextCompat.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            0
        )

        // Set text color for subtitleText
        binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))

        // Set click listeners for bottom menu components
        binding.filterContainer.setOnClickListener(this)
        binding.sheetContainer.setOnClickListener(this)


        // Calculate peek height for bottom sheet
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Two thirds of the screen, using integer division: 2400 px gives 2400 - 800 = 1600, and
        // 2000 px gives 2000 - 666 = 1334.
        val peekHeight = screenHeight - (screenHeight / 3)

        // Keeps the sheet content at least as tall as its peek height.
        binding.headerContainer.minimumHeight = peekHeight
        bottomSheetBehavior.apply {
            setPeekHeight(peekHeight)
            // Starts hidden; the peek height applies only once the sheet is moved to the collapsed
            // state.
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Register bottom sheet slide callback
        val sliderListener = SheetSlideListener(this, notchHeight)
        // The slide listener gets this fragment and the same notch height used for emptyContainer.
        bottomSheetBehavior.addBottomSheetCallback(sliderListener)
    }


    /**
     * The first parameter is a date filter sent as trackDate, not a text search; request.search is
     * always empty.
     */
    fun fetchAgenda(searchQuery: String, sendLiveAgenda: String) {
        // A progress dialog is shown only for these two host types; other hosts show none.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).showProgressDialog(requireContext())
        } else if (requireActivity() is ViewAllNavigationActivity) {
            (requireActivity() as ViewAllNavigationActivity).showProgressDialog(requireContext())
        }

        val request = SessionRequest()
        request.search = ""
        request.isSendLiveAgenda = sendLiveAgenda
        // The time zone is stored per event id; a missing preference or a null SecurePrefs
        // instance sends "".
        request.time_zone =
            SecurePrefs.getInstance(requireContext())?.getString("TimeZoneName_" + EventConfig.eventId, "") ?: ""
        request.trackDate = searchQuery
        this@AgendaSessionFragment.sendLiveAgenda = sendLiveAgenda
        // Empty selections leave the request's own defaults in place rather than sending empty
        // lists.
        if (selectedTrackIds.isNotEmpty())
            request.trackIds = selectedTrackIds
        if (selectedSpeakerIds.isNotEmpty())
            request.speakerIds = selectedSpeakerIds
        if (selectedFeedTags.isNotEmpty())
            request.customTag = selectedFeedTags

        isAllDates = searchQuery.isEmpty()

        if (this@AgendaSessionFragment.searchQuery.isNotEmpty()) {
            if (!this@AgendaSessionFragment.searchQuery.isNotEmpty()) {
                this@AgendaSessionFragment.searchQuery == searchQuery
            }
        }

        val payload = Payload(request)
        val req = Request(payload)


        // Passes the current connectivity state with the request.
        sessionViewModel.getSessions(
            NetworkUtils.isNetworkConnected(requireContext()),
            req
        )

        if (!isObservingTracks) {
            isObservingTracks = true
            // Both observers use the view lifecycle owner, so they detach when the view is
            // destroyed.
            sessionViewModel.sessionLiveData.observe(viewLifecycleOwner, AgendaObserver(this, 0))
            sessionViewModel.sessionErrorLiveData.observe(viewLifecycleOwner, ErrorObserver(this, 0))
        }


    }

    override fun onClick(v: View?) {
        // A null view throws here through the not-null assertion.
        when (v!!.id) {
            // Reset and apply ids are accepted but do nothing here.
            R.id.llResetAll, R.id.llApply -> {
            }

            R.id.imgSearch -> {
                // The simple class name is passed as the "camefrom" extra so the search screen
                // knows its caller.
                val intent = Intent(baseContext, SearchActivity::class.java)
                intent.putExtra(
                    "camefrom",
                    AgendaSessionFragment::class.simpleName
                )
                startActivity(intent)

            }

            R.id.imgFilter -> {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).showProgressDialog(requireContext())
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    (requireActivity() as ViewAllNavigationActivity).showProgressDialog(
                        requireContext()
                    )
                }
                // The logo is made unclickable and disabled while the three filter requests are in
                // flight.
                binding.logoImage.isClickable = false
                binding.logoImage.isEnabled = false
                // Flags and lists are reset so handleFilterResponse waits for all three fresh
                // responses and does not append to old tags.
                tracksLoaded = false
                feedLoaded = false
                speakersLoaded = false
                trackTags = ArrayList()
                feedTags = ArrayList()
                speakerTags = ArrayList()
                fetchFilters(
                    "TRACKS", ""
                )
                fetchFilters(
                    "SPEAKER_FILTER", ""
                )
                fetchFilters(
                    "FEED", ""
                )
                // ViewTask runs on the main looper 200 ms after the three requests are sent.
                Handler(Looper.getMainLooper()).postDelayed(ViewTask(this), 200)
            }

        }
    }

    fun fetchFilters(type: String, search: String) {
        val request = SessionFilterRequest()
        request.search = search
        request.type = type
        val payload = Payload(request)
        val req = Request(payload)

        sessionFilterViewModel.getSessionFilter(
            NetworkUtils.isNetworkConnected(requireContext()),
            req,
            type
        )
        // Observers are registered only until all filter lists have been loaded once, and once per type
        val alreadyObserved = when (type) {
            "SPEAKER_FILTER" -> sessionFilterViewModel.sessionFilterResultLiveData.hasObservers()
            "TRACKS" -> sessionFilterViewModel.sessionFilterLiveData.hasObservers()
            "FEED" -> sessionFilterViewModel.sessionFilterSecondLiveData.hasObservers()
            else -> false
        }
        // Once allFiltersLoaded is true, or a type already has an observer, only the request goes
        // out and the existing observers receive the result.
        if (!allFiltersLoaded && !alreadyObserved) {
            when (type) {
                "SPEAKER_FILTER" -> {

                    // The index given to each TypedResponseObserver is 0 for TRACKS, 1 for
                    // SPEAKER_FILTER and 2 for FEED.
                    sessionFilterViewModel.sessionFilterResultLiveData
                        .observe(
                            viewLifecycleOwner,
                            TypedResponseObserver(this@AgendaSessionFragment, type, 1)
                        )

                    sessionFilterViewModel.sessionFilterResultErrorLiveData
                        .observe(
                            viewLifecycleOwner,
                            AgendaObserver(this@AgendaSessionFragment, 1)
                        )
                }

                "TRACKS" -> {
                    sessionFilterViewModel.sessionFilterLiveData.observe(
                        viewLifecycleOwner,
                        TypedResponseObserver(this@AgendaSessionFragment, type, 0)
                    )

                    sessionFilterViewModel.sessionFilterErrorLiveData.observe(
                        viewLifecycleOwner,
                        ResponseObserver2(this)
                    )

                }

                "FEED" -> {
                    sessionFilterViewModel.sessionFilterSecondLiveData
                        .observe(
                            viewLifecycleOwner,
                            TypedResponseObserver(
                                this@AgendaSessionFragment,
                                type,
                                2
                            )
                        )

                    sessionFilterViewModel.sessionFilterSecondErrorLiveData
                        .observe(
                            viewLifecycleOwner,
                            ErrorObserver(this@AgendaSessionFragment, 1)
                        )

                }


            }

        }
    }

    /**
     * On success, data and tags and each tag's id and name must be non-null, and profileImg as
     * well for speakers; any null throws NullPointerException through the assertions.
     */
    fun handleFilterResponse(
        type: String,
        response: CommonResponse<SessionFilterResponse?>
    ) {
        if (response.error == null) {
            val data = response.success?.data!!
            val bundle = Bundle()
            if (type == "TRACKS") {
                // A track tag is marked selected when its id is in selectedTrackIds.
                for (i in data.tags!!.indices) {
                    trackTags.add(
                        Tags(
                            isSelected = selectedTrackIds.contains(data.tags!![i]!!.id!!),
                            title = data.tags!![i]!!.name!!,
                            id = data.tags!![i]!!.id!!
                        )
                    )
                }
                tracksLoaded = true
            }

            if (type == "FEED") {
                // A feed tag is marked selected by name, since selectedFeedTags holds names rather
                // than ids.
                for (i in data.tags!!.indices) {
                    feedTags.add(
                        Tags(
                            isSelected = selectedFeedTags.contains(data.tags!![i]!!.name!!),
                            title = data.tags!![i]!!.name!!,
                            id = data.tags!![i]!!.id!!
                        )
                    )
                }
                feedLoaded = true

            }

            if (type == "SPEAKER_FILTER") {
                // Speakers match on id like tracks and also carry the profile image.
                for (i in data.tags!!.indices) {
                    speakerTags.add(
                        Tags(
                            isSelected = selectedSpeakerIds.contains(data.tags!![i]!!.id!!),
                            title = data.tags!![i]!!.name!!,
                            id = data.tags!![i]!!.id!!,
                            speakerProfile = data.tags!![i]!!.profileImg!!
                        )
                    )
                }
                speakersLoaded = true
            }

            // The bundle is rebuilt with the current lists on every response but is used only once
            // all three have loaded.
            bundle.putSerializable("SESSION_TRACKS", trackTags)
            bundle.putSerializable("SESSION_TAGS", feedTags)
            bundle.putSerializable("SESSION_SPEAKER", speakerTags)

            // For example, if TRACKS arrives first, only tracksLoaded is true and nothing is
            // shown; whichever type arrives third hides the dialog and opens the sheet.
            if (tracksLoaded && feedLoaded && speakersLoaded) {
                allFiltersLoaded = true
                with(requireActivity()) {
                    if (this is MainActivity) {
                        (this as MainActivity).hideProgressDialog()
                    } else if (this is ViewAllNavigationActivity) {
                        (this as ViewAllNavigationActivity).hideProgressDialog()
                    }
                }
                val agendaFilterFragment = FilterBottomSheetFragment(
                    AgendaSessionFragment::class.java.simpleName,
                    TagSelectionListener(this),
                    CategorySelectionListener(this),
                    ListSelectionListener(this),
                    SelectionChangeListener(this),
                    "SESSION_TRACKS"
                )

                // The applied count is the sum of the three selection sizes, e.g. 2 tracks, 1
                // speaker and 0 tags gives 3.
                bundle.putInt(
                    "APPLIED_FILTER_COUNT",
                    selectedTrackIds.size + selectedSpeakerIds.size +
                            selectedFeedTags.size
                )
                agendaFilterFragment.arguments = bundle
                // Shown through childFragmentManager, so the sheet belongs to this fragment.
                agendaFilterFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG)
            }
        } else
            AppUtils.showToast(
                requireActivity(),
                ErrorMessageGetter.getErrorMessage(response),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
    }

    /**
     * Returns the context captured in onCreateView.
     */
    fun getContextToPass(): Context {
        return contextToPass
    }

    /**
     * With sentFrom "NO", sessions are grouped into per-track tabs; any other value yields only
     * the ALL tab. For example, A(track X), B(Y), C(X) and D(no track) give tabs ALL, X, Y, with
     * ALL holding A, B, C, D and X holding A, C.
     */
    fun populateTabs(agendaList: List<AgendaItemItem?>, sentFrom: String) {
        trackAndAgendaStack = HashMap()
        trackAndAgendaStack[requireActivity().getString(R.string.ALL)] = ArrayList()
        trackList = ArrayList()
        trackList.add(requireActivity().getString(R.string.ALL))

        fragmentsWithTitles.clear()

        for (i in agendaList.indices) {
            // A null list item throws here; items whose agendaInfo is null are skipped and appear
            // in no tab.
            agendaList[i]!!.agendaInfo?.let {
                if (sentFrom.equals("NO", ignoreCase = true)) {
                    val trackName = if (it.trackName != null) it.trackName.toString() else ""
                    // A blank track name gets no tab of its own, but the item still goes into ALL.
                    if (!trackAndAgendaStack.containsKey(trackName) && trackName.isNotEmpty()) {
                        trackList.add(trackName)
                        val trackItemList: MutableList<AgendaItemItem?> = ArrayList()
                        trackItemList.add(agendaList[i])
                        trackAndAgendaStack[trackName] = trackItemList
                    } else if (trackName.isNotEmpty()) {
                        trackAndAgendaStack[trackName]!!.add(agendaList[i])
                    }
                }
                trackAndAgendaStack[requireActivity().getString(R.string.ALL)]!!
                    .add(agendaList[i])
            }
        }

        for (i in trackList.indices) {
            val fragment = SessionAgendaFragment()
            val bundle = Bundle()
            // Every tab fragment receives the whole map plus its own key, which it uses to pick
            // its list.
            bundle.putString("AgendaTrack", trackList[i])
            bundle.putSerializable(
                "AgendaList",
                trackAndAgendaStack
            )
            fragment.arguments = bundle
            fragmentsWithTitles.add(FragmentWithTitle(trackList[i], fragment))
        }

        // A new adapter replaces the old one on every call, so tabs always reflect the latest
        // agenda list.
        pagerAdapter = TabsPagerAdapter(childFragmentManager, fragmentsWithTitles)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val pagerAdapter: PagerAdapter = binding.viewPager.adapter!!
        val tabCount = pagerAdapter.count
        // Custom tab views are set after setupWithViewPager, because that call recreates the tabs
        // from the adapter's titles.
        for (i in 0..<tabCount) {
            val title = binding.tabLayout.getTabAt(i)!!.text
            val tabView: TextView =
                layoutInflater.inflate(R.layout.session_tab_custom_textview, null)
                    .findViewById(R.id.tab_tittle)
            tabView.text = title
            val tab = binding.tabLayout.getTabAt(i)
            tab!!.customView = tabView
        }
    }

    /**
     * Checked buttons get the tick as their end drawable, tinted with the theme accent color;
     * unchecked buttons lose all compound drawables.
     */
    fun styleRadioButton(cb: RadioButton, isChecked: Boolean) {
        cb.isChecked = isChecked
        if (isChecked) {
            selectedRadioId = cb.id
            cb.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_tick,
                0
            )
            // Only the tick is set, so the first non-null drawable found is the tick, and the loop
            // stops after tinting it.
            for (i in cb.compoundDrawables.indices) {
                if (cb.compoundDrawables[i] != null) {
                    cb.compoundDrawables[i].colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ThemeColors.resolveColor(
                                requireContext(),
                                requireContext().getString(R.string.ACCENT_COLOR)
                            ), BlendModeCompat.SRC_ATOP
                        )
                    break
                }
            }
        } else {
            cb.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    companion object {
        /** Read by the agenda's observers, which never use it. */
        @JvmField
        val DEFAULT_POSITION = 0
    }

}
