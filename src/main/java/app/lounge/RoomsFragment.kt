/*
 * Shows a fragment of live and upcoming rooms, with search, organisation filter, sort, a sponsored
 * banner and pull-to-refresh. onViewCreated resets paging state and starts one fetch path: live
 * rooms only when opened from HappeningNowFragment2, otherwise live rooms with filters plus the
 * first page of upcoming rooms. Every fetch builds a RoomRequest from the shared filter fields
 * (organisationIds, selectedDateRange, sortOrder) and sends it through RoomViewModel. The
 * isObserving* flags make sure each LiveData is observed once per view; onDestroyView clears them
 * so the next view registers again. EventBus is registered from onStart to onStop, which is when
 * the two @Subscribe handlers can receive events.
 */
package app.lounge

import app.search.RefreshListener
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.RoomsAdapter
import app.blockedusers.RecyclerViewLayouts
import app.callback.BooleanCallback
import app.callback.IntValueCallback
import app.databinding.EventHomeBinding
import app.model.EnabledState
import app.model.Label
import app.response.BaseBindingActivity
import app.session.BroadcastEvent
import app.session.ChannelSubscriber
import app.session.SocketResponse
import app.sheets.RoomJoinSheet
import app.sheets.SortBottomSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import theme.ThemeColors
import sponsor.SponsorAdsController
import eventconfig.EventConfig

class RoomsFragment : HiltRoomsFragment(), View.OnClickListener{

    /**
     * Nullable backing field set in onCreateView; code should read it through getBinding, which
     * throws if it is read before the view is inflated.
     */
    var binding: EventHomeBinding? = null
    val getBinding: EventHomeBinding get() = binding ?: throw UninitializedPropertyAccessException("lateinit property layoutReceptionMainBinding has not been initialized")
    @JvmField var isLoading = false
    /**
     * Only set to true by the sort callback in this fragment, marking that the room list was
     * cleared for a new sort.
     */
    var resetPending = false
    /**
     * Replaced whenever the orientation changes, and then reassigned to secondaryList.
     */
    private lateinit var layoutManager: GridLayoutManager
    var hostActivity: Activity? = null
    var roomsAdapter: RoomsAdapter? = null
    var timer: Timer? = null
    var bannerTask: BannerSlideTask? = null
        /**
         * Cleared whenever the filter button is tapped and on each onCreateView.
         */
        var tags = ArrayList<Tags>()
    var isFiltering = false


    /**
     * Organisation ids chosen as a filter; each fetch turns them into selectedOrganisations by
     * matching them against organisations.
     */
    var organisationIds = ArrayList<String>()
    /**
     * When not empty, index 0 and index 1 are parsed with toLong as the start and end millis, so a
     * non-empty list needs at least two numeric entries.
     */
    var selectedDateRange = ArrayList<String>()
    var organisations = ArrayList<OrganisationListItem>()
    var selectedOrganisations = ArrayList<OrganisationListItem>()

    val roomViewModel by viewModels<RoomViewModel>()
    val userInteractionViewModel by viewModels<UserInteractionViewModel>()
    val socketViewModel by viewModels<SocketViewModel>()
    val stateCallViewModel by viewModels<StateCallViewModel>()

    /**
     * Read from the "camefrom" argument; it picks the fetch path and whether the bottom bar is
     * shown.
     */
    var cameFrom = ""
    var roomId = ""
    /**
     * Lets the join sheet for roomId open at most once per fragment instance, because nothing in
     * this fragment sets it back to true.
     */
    var shouldShowFilterDialog = true

    var rotationTimer: Timer? = null

