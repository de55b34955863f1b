/*
 * Shows a paged list of the users in one room channel and keeps it in step with live join and
 * leave events. The room, channel, moderator flag and cameFrom come from the arguments, and
 * cameFrom picks which group the server is asked for. fetchParticipants sends a JoinRoomRequest
 * for the current pageNumber through RoomViewModel, and the replies go to ResultObserver and
 * ResponseObserver2, which are attached once per view. Scrolling to the very bottom asks for the
 * next page, with isLoading blocking overlapping requests, and becoming visible resets paging and
 * schedules a fresh load after 500 ms. addParticipant and removeParticipant edit participantsList
 * in place and notify the list's adapter, which is built over that same list.
 */
package app.lounge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.ParticipantsAdapter
import app.databinding.FormScreenBinding
import app.observers.ResultObserver
import app.response.ResponseObserver
import app.response.ResponseObserver2
import app.session.ChatEventData
import app.session.ProfilePictures as ProfilePictures2
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.joinroom.ProfilePictures
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

class RoomParticipantsFragment : InjectableFragmentCompat() {
    /**
     * Set in onCreateView; setMenuVisibility can run before that, so it checks isInitialized
     * before touching the view.
     */
    lateinit var binding: FormScreenBinding
    lateinit var activityToPass: Activity

    /**
     * Expected values are "Participants", "Spectators" or "Raise Hands"; any other value,
     * including the empty default, leaves every group flag in the request at "NO".
     */
    var cameFrom: String = ""
    private var roomId: String = ""
    private var roomChannelId: String = ""
    var isModerator: Boolean = false
    /**
     * This is the list handed to ParticipantsAdapter, so every change to it must be followed by a
     * matching adapter notification.
     */
    @JvmField val participantsList = arrayListOf<LiveUserDataItem?>()
    /**
     * Set to true when a scroll starts a page load and blocks further scroll-triggered loads until
     * it is set back to false.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Zero-based page index sent in the request; the first scroll to the bottom after a reset asks
     * for page 1.
     */
    @JvmField var pageNumber: Int = INITIAL_PAGE
    /**
     * Reset to 0 together with the paging state on each new view and each time the fragment
     * becomes visible.
     */
    @JvmField var emptyStateCount:Int = 0

