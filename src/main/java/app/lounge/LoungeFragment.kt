/*
 * Shows a paged grid of lounge tables and keeps each table's seated users in step with socket
 * broadcasts. onViewCreated resets the paging state, sets the column count, starts sponsor
 * rotation, asks LoungeViewModel for page 1 and joins the "loungepage" socket channel; scrolling
 * to the bottom asks for the next page. Replies go to observer objects that are handed this
 * fragment, and the paging fields are public so code outside the class can read and change them.
 * EventBus delivers join and leave broadcasts, table-leave requests and time-format changes to the
 * @Subscribe methods, which edit entries in tables and refresh the matching adapter row.
 * Registration lasts from onStart until onDestroyView, and a join that puts the logged-in user at
 * a table with someone else opens VideoCallActivity once.
 */
package app.lounge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CheckChangeListener
import app.adapters.LoungeTableAdapter
import app.callback.BooleanCallback
import app.databinding.SwipeListBinding
import app.model.EnabledState
import app.model.Label
import app.model.LoungeTableRequest
import app.session.BroadcastEvent
import app.session.ChannelSubscriber
import app.session.SocketResponse
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.response.ResponseObserver
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.lounge.ProfilePictures
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import eventconfig.EventConfig
import io.socket.client.Socket
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sponsor.SponsorAdsController
import theme.ThemeColors
import io.reactivex.disposables.CompositeDisposable

/**
 * Also acts as the click listener for its header buttons; onClick picks the action by view id.
 */
class LoungeFragment : BaseHiltFragmentOnce(), View.OnClickListener {
    // ---------------- PUBLIC STATIC API ----------------