    /**
     * Created in onViewCreated and left in onDestroyView, onDetach and onDestroy.
     */
    private var notificationSocket: ChannelSubscriber? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(baseContext), R.layout.layout_rooms_main, null, false)
        hostActivity = requireActivity()
        // The fragment instance can outlive its view, so filter state is reset here for every new
        // view.
        tags = ArrayList()
        organisationIds = ArrayList()
        selectedDateRange = ArrayList()
        organisations = ArrayList()
        selectedOrganisations = ArrayList()
        isFiltering = false
        // A fresh Timer is needed here because onDestroyView cancels the previous one, and a
        // cancelled java.util.Timer cannot schedule new tasks.
        rotationTimer = Timer()
        return getBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        event?.data?.let { args ->
            println("Socket response in room screen = $args")
            // The payload is turned back into a string and parsed again with Gson into
            // SocketResponse.
            val socketData = Gson().fromJson(args.toString(), SocketResponse::class.java)
            // Only messages whose "to" field equals "notification_" followed by the current event
            // id get past this check.
            if (socketData != null && "notification_${EventConfig.getEventId()}" == socketData.to) {
                val action = if (!socketData.data?.section.isNullOrEmpty()) socketData.data?.section else ""
                val payload = if (!socketData.data?.payload?.action.isNullOrEmpty())  socketData.data?.payload else ""
                if (!action.isNullOrEmpty()) {
                    action.equals("ROOM_STARTED_MODERATOR", ignoreCase = true)
                }

            }
        }
    }

    /**
     * Requests the first page of live rooms (showLive "YES", page 1, limit 10). Sort defaults to 1
     * and is replaced by sortOrder once a sort has been chosen.
     */
    fun fetchLiveRooms() {
        val roomRequest = RoomRequest().apply {
            showLive = "YES"
            page = 1
            limit = 10
            sort = 1
            if (organisationIds.isNotEmpty()) {

                selectedOrganisations.clear()
                // For each selected id, only the first organisation whose id equals that string
                // is added, so one organisation can appear twice if it matches two ids.
                for (i in organisationIds.indices){
                    for (j in organisations.indices){
                        if ( organisations.get(j).id!! == organisationIds.get(i)){
                            selectedOrganisations.add(organisations.get(j))
                            break
                        }
                    }

                }
                // Only set when ids are selected; with no ids the request keeps its default
                // organisation value.
                organisationName = selectedOrganisations
            }

            // Example: ["1700000000000", "1700086400000"] sets the start and end millis of the
            // room window.
            if (selectedDateRange.isNotEmpty()) {
                roomStartMilli = selectedDateRange[0].toLong()
                roomEndMilli = selectedDateRange[1].toLong()
            }

            if (sortOrder != -1) {
                sort = sortOrder
            }
        }
        // Results come back asynchronously through the LiveData observed below, not as a return
        // value.
        roomViewModel.getRoom(true,
            Request(Payload(roomRequest))
        )

        // The flags stop repeated fetches from adding duplicate observers; the observers are tied
        // to the view lifecycle, so they are removed along with this view.
        if (!isObservingRoomsState) {
            isObservingRoomsState = true
            roomViewModel.roomLiveData.observe(viewLifecycleOwner, RoomObserver(this, 0))
        }
        if (!isObservingRoomsList) {
            isObservingRoomsList = true
            roomViewModel.roomErrorLiveData.observe(viewLifecycleOwner, RoomResponseObserver2(this, 0))
        }

    }


    /**
     * Builds the same request as fetchLiveRooms. It differs only in the observer indexes (1 and 2
     * instead of 0 and 0), which only matter when this method is the first to register observers
     * on the current view.
     */
    fun fetchRoomsWithFilters() {
        val roomRequest = RoomRequest().apply {
            showLive = "YES"
            page = 1
            limit = 10
            sort = 1
            if (organisationIds.isNotEmpty()) {

                selectedOrganisations.clear()
                for (i in organisationIds.indices){
                    for (j in organisations.indices){
                        if ( organisations.get(j).id!! == organisationIds.get(i)){
                            selectedOrganisations.add(organisations.get(j))
                            break
                        }
                    }

                }
                organisationName = selectedOrganisations
            }

            if (selectedDateRange.isNotEmpty()) {
                roomStartMilli = selectedDateRange[0].toLong()
                roomEndMilli = selectedDateRange[1].toLong()
            }

            if (sortOrder != -1) {
                sort = sortOrder
            }
        }
        roomViewModel.getRoom(true,
            Request(Payload(roomRequest))
        )

        // Shares its flags with fetchLiveRooms, so whichever of the two runs first on a view
        // decides which observer index handles the results.
        if (!isObservingRoomsState) {
            isObservingRoomsState = true
            roomViewModel.roomLiveData.observe(viewLifecycleOwner, RoomObserver(this, 1))
        }
        if (!isObservingRoomsList) {
            isObservingRoomsList = true
            roomViewModel.roomErrorLiveData.observe(viewLifecycleOwner, RoomResponseObserver2(this, 2))
        }


    }


    /**
     * Reads arguments, joins the notification channel, resets paging state, starts the sponsor
     * banner, sets up the lists, starts the fetches and wires up search, scroll and refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is copied only when it is present and not null, so missing arguments leave the
        // "" defaults in place.
        arguments?.let { args ->
            if (args.containsKey("camefrom") && args["camefrom"] != null) {
                cameFrom = args.getString("camefrom","")
            }
            if (args.containsKey("ROOM_ID") && args["ROOM_ID"] != null) {
                roomId = args.getString("ROOM_ID","")
            }
        }

        // Subscribe to the notification socket channel
        val socket = socketViewModel.getSocket()
        // The channel is left and then joined again, so each new view starts its subscription from
        // a fresh join.
        notificationSocket = ChannelSubscriber(socket,"notification", "")
        notificationSocket?.leaveChannel()
        notificationSocket?.joinChannel()


        // Reset observation flags to allow fresh observation
        isObservingRoomsList = false
        isObservingMoreRooms = false
        isObservingRoomsState = false
        isObservingSearchState = false

        // Page numbering starts again at 1 and the accumulated room list is emptied, because these
        // fields survive from any earlier view.
        currentPage = 1
        pendingOffset = 0
        rooms.clear()

        val sponsorAdManager = SponsorAdsController()


        // Uses the Timer made in onCreateView, which onDestroyView cancels.
        sponsorAdManager.startSponsorRotation(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity() as FragmentActivity,
            requireContext(),
            "ROOMS",
            getBinding.sponsoredBanner.pager,
            rotationTimer
        )

        // This only sets the flag to true; otherwise the flag keeps its earlier value until
        // onConfigurationChanged updates it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        // Needs the host to be a BaseBindingActivity, or the cast throws ClassCastException.
        getBinding.titleText.text =(requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS")

        // Integer division: spanCount 5 / 2 gives a 2-column grid until a configuration change
        // replaces it.
        layoutManager = GridLayoutManager(hostActivity, spanCount/2)

        getBinding.secondaryList.layoutManager = layoutManager
        // The primary list scrolls horizontally, while the secondary list uses the grid.
        RecyclerViewLayouts.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, getBinding.primaryList)

        // When opened from HappeningNowFragment2, only live rooms are loaded, a progress dialog is
        // shown instead of the shimmer, and the header and bottom bar are hidden.
        if (cameFrom == HappeningNowFragment2::class.java.simpleName) {
            // Any other host type shows no progress dialog.
            when (hostActivity) {
                is MainActivity -> (hostActivity as MainActivity).showProgressDialog(requireContext())
                is ViewAllNavigationActivity -> (hostActivity as ViewAllNavigationActivity).showProgressDialog(requireContext())
            }
            fetchLiveRooms()
            getBinding.appBar.visibility = View.GONE
            getBinding.bottomContainer.visibility = View.GONE
            
        } else {
            getBinding.shimmerList.visibility = View.VISIBLE
            getBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
            getBinding.shimmerList.showShimmerAdapter()
            fetchRoomsWithFilters()
            fetchUpcomingRooms()
            getBinding.appBar.visibility = View.VISIBLE
            // Matched against a literal string, not a class name as in the check above.
            if (cameFrom == "ViewAllNavigationActivity") {
                getBinding.bottomContainer.visibility = View.GONE
            }else{
                getBinding.bottomContainer.visibility = View.VISIBLE
            }

        }

        getBinding.searchBar.coverImage.visibility = View.VISIBLE
        getBinding.searchBar.contentLayout.background = androidx.constraintlayout.motion.widget.a0_2.a(
            ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.white),
            1
        )
        getBinding.searchBar.nameInput.setOnClickListener(this)
        getBinding.searchBar.avatarImage.setOnClickListener(this)
        getBinding.searchBar.coverImage.setOnClickListener(this)

        // The field cannot take focus but can be clicked, so tapping it goes to onClick instead of
        // opening a keyboard.
        getBinding.searchBar.nameInput.setText("")
        getBinding.searchBar.nameInput.isFocusable = false
        getBinding.searchBar.nameInput.isFocusableInTouchMode = false
        getBinding.searchBar.nameInput.isEnabled = true
        getBinding.searchBar.nameInput.isClickable = true

        getBinding.searchBar.avatarImage.visibility = View.GONE

        // Broadcast whether the list is currently scrolling
        com.google.common.reflect.c_2.j(getBinding.scrollView, object : BooleanCallback {
            // While scrolling it posts EnabledState with enabled false, and when idle it posts
            // enabled true. Subscribers receive these through the default EventBus.
            override fun onBooleanResult(result: Boolean) {
                if (result) {
                    println("Scroll state scrolling")
                    val event = EnabledState()
                    event.enabled = false
                    EventBus.getDefault().post(event)
                } else {
                    println("Scroll state idle")
                    val event = EnabledState()
                    event.enabled = true
                    EventBus.getDefault().post(event)
                }
            }
        })


        // The listener is given this fragment, so it can reach the public paging fields such as
        // currentPage, isLoading and pendingOffset.
        getBinding.scrollView.setOnScrollChangeListener(RoomsNextPageScrollListener(this))

        getBinding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        // Setup SwipeRefreshLayout
        getBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

    }


    /**
     * Requests page currentPage of rooms that are not live (showLive "NO", limit 10). Unlike the
     * live fetches, sort is not defaulted to 1 and is set only when sortOrder is not -1.
     */
    fun fetchUpcomingRooms() {
        val roomRequest = RoomRequest().apply {
            showLive = "NO"
            page = currentPage
            limit = 10
            // The shimmer placeholder is shown only for the first page, so later pages load
            // without blanking the list.
            if (currentPage == 1) {
                getBinding.shimmerList.visibility = View.VISIBLE
                getBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
                getBinding.shimmerList.showShimmerAdapter()
            }

            if (organisationIds.isNotEmpty()) {

                selectedOrganisations.clear()
                for (i in organisationIds.indices){
                    for (j in organisations.indices){
                        if ( organisations.get(j).id!! == organisationIds.get(i)){
                            selectedOrganisations.add(organisations.get(j))
                            break
                        }
                    }

                }
                organisationName = selectedOrganisations
            }

            if (selectedDateRange.isNotEmpty()) {
                roomStartMilli = selectedDateRange[0].toLong()
                roomEndMilli = selectedDateRange[1].toLong()
            }

            if (sortOrder != -1) {
                sort = sortOrder
            }
        }

        roomViewModel.getRoom(true,
            Request(Payload(roomRequest))
        )

        // This uses separate flags from the live fetch, so upcoming results and join errors get
        // their own observers once per view.
        if (!isObservingMoreRooms) {
            isObservingMoreRooms = true
            roomViewModel.roomResultLiveData.observe(viewLifecycleOwner, RoomResponseObserver2(this, 1))
        }
        if (!isObservingSearchState) {
            isObservingSearchState = true
            roomViewModel.joinRoomResultErrorLiveData.observe(viewLifecycleOwner, RoomResponseObserver(this, 0))
        }



    }

    /**
     * Sets the empty-state image and texts, then shows the list header or the empty panel
     * depending on how many items are loaded. In both cases the shimmer is hidden.
     */
    fun updateEmptyState() {
        getBinding.toolbarHeader.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_empty_room
            )
        )
        getBinding.toolbarHeader.titleText.text = resources.getString(R.string.NO_ROOMS_ARE_AVAILABLE)
        getBinding.toolbarHeader.subtitleText.text = resources.getString(R.string.KINDLY_CHECK_BACK_LATER)

        // Adds the items of both adapters; a missing adapter counts as 0. Example: 0 grid items
        // plus 3 pager items gives 3, so the header is shown.
        val totalCount = (getBinding.secondaryList.adapter?.itemCount ?: 0) + (getBinding.viewPager.adapter?.itemCount ?: 0)

        if (totalCount > 0) {
            getBinding.rightPanel.visibility = View.GONE

            // hideShimmerAdapter is called only while the shimmer is visible; the visibility is
            // then set to GONE either way.
            if (getBinding.shimmerList.visibility == View.VISIBLE) {
                getBinding.shimmerList.hideShimmerAdapter()
            }
            getBinding.shimmerList.visibility = View.GONE
            getBinding.headerContainer.visibility = View.VISIBLE

        } else {
            getBinding.headerContainer.visibility = View.GONE
            if (getBinding.shimmerList.visibility == View.VISIBLE) {
                getBinding.shimmerList.hideShimmerAdapter()
            }
            getBinding.shimmerList.visibility = View.GONE
            getBinding.rightPanel.visibility = View.VISIBLE
        }
        // All three conditions are needed: a ROOM_ID argument, arrival from
        // "ViewAllNavigationActivity", and no earlier showing. The host activity must be a
        // FragmentActivity for the cast below.
        if (roomId.isNotEmpty()
            && cameFrom == "ViewAllNavigationActivity"
            && shouldShowFilterDialog
        ) {
            shouldShowFilterDialog = false
            val feedJs = RoomJoinSheet(null, roomId)
            feedJs.show((hostActivity as FragmentActivity).supportFragmentManager, RoomJoinSheet.TAG)
        }
    }


    /**
     * Guards against observing the same LiveData twice. These flags are reset in onViewCreated and
     * onDestroyView.
     */
    var isObservingRoomsState = false
    var isObservingRoomsList = false
    var isObservingMoreRooms = false
    var isObservingSearchState = false
    /**
     * Room list shared with the observers and the scroll listener; it is cleared on a new view and
     * on a sort change.
     */
    @JvmField var rooms = ArrayList<RoomsItem>()
    /**
     * -1 means no sort has been chosen; any other value replaces the request's sort field.
     */
    var sortOrder: Int = -1
    var isLandscape = false
    /**
     * Reset to 0 on a new view and on a sort change.
     */
    @JvmField var pendingOffset = 0

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Next page for fetchUpcomingRooms; it starts at 1, and the sort callback and onViewCreated
     * set it back to 1.
     */
    @JvmField var currentPage = 1
    /**
     * Used only as spanCount/2 for the first grid; onConfigurationChanged picks spans on its own.
     */
    val spanCount = 5

    /**
     * view!! throws if Android passes a null view; otherwise the method dispatches on the view id.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            // Opens search and tags the intent with this fragment's simple name as "camefrom".
            R.id.edtTxtSearch -> {
                val intent = Intent(baseContext, SearchActivity::class.java)
                intent.putExtra("camefrom", RoomsFragment::class.simpleName)
                startActivity(intent)
            }
            // Disables avatarImage, resets the filter flag and tags, and asks for the organisation
            // list. Handling continues in the observers and in ViewRunnable.
            R.id.imgFilter -> {
                getBinding.searchBar.avatarImage.isEnabled = false
                getBinding.searchBar.avatarImage.isClickable = false
                isFiltering = false
                tags = ArrayList()
                // The first argument passes the current connectivity state; the request sends an
                // empty input with the "ROOM_ORGANISATION" type.
                userInteractionViewModel.submitInteraction(
                    NetworkUtils.isNetworkConnected(requireContext()),
                    Request(Payload(UserInteractionRequest().apply
                    {
                        input = ""
                    })),
                    "ROOM_ORGANISATION"
                )


                // The pair is added on the first tap of each view and kept for later taps, so each
                // response is handled once.
                if (!userInteractionViewModel.interactionResponse.hasObservers()) {
                    userInteractionViewModel.interactionResponse.observe(viewLifecycleOwner, RoomResponseObserver(this, 1))
                    userInteractionViewModel.error.observe(viewLifecycleOwner, RoomObserver(this, 2))
                }

                // ViewRunnable runs 200 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(this, 0),200)
            }
            // The sheet gets the current sortOrder as a string, so -1 is passed when no sort has
            // been chosen yet.
            R.id.imgSort -> {
                val sortBottomSheet = SortBottomSheet(RoomsFragment::class.simpleName.toString(), sortOrder.toString(), object :
                    IntValueCallback {
                    // A new sort starts paging over: page 1, offset 0 and an empty list, then the
                    // live and upcoming lists are fetched again.
                    override fun onIntValue(value: Int) {
                        sortOrder = value
                        currentPage = 1
                        isLoading = false
                        pendingOffset = 0
                        resetPending = true
                        rooms.clear()
                        fetchRoomsWithFilters()
                        fetchUpcomingRooms()
                    }
                })
                sortBottomSheet.show(childFragmentManager, SortBottomSheet.TAG)
                // coverImage stays disabled until the ViewTask posted 200 ms later runs.
                getBinding.searchBar.coverImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(ViewTask(this),200)
            }
        }
    }

    /**
     * A TimerTask holding the activity, the current position, the rooms and the banner pager. Its
     * run method moves the work onto the UI thread.
     */
    class BannerSlideTask(
        var activity: Activity?,
        @JvmField var position: Int,
        @JvmField val rooms: List<RoomsItem>,
        @JvmField var bannerPager: ViewPager2?
    ) : TimerTask() {
        companion object {
            const val INITIAL_POSITION = 0
        }

        /**
         * Timer tasks run on the Timer's background thread, so the work is posted with
         * runOnUiThread. A null activity throws inside the try, the exception is caught, and that
         * tick does nothing.
         */
        override fun run() {
            try {
                activity!!.runOnUiThread(ViewTask(this))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Time-format changes redraw every row so the displayed times pick up the new format; other
     * labels are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label?) {
        if (event?.name == "CHANGE_IN_HR_FORMAT" || event?.name == "CHANGE_IN_TIMEZONE_FORMAT") {
            roomsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only stores the manager; the caller must still assign it to a RecyclerView.
     */
    fun setLayoutManager(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
    }

    /**
     * Picks a column count from device type and orientation. Example: a phone in landscape gets 4
     * columns and a tablet in portrait gets 3. A new GridLayoutManager is then put on
     * secondaryList.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isTablet = AppUtils.isTablet(requireContext())
        val span = if (isTablet) {
            if (isLandscape) 5 else 3
        } else {
            if (isLandscape) 4 else 2
        }

        // A new manager is created because a GridLayoutManager cannot serve two RecyclerViews, and
        // the old one is dropped here.
        val grid = GridLayoutManager(requireContext(), span)
        setLayoutManager(grid)

        getBinding.secondaryList.layoutManager = layoutManager


    }

    /**
     * Observers tied to viewLifecycleOwner go away with the view, so the flags are cleared to let
     * the next view observe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        println("OnDestroyView")
        // Clear all observation flags and references
        isObservingRoomsList = false
        isObservingMoreRooms = false
        isObservingRoomsState = false
        isObservingSearchState = false

        // Clears the view model's disposables when the view is destroyed.
        roomViewModel.disposables.clear()
        // The sponsor rotation ends with the view; onCreateView makes the next view's Timer.
        rotationTimer?.cancel()
        // The channel joined in onViewCreated is left here; onDetach and onDestroy call
        // leaveChannel again.
        notificationSocket?.leaveChannel()
        // The isRegistered check avoids unregistering twice, since onStop may already have
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Leaves the channel again when the fragment detaches, in case the view was not destroyed
     * first.
     */
    override fun onDetach() {
        super.onDetach()
        notificationSocket?.leaveChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationSocket?.leaveChannel()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering in onStop pairs with onStart, so no events are delivered while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