    /**
     * Both view models are scoped to this fragment, and the user-interaction one is also handed to
     * the adapter.
     */
    private val roomViewModel: RoomViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * Stays at -1 until setTabIndex is called.
     */
    private var tabIndex = -1
    var hasRaiseHandFilter = false


    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the returned root is attached to the
        // container by the fragment machinery and not here.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_room_participants,
                null,
                false
            )


        println("Called from page came from = onCreateView")
        activityToPass = requireActivity()
        requireContext()
        // The view starts with only the shimmer placeholders visible, and the empty text, sheet
        // and content stay hidden until data arrives.
        binding.emptyText.visibility = View.GONE
        binding.sheetLayout.visibility = View.GONE
        binding.shimmerList.visibility=View.VISIBLE
        binding.contentLayout.visibility = View.GONE

        return binding.root
    }

    /**
     * The view models' observables are cleared when the view goes, because the observers were
     * bound to that view's lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roomViewModel.clearObservables()
        userInteractionViewModel.clearObservables()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("Called from page came from = onViewCreated")


        // Each argument is read only when its key is present with a non-null value; otherwise the
        // field keeps its current value.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            if (it.containsKey("camefrom") && it.get("camefrom") != null) {
                cameFrom = it.getString("camefrom", "")
            }

            if (it.containsKey("ROOM_ID") && it.get("ROOM_ID") != null) {
                roomId = it.getString("ROOM_ID", "")

            }
            if (it.containsKey("ROOM_CHANNEL_ID") && it.get("ROOM_CHANNEL_ID") != null) {
                roomChannelId = it.getString("ROOM_CHANNEL_ID", "")

            }

            if (it.containsKey("ROOM_IS_MODERATOR") && it.get(
                    "ROOM_IS_MODERATOR"
                ) != null
            ) {
                isModerator = it.getBoolean("ROOM_IS_MODERATOR", false)

            }
        }

        // The fragment object can outlive its view, so the list and paging state start fresh with
        // every new view.
        participantsList.clear()
        isLoading = false
        pageNumber = 0
        emptyStateCount = 0

        // The switch matters to the request only for "Spectators", where it asks for banned users,
        // and it is hidden on the "Participants" tab.
        if (cameFrom == "Participants") {
            binding.notifySwitch.visibility = View.GONE
        } else {
            binding.notifySwitch.visibility = View.VISIBLE
        }

        // Placeholder rows use the given item layout until a real adapter replaces them.
        with(binding.shimmerList) {
            setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
            showShimmerAdapter()

        }
        val orientation = resources.configuration.orientation

        binding.notifySwitch.setOnCheckedChangeListener(TimeFormatToggleListener(this))


        with(binding.scrollView) {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->

                val data = v.getChildAt(v.childCount - 1)
                // This is the remaining distance to the bottom of the last child: with a child
                // bottom of 2400, a height of 800 and scrollY 1600 it is 0 and a page loads, and
                // at scrollY 1590 it is 10 and nothing happens.
                val data1 = data.bottom - (v.height + scrollY)
                val bottomPos = data1
                if (bottomPos == 0) {
                    try {
                        // Only one page request may be in flight, so repeated scroll events at the
                        // bottom do not stack requests.
                        if (!isLoading) {
                            isLoading = true
                            // The page number is increased before the fetch so that the request
                            // carries the next page.
                            pageNumber += 1
                            fetchParticipants()
                        }
                    } catch (exception: Exception) {
                        println("Exception = $exception")
                    }
                }
            })

        }
    }

    /**
     * Each time the fragment becomes the visible page, it drops the rows it shows, resets paging
     * and reloads after a short delay.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            println("Called from page 0 came from = $cameFrom")
            participantsList.clear()
            // The adapter shares participantsList, so it must learn of the clear before any later
            // insert is notified.
            if (::binding.isInitialized) binding.shimmerList.adapter?.notifyDataSetChanged()
            pageNumber = 0
            isLoading = false
            emptyStateCount = 0
            // The load is posted on the main looper 500 ms later, and it is not cancelled if the
            // fragment goes in the meantime.
            Handler(Looper.getMainLooper()).postDelayed(RoomParticipantsLoadTask(this), 500L)
        }
        super.setMenuVisibility(menuVisible)
    }


    /**
     * Turns a live channel event into a LiveUserDataItem, with null text fields made "" by
     * orEmpty, and appends it when the user is new and matches the ban filter. A null event adds
     * nothing but still updates the placeholder and cover visibility.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addParticipant(channelData: ChatEventData?) {
        // This holds an empty picture set when the event carries none, so the copied orignal and
        // thumb then come from it.
        var event = ProfilePictures2()
        channelData?.let {
            val roomChannelUserId = it.roomChannelUserId.orEmpty()
            val userId = it.userId.toString()
            val roomId = it.roomId.orEmpty()
            val roomChannelId = it.roomChannelId.orEmpty()
            val firstName = it.firstName.orEmpty()
            val lastName = it.lastName.orEmpty()
            it.profilePictures?.let { it1 -> event = it1 }
            val organisationName = it.organisationName.orEmpty()
            val designation = it.designation.orEmpty()
            val userJoinAs = it.userJoinAs.orEmpty()
            val avStatus = it.avStatus.orEmpty()
            val raiseHandStatus = it.raiseHandStatus.orEmpty()
            val isBan = it.isBan.orEmpty()
            val isKickOff = it.isKickOff.orEmpty()
            val isOffAVByModerator = it.isOffAVByModerator.orEmpty()
            val channelUserToken = it.channelUserToken.orEmpty()
            val channelUserTokenExpiryMilli = it.channelUserTokenExpiryMilli.orEmpty()
            val channelStartMilli = it.channelStartMilli.orEmpty()
            val channelExipryMilli = it.channelExipryMilli.orEmpty()
            val createdAtInFirebaseMilli = it.createdAtInFirebaseMilli.orEmpty()
            val isActive = it.isActive.toString()
            val agoraJoinId = it.agoraJoinId.orEmpty()
            val isRemovedBySystem = it.isRemovedBySystem.orEmpty()
            val eventId = it.eventId.orEmpty()

            val liveUserDataItem = LiveUserDataItem().apply {
                this.roomChannelId = roomChannelId
                this.roomChannelUserId = roomChannelUserId
                this.roomId = roomId
                this.isActive = isActive
                this.agoraJoinId = agoraJoinId
                this.userId = userId
                this.designation = designation
                this.organisation = organisationName
                // Both organisation fields get the same organisationName value.
                this.organisationName = organisationName
                this.channelExipryMilli = channelExipryMilli
                this.channelStartMilli = channelStartMilli
                this.channelUserTokenExpiryMilli = channelUserTokenExpiryMilli
                this.isOffAVByModerator = isOffAVByModerator
                this.isKickOff = isKickOff
                this.channelUserToken = channelUserToken
                this.profilePictures = ProfilePictures().apply {
                    this.orignal = event.orignal
                    this.thumb = event.thumb
                }
                this.isBan = isBan
                this.avStatus = avStatus
                this.raiseHandStatus = raiseHandStatus
                this.firstName = firstName
                this.lastName = lastName
                this.userJoinAs = userJoinAs


            }
            if (participantsList.isNotEmpty()) {
                var singleItem: LiveUserDataItem? = null
                try {
                    // firstOrNull finds the user even when a row is there twice, so the user is
                    // not added again.
                    singleItem = participantsList.firstOrNull { itS -> itS?.userId != null && liveUserDataItem.userId != null && itS.userId == liveUserDataItem.userId }
                } catch (exception: Exception) {
                }
                // A user whose non-null userId already has a row is skipped, so repeated join
                // events leave one row.
                if (singleItem == null) {

                    // This always equals the list size, so new users are appended at the end, for
                    // example at index 3 when three rows exist.
                    val newItemPosition = if (participantsList.isNotEmpty()) participantsList.size else 0

                    // With the switch on only rows whose isBan is "YES" are added, and with it off
                    // only rows with "NO"; any other value, such as "" from a null field, is
                    // dropped.
                    if (binding.notifySwitch.isChecked) {
                        if (liveUserDataItem.isBan == "YES") {
                            participantsList.add(newItemPosition, liveUserDataItem)
                            updateAdapter(newItemPosition)
                        }
                    } else {

                        if (liveUserDataItem.isBan == "NO") {
                            participantsList.add(newItemPosition, liveUserDataItem)
                            updateAdapter(newItemPosition)
                        }
                    }
                }
            } else {
                // An empty list has nothing to compare for duplicates, so the user goes straight
                // to index 0 under the same ban filter.
                if (binding.notifySwitch.isChecked) {
                    if (liveUserDataItem.isBan == "YES") {
                        participantsList.add(0, liveUserDataItem)
                        updateAdapter(0)
                    }
                } else {
                    if (liveUserDataItem.isBan == "NO") {
                        participantsList.add(0, liveUserDataItem)
                        updateAdapter(0)
                    }
                }

            }
        }
        // Placeholders are hidden after every event, and the cover image takes the list's place
        // whenever no row is left.
        binding.shimmerList.hideShimmerAdapter()
        if (participantsList.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.coverImage.visibility = View.GONE
        }
    }


    /**
     * Removes the first row whose non-null userId equals the event's userId and tells the adapter
     * which position went away; an event with no match changes nothing but the visibility.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeParticipant(channelData: ChatEventData?) {
        channelData?.let { model ->
            if (participantsList.isNotEmpty()) {
                val responseData = participantsList
                var singleItem: LiveUserDataItem? = null
                try {
                    singleItem = responseData.firstOrNull { itS -> itS?.userId != null && model.userId != null && itS.userId == model.userId }
                } catch (exception: Exception) {
                }
                if (singleItem != null) {
                    // firstOrNull returned the earliest matching row, so indexOf finds that same
                    // position.
                    val indexOfCategory = participantsList.indexOf(singleItem)
                    participantsList.removeAt(indexOfCategory)
                    binding.shimmerList.adapter!!.notifyItemRemoved(indexOfCategory)
                }
            }
        }
        binding.shimmerList.hideShimmerAdapter()
        if (participantsList.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.coverImage.visibility = View.GONE
        }
    }


    /**
     * Notifies the adapter of one row inserted at newItemPosition, or creates the adapter when
     * there is none yet.
     */
    private fun updateAdapter(newItemPosition: Int) {
        // Any adapter that is not a ParticipantsAdapter is replaced and not notified.
        if (binding.shimmerList.adapter != null && binding.shimmerList.adapter is ParticipantsAdapter) {
            binding.shimmerList.adapter!!.notifyItemRangeInserted(newItemPosition, 1)
        } else {
            // A new adapter is given the whole participantsList, which already holds the new row,
            // so no insert notification is sent in this branch.
            binding.shimmerList.adapter = ParticipantsAdapter(
                cameFrom,
                activityToPass,
                requireContext(),
                isModerator,
                userInteractionViewModel,
                this,
                false,
                participantsList
            )
        }

        if (participantsList.size == 0) {
            binding.shimmerList.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.coverImage.visibility = View.GONE
        }
    }

    /**
     * tabIndex is stored before observing so ResponseObserver can read which tab triggered the
     * interaction. The observer is added once per view, so each reply reloads the list once.
     */
    fun setTabIndex(position: Int) {
        tabIndex = position
        if (!userInteractionViewModel.interactionResponse.hasObservers()) {
            userInteractionViewModel.interactionResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    /**
     * Builds the room request for the current page with every group flag at "NO" and turns on the
     * one chosen by cameFrom. For example "Spectators" with the switch on sends isSpectator "YES"
     * and isBan "YES", while the other two flags stay "NO".
     */
    fun fetchParticipants() {
        val dismissRequest = JoinRoomRequest().apply {
            this.roomId = this@RoomParticipantsFragment.roomId
            this.page = pageNumber
            this.roomId = this@RoomParticipantsFragment.roomId
            this.roomChannelId = this@RoomParticipantsFragment.roomChannelId
            isParticipant = "NO"
            isSpectator = "NO"
            isBan = "NO"
            isRaiseHand = "NO"

            // An unmatched cameFrom leaves all four flags at "NO".
            when (cameFrom) {
                "Participants" -> {
                    isParticipant = "YES"
                }
                "Spectators" -> {
                    isSpectator = "YES"
                    if (binding.notifySwitch.isChecked) {
                        isBan = "YES"
                    }
                }
                "Raise Hands" -> {
                    isRaiseHand = "YES"
                }
            }
        }

        // The request is wrapped in Payload and Request, and the current network state is passed
        // alongside it.
        val apiRequest = Request(Payload(dismissRequest))
        roomViewModel.getJoinRoomResult(apiRequest, NetworkUtils.isNetworkConnected(requireContext()))

        // Observers are attached only while the fragment is added, because viewLifecycleOwner is
        // unavailable otherwise, and once per view: a new observer would be handed the last reply
        // again at once.
        if (isAdded && !roomViewModel.joinRoomResultLiveData.hasObservers()) {
            roomViewModel.joinRoomResultLiveData.observe(viewLifecycleOwner, ResultObserver(this))

            // The error observer is added in the same block, so it too is added only when the
            // result LiveData has no observer yet.
            roomViewModel.joinRoomErrorLiveData.observe(viewLifecycleOwner, ResponseObserver2(this))
        }
    }
}