    companion object {

        /**
         * Read in onViewCreated only when the arguments have no "arg_from". Its initial value
         * matches neither origin check, so the full header is shown.
         */
        @JvmField
        var cameFrom = "camefrom"

        @JvmStatic
        fun newInstance(id: Int, from: String): LoungeFragment {
            val fragment = LoungeFragment()
            val bundle = Bundle()
            bundle.putInt("arg_id", id)
            bundle.putString("arg_from", from)
            // cameFrom is a companion field shared by every LoungeFragment. Each instance also
            // keeps its own origin in its arguments, which onViewCreated reads first.
            cameFrom = from
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated in onCreateView. Because it is lateinit, any access before that throws.
     */
    lateinit var fragmentLayoutBinding: SwipeListBinding

    /**
     * Captured in onCreateView and used wherever a Context is needed, such as column sizing and
     * the video-call intent.
     */
    lateinit var contextToPass: Context

    lateinit var activityToPass: Activity

    /**
     * Scoped to this fragment. Its disposables are cleared in onDestroyView so pending lounge
     * requests stop with the view.
     */
    private val loungeViewModel by viewModels<LoungeViewModel>()

    val userInteractionViewModel by viewModels<UserInteractionViewModel>()

    private val rxDisposable = CompositeDisposable()

    private val socketViewModel by viewModels<SocketViewModel>()

    private val stateCallViewModel by viewModels<StateCallViewModel>()

    /**
     * Created in onViewCreated, or in onResume when still null. The channel is left in
     * onDestroyView.
     */
    private var socketRoom: ChannelSubscriber? = null

    private var socket: Socket? = null

    /**
     * A new Timer is made for each view and cancelled in onDestroyView, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private var timer: Timer? = null

    private var isLandscape: Boolean = false

    /**
     * Assigned only through setLayoutManager. Reading it before updateLayoutManager has run
     * throws.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Nullable, so every notify call uses ?. and does nothing while no adapter is set.
     */
    var adapter: LoungeTableAdapter? = null

    /**
     * One-based page number sent as currentPage. It goes back to 1 on a new view or a filter tap.
     */
    @JvmField var pageNum = 1
    /**
     * Rows in display order. Positions in this list are the positions passed to notifyItemChanged,
     * so an edit must keep each row at its index.
     */
    @JvmField var tables = ArrayList<LoungeTablesItem>()

    /**
     * Makes sure the lounge observers are registered only once per view. It is reset in
     * onCreateView, onViewCreated and onDestroyView because each new view has a new
     * viewLifecycleOwner.
     */
    private var hasObservers = false

    @JvmField var totalCount = 0

    /**
     * Set to true before a scroll-triggered page request. It is reset in onViewCreated and on a
     * filter tap.
     */
    var isLoading = false

    /**
     * Sent as showActiveTables and used to pick which loadTables call scrolling makes.
     */
    @JvmField var isEvent = false

    /**
     * While true, scrolling to the bottom asks for no more pages.
     */
    @JvmField var isPageEnded = false

    var tagNames = ArrayList<Tags>()

    /**
     * Stops repeated join broadcasts from opening a second VideoCallActivity. It is cleared in
     * onResume and when the logged-in user's own leave arrives.
     */
    var videocallStarted = false

    var filterStarted = false

    var remainingTagIds = ArrayList<String>()

    var filteredTagList = ArrayList<String>()

    var organisationNameList = ArrayList<OrganisationListItem>()
    // ---------------- LIFECYCLE ----------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the inflater from baseContext and no parent, so the root comes back
        // unattached and the fragment manager attaches it.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(baseContext),
            R.layout.lounge_frag_layout,
            null,
            false
        )

        // These fields are reset here because a fragment instance can outlive its view and later
        // build a new one.
        activityToPass = requireActivity()
        contextToPass = requireContext()
        hasObservers = false
        timer = Timer()
        tagNames = ArrayList()
        remainingTagIds = ArrayList()
        filteredTagList = ArrayList()
        organisationNameList = ArrayList()
        filterStarted = false
        videocallStarted = false

        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance's own argument comes first; the shared companion value is only a fallback.
        val from = arguments?.getString("arg_from") ?: cameFrom
        // In event mode the section, list header and action areas are hidden.
        if (from == HappeningNowFragment2::class.java.simpleName){
            fragmentLayoutBinding.sectionLayout.visibility = View.GONE
            fragmentLayoutBinding.listHeaderLayout.visibility = View.GONE
            fragmentLayoutBinding.actionLayout.visibility = View.GONE
        }else{
            fragmentLayoutBinding.sectionLayout.visibility = View.VISIBLE
            fragmentLayoutBinding.listHeaderLayout.visibility = View.VISIBLE
            fragmentLayoutBinding.actionLayout.visibility = View.VISIBLE
        }
        // Start the list over so a recreated view asks for page 1 into an empty list.
        pageNum = 1
        totalCount = 0
        isLoading = false
        isEvent = false
        hasObservers = false
        tables.clear()
        isPageEnded = false
        // Orientation decides the column count in updateLayoutManager.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        updateLayoutManager()

        if (from == HappeningNowFragment2::class.java.simpleName){
            isEvent = true
        }else{
            isEvent = false
        }
        // Rotation uses the "LOUNGE" placement, is tied to the view's lifecycle owner and runs on
        // this view's timer.
        SponsorAdsController()
            .startSponsorRotation(
                viewLifecycleOwner,
                stateCallViewModel,
                requireActivity(),
                requireContext(),
                "LOUNGE",
                fragmentLayoutBinding.errorInclude.pager,
                timer
            )

        // pageNum is 1 at this point, so this asks for the first page and also registers the
        // response observers.
        loadTables(isEvent)

        fragmentLayoutBinding.refreshLayout.setColorSchemeColors(contextToPass.resources.getColor(R.color.appColor))

        fragmentLayoutBinding.refreshLayout.setOnRefreshListener { fragmentLayoutBinding.refreshLayout.isRefreshing = false }

        // The callback's result is inverted into an EnabledState posted on EventBus: true posts
        // enabled = false and false posts enabled = true.
        com.google.common.reflect.c_2.j(fragmentLayoutBinding.scrollView, object : BooleanCallback{

            override fun onBooleanResult(result: Boolean) {
                if (result) {
                    EventBus.getDefault().post(EnabledState().apply { enabled = false })

                } else if (!result) {
                    EventBus.getDefault().post(EnabledState().apply { enabled = true })

                }
            }
        })

        // The bottom is reached when the content's bottom edge is no lower than the visible height
        // plus the scroll offset. For example, bottom 2400, height 1800 and scrollY 600 gives 2400
        // <= 2400, so a page is requested.
        fragmentLayoutBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(0).bottom <= v.height + scrollY){
                // One page at a time: isLoading holds further scroll events until the page's reply.
                if (!isPageEnded && !isLoading){
                    isLoading = true
                    // The page number goes up before the request so loadTables sends the next
                    // page: after page 1, this sends currentPage 2.
                    pageNum += 1
                    when {
                        isEvent -> {
                            loadTables(true)
                        }
                        !isEvent -> {
                            loadTables(false)
                        }
                    }
                }
            }
        })

        // The back and menu buttons get the same appColor-based background. The footer below is
        // built from the theme's accent color and white.
        fragmentLayoutBinding.backImage.background =
            androidx.constraintlayout.motion.widget.a0_2.a(ContextCompat.getColor(contextToPass, R.color.appColor), resources.getDimension(R.dimen._500sdp),
                1, ContextCompat.getColor(contextToPass, R.color.appColor), 1)
        fragmentLayoutBinding.menuImage.background =
            androidx.constraintlayout.motion.widget.a0_2.a(ContextCompat.getColor(contextToPass, R.color.appColor), resources.getDimension(R.dimen._500sdp),
                1, ContextCompat.getColor(contextToPass, R.color.appColor), 1)

        // Both buttons route to onClick, which acts on the view id.
        fragmentLayoutBinding.menuImage.setOnClickListener(this)

        fragmentLayoutBinding.backImage.setOnClickListener (this)

        fragmentLayoutBinding.footerLayout.background =
            androidx.constraintlayout.motion.widget.a0_2.a(
                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)), resources.getDimension(R.dimen._500sdp),
                0, ContextCompat.getColor(contextToPass, R.color.white), 1)

        // Switch changes go to a CheckChangeListener that receives this fragment.
        fragmentLayoutBinding.toggleSwitch.setOnCheckedChangeListener(CheckChangeListener(this))

        // Sets the placeholder row layout shown in the shimmer list.
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)

        fragmentLayoutBinding.shimmerList.r0()

        // The !! on the next line throws if SocketViewModel has no socket yet.
        socket = socketViewModel.getSocket()

        // Broadcasts for this channel are matched in onSocketRecieveEvent against "loungepage_"
        // plus the event id.
        socketRoom = ChannelSubscriber(socket!!, "loungepage", "")

        socketRoom?.joinChannel()
    }

    /**
     * v!! throws on a null view. imgSearch opens SearchActivity tagged with this class's name.
     * imgFilter resets paging and asks for the "ROOM_ORGANISATION" list.
     */
    override fun onClick(v: View?) {
        var intent: Intent
        if (v!!.id == R.id.imgSearch) {
            intent = Intent(baseContext, SearchActivity::class.java)
            intent.putExtra("camefrom", LoungeFragment::class.simpleName)
            startActivity(intent)
        } else if (v!!.id == R.id.imgFilter) {
            // The back image stays disabled until the delayed post below re-enables it 200 ms
            // later, which blocks taps during the reset.
            fragmentLayoutBinding.backImage.isEnabled = false
            fragmentLayoutBinding.backImage.isClickable = false
            filterStarted = false
            // Clears the list and paging state so rows arriving after the filter start from page
            // 1.
            if (tables.isNotEmpty()) tables.clear()
            isLoading = false
            isPageEnded = false

            pageNum = 1
            totalCount = 0

            tagNames = ArrayList()

            // An empty input string is sent as the request's input.
            val inputData = UserInteractionRequest()
            inputData.input = ""
            val payload = Payload(inputData)
            val requestObj = Request(payload)

            // Send Request
            userInteractionViewModel.submitInteraction(NetworkUtils.isNetworkConnected(requireContext()),requestObj, "ROOM_ORGANISATION")

            // Observed once per view, so a repeated tap neither stacks observers nor hands the
            // previous reply to a new one.
            if (!userInteractionViewModel.interactionResponse.hasObservers()) {
                // The organisation reply goes to an OrganisationFilterObserver in mode 1, while
                // loadTables uses mode 0 for lounge errors.
                userInteractionViewModel.interactionResponse.observe(viewLifecycleOwner, OrganisationFilterObserver(this, 1))
                userInteractionViewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
            }

            Handler(Looper.getMainLooper()).postDelayed({
                fragmentLayoutBinding.backImage.isEnabled = true
                fragmentLayoutBinding.backImage.isClickable = true
            }, 200)

        }
    }

    /**
     * Works the orientation out again from the new configuration and rebuilds the grid's column
     * count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
    }

    /**
     * Cleanup stops the sponsor timer, clears pending lounge work, leaves the socket channel and
     * unregisters from EventBus, so later broadcasts do not reach subscribers that use this view's
     * binding and adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hasObservers = false
        timer?.cancel()
        loungeViewModel.disposables.clear()
        socketRoom?.leaveChannel()
        // Guarded because registration happens in onStart and may not have occurred.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        rxDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Rebuilds the socket or channel only when missing, and reconnects and rejoins only when the
     * socket reports it is disconnected. Clearing videocallStarted lets a later join open a new
     * call after returning from one.
     */
    override fun onResume() {
        super.onResume()
        if (socket == null) {
            socket = socketViewModel.getSocket()
        }

        if (socketRoom == null) {
            socketRoom = ChannelSubscriber(socket!!, "loungepage", "")
        }

        if (socketRoom?.socket != null) {
            if (socketRoom?.socket?.connected() == false) {
                socketRoom?.socket?.connect()
                socketRoom?.joinChannel()
            }
        }
        videocallStarted = false
    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }


    /**
     * A change of hour format or time zone changes how every row shows times, so the whole list is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(label: Label?) {
        if (label?.name == "CHANGE_IN_HR_FORMAT" || label?.name == "CHANGE_IN_TIMEZONE_FORMAT") {
           adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Removes one user from one table. Both ids must be non-empty. singleOrNull gives null when no
     * table or more than one table has the id, and in that case nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loungeTable: LoungeTableRequest?) {
        if (!loungeTable?.loungeTableId.isNullOrEmpty() && !loungeTable?.userId.isNullOrEmpty()) {
            var index = -1
            var tableToUpdate: LoungeTablesItem? = null
            try {
                tableToUpdate = tables.singleOrNull {
                    it?.id != null && it.id == (loungeTable?.loungeTableId ?: "")
                }
                index = tableToUpdate?.let { tables.indexOf(it) } ?: -1
            } catch (e: Exception) {
                index = -1
            }

            if (index != -1 && tableToUpdate != null) {
                if (tableToUpdate.channelUsers != null && tableToUpdate.channelUsers!!.size > 0) {
                    val channelUser = tableToUpdate.channelUsers?.singleOrNull {
                        it?.userId == loungeTable?.userId
                    }
                    if (channelUser != null) {
                        tableToUpdate.channelUsers?.remove(
                            channelUser
                        )
                        // The edited table goes back at the same index, so the notified position
                        // matches its row.
                        tables.removeAt(index)
                        tables.add(index, tableToUpdate)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The broadcast text is parsed with Gson. Only messages addressed to "loungepage_" plus the
     * event id are used; with event id 42 that is "loungepage_42". The section is matched by
     * case-insensitive prefix, "join" or "leave".
     */
    @Suppress("SENSELESS_COMPARISON")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketResponse: BroadcastEvent?) {
        println("Socket ${LoungeFragment::class.java.simpleName} -> ${socketResponse?.data}")
        val socketEventResponse: SocketResponse? = Gson().fromJson(
            socketResponse?.data.toString(),
            SocketResponse::class.java
        )
        // A null or empty to, or a different event id, drops the message.
        if (socketEventResponse != null && !socketEventResponse.to.isNullOrEmpty() && socketEventResponse.to == "loungepage_" + EventConfig.getEventId()) {
            if (socketEventResponse.data != null) {
                val state =
                    if (!socketEventResponse.data.section
                            .isNullOrEmpty()
                    ) socketEventResponse.data.section.toString() else ""
                val action =
                    if (!socketEventResponse.data.payload?.action
                            .isNullOrEmpty()
                    ) socketEventResponse.data.payload!!.action else ""

                if (state.startsWith("join", true)) {
                    if (socketEventResponse.data.payload!=null){
                        if (socketEventResponse.data.payload?.data!=null){
                            val tableId = socketEventResponse.data.payload?.data?.loungeTableId

                            val senderId = socketEventResponse.data.payload?.senderId
                            // The table is looked up by id and must match exactly one row,
                            // otherwise nothing is done.
                            val loungetable =
                                if (tables.isNotEmpty()) try {
                                    tables.singleOrNull { it?.id != null && it.id == tableId }
                                } catch (e:Exception) { null } else null
                            if (loungetable != null) {
                                var isUserAbsent = true
                                // Senders already seated are skipped, so a repeated join broadcast
                                // does not add them twice.
                                for (i in 0 until (loungetable.channelUsers?.size ?: 0)) {
                                    if (loungetable.channelUsers?.get(i)!!.userId == senderId) {
                                        isUserAbsent = false
                                        break
                                    }
                                }
                                if (isUserAbsent) {
                                    val profilePic = socketEventResponse.data.payload?.data?.profilePictures
                                    val profilePictures2 = ProfilePictures(
                                        thumb = profilePic?.thumb, orignal = profilePic?.orignal
                                    )
                                    // The exhibitor id is filled only when the stored PartnerId is
                                    // non-zero, equals the table's sourceId, and the sender is the
                                    // logged-in user. For example, PartnerId 7, sourceId 7 and a
                                    // sender equal to the stored id gives "7"; any other case
                                    // gives "".
                                    val partnerId = SecurePrefs.getInstance(requireContext())?.getInt("PartnerId",0) ?: 0
                                    val sourceId =
                                        if (partnerId != 0 && loungetable.sourceId != null && loungetable.sourceId != 0 && loungetable.sourceId == partnerId) {
                                            val id = loungetable.sourceId
                                            if (senderId == (SecurePrefs.getInstance(
                                                    requireContext()
                                                )?.getString("LoggedInUSerMongoId","") ?: "")
                                            ){
                                                id.toString()
                                            }else{
                                                ""
                                            }
                                        } else ""
                                    val channelUsersItem = ChannelUsersItem(
                                        lastName = socketEventResponse.data.payload?.data?.lastName,
                                        channelStartMilli = socketEventResponse.data.payload?.data?.channelStartMilli,
                                        loungeTableId = socketEventResponse.data.payload?.data?.loungeTableId,
                                        loungeChannelId = socketEventResponse.data.payload?.data?.loungeChannelId,
                                        profilePictures = profilePictures2,
                                        agoraJoinId = socketEventResponse.data.payload?.data?.agoraJoinId,
                                        userId = socketEventResponse.data.payload?.senderId,
                                        seatNumber = socketEventResponse.data.payload?.data?.seatNumber,
                                        firstName = socketEventResponse.data.payload?.data?.firstName,
                                        organisationName = socketEventResponse.data.payload?.data?.organisationName,
                                        channelUserToken = socketEventResponse.data.payload?.data?.channelUserToken,
                                        channelExipryMilli = socketEventResponse.data.payload?.data?.channelExipryMilli,
                                        loungeChannelUserId = socketEventResponse.data.payload?.data?.loungeChannelUserId,
                                        channelUserTokenExpiryMilli = socketEventResponse.data.payload?.data?.channelUserTokenExpiryMilli,
                                        designation = socketEventResponse.data.payload?.data?.designation,
                                        isScreenShare = socketEventResponse.data.payload?.data?.isScreenShare,
                                        channelUserExhibitorId = sourceId
                                    )
                                    // New users go at the front of the table's user list.
                                    loungetable.channelUsers?.add(0, channelUsersItem)
                                    val index = tables.indexOf(loungetable)
                                    adapter?.notifyItemChanged(index)

                                    // Finds the logged-in user's seat by substring match on
                                    // userId. The !! throws when none or more than one user
                                    // matches, and the catch turns that into null.
                                    val channelUser = try {
                                        loungetable.channelUsers?.singleOrNull { it?.userId != null && it.userId!!.contains(
                                            SecurePrefs.getInstance(
                                                requireContext()
                                            )!!.getString("LoggedInUSerMongoId","")!!
                                        ) }!!
                                    } catch (e: Exception) {
                                        Log.e(LoungeFragment::class.java.simpleName,
                                            e.message.toString()
                                        )
                                        null
                                    }

                                    if (channelUser != null)
                                        if (loungetable.channelUsers?.size ?: 0 > 1) {
                                            if (!videocallStarted) {
                                                videocallStarted = true
                                                val intent = Intent(
                                                    contextToPass,
                                                    VideoCallActivity::class.java
                                                )
                                                // NEW_TASK is set because the intent is started with
                                                // the stored context.
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra(
                                                    "camefrom",
                                                    "LOUNGE"
                                                )
                                                intent.putExtra("LOUNGE_ID", tableId)
                                                intent.putExtra("LOUNGE_DATA", loungetable)
                                                startActivity(intent)
                                            }
                                        }
                                }
                            }
                        }
                    }


                } else if (state.startsWith("leave", true)) {
                    if (socketEventResponse.data.payload != null) {
                        if (socketEventResponse.data.payload?.data != null) {
                            val tableId = socketEventResponse.data.payload?.data?.loungeTableId
                            val senderId = socketEventResponse.data.payload?.senderId
                            var loungetable : LoungeTablesItem? = null
                            var index = -1
                            if (tables.isNotEmpty()) {
                                try {
                                    loungetable = tables.singleOrNull { it?.id != null && it.id == tableId }
                                     index = loungetable?.let { tables.indexOf(it) }?:-1 }
                                catch (e:Exception) { loungetable = null
                                }
                            }
                            // The logged-in user's own leave allows a later join to start a new
                            // call.
                            if (senderId == SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId","")){
                                videocallStarted = false
                            }

                            if (loungetable != null) {
                                if (loungetable.channelUsers != null && loungetable.channelUsers!!.size > 0) {
                                    val channelUser = loungetable.channelUsers?.singleOrNull { it?.userId == senderId }
                                    if (channelUser != null){
                                        // Users with a non-empty exhibitor id are counted. If
                                        // exactly one exists and that user is the one leaving, the
                                        // whole table is emptied; otherwise only the leaver is
                                        // removed. With A (exhibitor "7"), B and C, A leaving
                                        // empties the table and B leaving removes only B.
                                        val commonIsExhibitorIds = loungetable.channelUsers?.filter {
                                            !it?.channelUserExhibitorId.isNullOrEmpty()
                                        }
                                        val isLeavingUserExhibitor = !channelUser.channelUserExhibitorId.isNullOrEmpty()
                                        if (!commonIsExhibitorIds.isNullOrEmpty()) {
                                            if (commonIsExhibitorIds.size == 1 && isLeavingUserExhibitor) {
                                                loungetable.channelUsers?.clear()
                                            } else {
                                                loungetable.channelUsers?.remove(channelUser)
                                            }
                                        }else{
                                            loungetable.channelUsers?.remove(channelUser)
                                        }
                                    }
                                }
                                // index came from the same lookup that found loungetable, so it is
                                // a valid position here.
                                tables.removeAt(index)
                                tables.add(index, loungetable)
                                adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two columns in landscape and one in portrait; the tablet check does not change the count in
     * any of the four cases. The result is applied only to the shimmer list.
     */
    fun updateLayoutManager() {
        when {
            AppUtils.isTablet(contextToPass) && isLandscape -> {
                setLayoutManager(GridLayoutManager(contextToPass, 2))
            }
            AppUtils.isTablet(contextToPass) && !isLandscape -> {
                setLayoutManager(GridLayoutManager(contextToPass, 1))
            }
            !AppUtils.isTablet(contextToPass) && isLandscape -> {
                setLayoutManager(GridLayoutManager(contextToPass, 2))
            }
            !AppUtils.isTablet(contextToPass) && !isLandscape -> {
                setLayoutManager(GridLayoutManager(contextToPass, 1))
            }
        }
        fragmentLayoutBinding.shimmerList.setLayoutManager(layoutManager)
    }

    /**
     * Asks for one page of up to 10 tables. For example, pageNum 3 sends currentPage 3 with limit
     * 10, and isEvent is sent as showActiveTables.
     */
    fun loadTables(isEvent: Boolean) {
        val loungeRequest = LoungeRequest()
        loungeRequest.input = ""
        loungeRequest.feature = listOf("")
        loungeRequest.showActiveTables = isEvent
        loungeRequest.limit = 10
        loungeRequest.currentPage = pageNum

        val payload = Payload(loungeRequest)
        val request = Request(payload = payload)

        loungeViewModel.loadLounge(true, request)

        // The first call on a view registers the response and error observers against
        // viewLifecycleOwner; later calls only send requests.
        if (!hasObservers) {
            hasObservers = true

            loungeViewModel.loungeResponse.observe(viewLifecycleOwner, app.blockedusers.ResponseObserver(this))

            loungeViewModel.loungeError
                .observe(viewLifecycleOwner, OrganisationFilterObserver(this, 0))
        } else {
            println("Error room2")
        }


    }

    /**
     * Only stores the manager; updateLayoutManager is what gives it to the list.
     */
    private fun setLayoutManager(manager: GridLayoutManager) {
        layoutManager = manager
    }
}
