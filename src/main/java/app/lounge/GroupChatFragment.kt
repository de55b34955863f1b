/*
 * Shows one group chat for a lounge table, room, session or booth, chosen by the source string,
 * and keeps it in step with the server. Arguments read in onViewCreated set the source and ids.
 * Every request builder branches on source to fill moduleId, channelId and type, then hands a
 * Request to GroupChatViewModel. Pages of messages arrive through a LiveData observer and fill
 * messageFilterList, which the adapter shows newest first in a reversed layout; socket events
 * arrive through the event bus between onStart and onStop and insert, delete, react to or pin
 * items in that same list. onCreateView must run before any method that touches binding,
 * activityToPass or contextToPass, and fetching starts when the fragment's menu becomes visible.
 */
package app.lounge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GroupChatAdapter
import app.analytics.AnalyticsTracker
import eventconfig.EventConfig
import app.databinding.LoungeChatParticipateBinding
import app.response.ResponseCallback
import app.session.BroadcastEvent
import app.session.ChannelSubscriber
import app.session.ChatEventData
import app.session.SocketResponse
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.ChatViewSetup
import app.util2.SecurePrefs
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

/**
 * Inflates its layout from baseContext, which comes from BaseHiltFragmentLegacy, and reads the PIN
 * label from the same context when building socket messages.
 */
class GroupChatFragment : BaseHiltFragmentLegacy() {

    companion object {
        /**
         * Fallback moduleId when agendaId is empty in the SESSION branches of loadPinnedMessage
         * and handleMessageAction; fetchMessageList and handleReactionAction use a literal 0 for
         * the same case.
         */
        const val ZERO_VALUE = 0

        /**
         * Stores only ROOM_ID, ROOM_CHANNEL_ID, camefrom, IS_MODERATE_QNA and ROOM_NAME. Keys that
         * onViewCreated also reads, such as EXHIBITOR_ID, AgendaId, TABNAME or IS_HOST, stay
         * absent, so exhibitorId stays 0, agendaId stays empty and isHost stays false unless a
         * caller adds them to the arguments. A null roomName is stored as null, and onViewCreated
         * then leaves roomName at its empty default.
         */
        @JvmStatic
        fun newInstance(
            cameFrom: String,
            roomId: String,
            channelId: String,
            isModerateQna: Boolean,
            roomName: String?
        ): GroupChatFragment {
            val args = Bundle().apply {
                putString("ROOM_ID", roomId)
                putString("ROOM_CHANNEL_ID", channelId)
                putString("camefrom", cameFrom)
                putBoolean("IS_MODERATE_QNA", isModerateQna)
                putString("ROOM_NAME", roomName)
            }
            return GroupChatFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Each of these flags guards a one-time LiveData observe call in the request methods, so
     * repeated requests do not stack observers. Nothing in this class sets them back to false, so
     * once set they stay set for the fragment's whole life, across view recreation.
     */
    private var isGroupChatResponseObserverBound = false
    private var isGroupChatReactionResponseObserverBound = false
    private var isGroupChatError = false
    private var isGroupChatLoading = false
    private var isGroupChatPinResponseListenerBound = false
    private var isGroupChatDeleteResponseListenerBound = false
    private var isSocketSubscribed = false
    var isReady = false
    var isSocketBound = false
    private var isEditTextHidden = false

    /**
     * Created in onViewCreated over messageFilterList itself, so any change to that list becomes
     * visible once a notify call follows; it is null before onViewCreated, which the ?. calls
     * tolerate.
     */
    var exhibitorChatAdapter: GroupChatAdapter? = null
    var gifSettings: GPHSettings = GPHSettings(
        gridType = GridType.waterfall,
        theme = GPHTheme.Automatic,
        stickerColumnCount = 2
    )
    var gifContentType: GPHContentType = GPHContentType.gif
    /**
     * binding, activityToPass and contextToPass are all assigned in onCreateView; reading any of
     * them earlier throws UninitializedPropertyAccessException, which setEmptyListPlaceholder,
     * handlePin and the socket handlers would hit.
     */
    lateinit var binding: LoungeChatParticipateBinding
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    /**
     * Both view models are scoped to this fragment through the owner lambda, so they live until
     * the fragment itself is destroyed, not only until its view is.
     */
    val groupChatViewModelLazy: GroupChatViewModel by viewModels({ this })
    private val socketViewModelLazy: SocketViewModel by viewModels({ this })
    /**
     * Vertical and reversed, so position 0 sits at the bottom; inserting at index 0 puts the
     * newest message at the bottom edge.
     */
    private var chatLayoutManager: LinearLayoutManager? = null

    /**
     * Page index for the next request. The scroll listener resets it to 0 at the bottom and sets
     * it to requestedPage + 1 at the top; a value of -1 stops the scroll listener from fetching
     * further pages.
     */
    var currentPage = 0
    var pageSize = 10
    /**
     * Copy of currentPage taken when fetchMessageList sends. The list observer reads it to choose
     * replace or append, and the scroll listener reads it to compute the next page. It holds only
     * the latest request, so if two pages are in flight both replies are judged by the later one.
     */
    private var requestedPage = 0
    var isFirstPageLoad = true
    private var lastPinnedChatId = ""
    /**
     * The message id and the action of a reaction that waits for ChatOptionsBottomSheet's choice of
     * its type (ItemPickerListener, GroupChatActionListener).
     */
    var pendingQuery = ""
    var pos = 0
    var roomName = ""
    var sessionName = ""
    var exhibitorName = ""
    var exhibitorId = 0
    private var pollOffSet = 0
    /**
     * Backing list shared with the adapter, newest message at index 0: a page-0 reply replaces it,
     * later pages append older messages at the end, and socket messages insert at index 0. The
     * socket handlers find items by id and act only when exactly one item matches.
     */
    var messageFilterList = ArrayList<MessagesItem>()
    /**
     * Pins recorded by handlePin, newest at index 0; handleDelete compares only index 0 to decide
     * whether to hide the banner. Entries are added here but never removed, so an UNPIN leaves the
     * list unchanged.
     */
    var pinnedMessages = ArrayList<PinnedChatItem>()
    private var socketSubscriber: ChannelSubscriber? = null
    /**
     * Set from the first visible item whenever the scroll view reaches its bottom.
     */
    private var scrollPosition: Int = 0
    private var newMessageCount = 0
    private var totalMessageCount = 0
    var agendaId = ""
    var roomId = ""
    var roomChannelId = ""
    var source = ""
    var isHost = false
    var isInputReady = false
    var isModerateQna: Boolean = false
    /**
     * Author id of the message shown in the pinned banner, set by handlePin.
     */
    var selectedUserId: String? = ""
    /**
     * Set when handleNewMessage inserts a message; the send button's click handler reads and
     * clears it to choose how to scroll to position 0.
     */
    var isMessageSentSuccess = false
    /**
     * From TABNAME; when non-empty in SESSION mode, MESSAGE and DELETE events refresh that tab's
     * indicator in a SessionDetailActivity host.
     */
    private var tabName = ""


    /**
     * Switches between the empty state (relGiphy and the no-conversations subtitle shown, the list
     * hidden) and the list. Callers pass the emptiness of messageFilterList after each change. It
     * needs binding, activityToPass and contextToPass, so it must not run before onCreateView.
     */
    fun setEmptyListPlaceholder(show: Boolean) {
        if (show) {
            binding.relGiphy.visibility = View.VISIBLE
            binding.layAddr.subtitleText.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE

            binding.layAddr.imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_empty_chat,
                    activityToPass.theme
                )
            )

            binding.layAddr.subtitleText.text =
                contextToPass.resources.getString(R.string.NO_CONVERSATIONS_YET)

        } else {
            binding.relGiphy.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.layAddr.subtitleText.visibility = View.GONE
        }
    }


    /**
     * Asks the view model for the pinned message, sending the channelId argument as messageId. The
     * module fields follow the same source mapping as the other request builders, and SESSION and
     * booth requests carry no channelId. Each observer binds once per fragment instance on
     * viewLifecycleOwner, so the view must exist when this runs, because viewLifecycleOwner throws
     * otherwise; the error observer only hides the GIF border.
     */
    fun loadPinnedMessage(channelId: String?) {
        val pinMessageRequest = LiveChatRequest()
        val moduleType: Int
        // LOUNGE and ROOMS send roomId as a string, SESSION sends an Int parsed from agendaId and
        // the booth branch sends exhibitorId as a string, so moduleId carries mixed types.
        // agendaId.toInt() throws NumberFormatException for non-numeric text. Any unmatched
        // source, DorteRexProfileFragment included, falls to the booth branch, matching the booth
        // channel used in onSocketRecieveEvent.
        when (source) {
            "LOUNGE" -> {
                pinMessageRequest.moduleId = roomId
                pinMessageRequest.channelId = roomChannelId
                pinMessageRequest.type = "LOUNGE"
                moduleType = 1
            }
            "ROOMS" -> {
                pinMessageRequest.moduleId = roomId
                pinMessageRequest.channelId = roomChannelId
                pinMessageRequest.type = "ROOM"
                moduleType = 2
            }
            "SESSION" -> {
                // Example: agendaId "42" gives moduleId 42; an empty agendaId gives ZERO_VALUE.
                pinMessageRequest.moduleId =
                    if (agendaId.isNotEmpty()) agendaId.toInt() else ZERO_VALUE
                pinMessageRequest.type = "SESSION"
                moduleType = 3
            }
            else -> {
                pinMessageRequest.moduleId = "$exhibitorId"
                pinMessageRequest.type = "BOOTH"
                moduleType = 1
            }
        }

        // The channelId parameter fills messageId, not channelId; channelId comes from
        // roomChannelId, and only for lounge and rooms.
        pinMessageRequest.messageId = channelId

        val payload =
            Payload(
                pinMessageRequest
            )
        // Sending before the observers bind loses nothing, since LiveData hands its latest value
        // to a newly active observer.
        groupChatViewModelLazy.getPinChatMessage(requireContext(), Request(payload), moduleType)

        if (!isGroupChatPinResponseListenerBound && isAdded) {
            isGroupChatPinResponseListenerBound = true
            // Although the flag is named for pins, this binds groupChatDeleteResponse, and the
            // empty body applies nothing to the view.
            groupChatViewModelLazy.groupChatDeleteResponse.observe(viewLifecycleOwner) { }
        }
        if (!isGroupChatDeleteResponseListenerBound && isAdded) {
            isGroupChatDeleteResponseListenerBound = true
            groupChatViewModelLazy.errorResponse.observe(viewLifecycleOwner) {
                binding.relGifBorder.visibility = View.GONE
            }
        }
    }


    /**
     * Requests one page (currentPage, pageSize) for the current source and records that page in
     * requestedPage before sending, so the observer knows whether to replace or append. Only
     * SESSION adds lastMessageTime. The list observer binds once and is owned by the fragment; the
     * error observer binds once on the view lifecycle.
     */
    @SuppressLint("SetTextI18n")
    private fun fetchMessageList() {
        // Inside apply, currentPage would resolve to the request's own property, hence the
        // qualified this@GroupChatFragment to copy the fragment's value.
        val messageListRequest = LiveChatRequest().apply {
            currentPage = this@GroupChatFragment.currentPage
            limit = pageSize
        }
        requestedPage = currentPage

        val moduleType: Int
        when (source) {
            "LOUNGE" -> {
                messageListRequest.moduleId = roomId
                messageListRequest.channelId = roomChannelId
                messageListRequest.type = "LOUNGE"
                moduleType = 1
            }
            "ROOMS" -> {
                messageListRequest.moduleId = roomId
                messageListRequest.channelId = roomChannelId
                messageListRequest.type = "ROOM"
                moduleType = 2
            }
            "SESSION" -> {
                messageListRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                messageListRequest.type = "SESSION"
                // Date().time is epoch milliseconds at the moment of sending, so every SESSION
                // page request carries the current time, not the time of the oldest loaded
                // message.
                messageListRequest.lastMessageTime = Date().time
                moduleType = 3
            }
            else -> {
                messageListRequest.moduleId = "$exhibitorId"
                messageListRequest.type = "BOOTH"
                moduleType = 1
            }
        }

        val payload = Payload(messageListRequest)
        groupChatViewModelLazy.fetchGroupChatList(requireContext(), Request(payload), moduleType)

        if (!isGroupChatResponseObserverBound && isAdded) {
            isGroupChatResponseObserverBound = true
            // Observed with this fragment as owner, so the callback can outlive this view; the
            // context and activity check below skips updates once the fragment is detached.
            groupChatViewModelLazy.groupChatListResponse.observe(this
            ) { groupChatListResponse ->

                if (context != null && activity != null) {
                    // Shows the list and hides the GIF border before applying data;
                    // setEmptyListPlaceholder below may hide the list again.
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.relGifBorder.visibility = View.GONE

                    // A missing success, data or messages field counts as an empty page, so on
                    // page 0 the list is cleared and the empty state appears.
                    val receivedMessages = groupChatListResponse?.success?.data?.messages ?: emptyList()

                    // A page-0 response replaces the list; later pages are appended after the
                    // existing, older end of the list.
                    if (requestedPage == 0) {
                        messageFilterList.clear()
                    }
                    // Example: page 0 with 10 items leaves 10 in the list; page 1 with 10 more
                    // leaves 20, the newer ten first.
                    messageFilterList.addAll(receivedMessages)
                    // A full refresh is needed because a page-0 reply may have replaced every
                    // item.
                    exhibitorChatAdapter?.notifyDataSetChanged()

                    if (messageFilterList.isNotEmpty()) {
                        setEmptyListPlaceholder(false)
                    } else {
                        setEmptyListPlaceholder(true)
                    }
                }
            }

        }
        // This flag guards the errorResponse observer in fetchMessageList, so it binds once per
        // fragment however many pages are fetched.
        if (!isGroupChatReactionResponseObserverBound && isAdded) {
            isGroupChatReactionResponseObserverBound = true
            groupChatViewModelLazy.errorResponse.observe(viewLifecycleOwner) {
                binding.relGifBorder.visibility = View.GONE
            }
        }
    }


    /**
     * Sends a message-level action for messageId, with failureFlag passed as the action string,
     * through groupChatPinResponseData. It first removes earlier view-owned observers of
     * groupChatPinResponse and then attaches a ResponseCallback built from this action, so only
     * the latest action's callback handles the reply. The errorResponse observer has no flag here,
     * so each call attaches one more observer that hides the GIF border.
     */
    @SuppressLint("SetTextI18n")
    fun handleMessageAction(failureFlag: String?, messageId: String?) {

        val liveChatMessageRequest = LiveChatRequest()
        val moduleType: Int
        when (source) {
            "LOUNGE" -> {
                liveChatMessageRequest.moduleId = roomId
                liveChatMessageRequest.channelId = roomChannelId
                liveChatMessageRequest.type = "LOUNGE"
                moduleType = 1
            }
            "ROOMS" -> {
                liveChatMessageRequest.moduleId = roomId
                liveChatMessageRequest.channelId = roomChannelId
                liveChatMessageRequest.type = "ROOM"
                moduleType = 2
            }
            "SESSION" -> {
                liveChatMessageRequest.moduleId =
                    if (agendaId.isNotEmpty()) agendaId.toInt() else ZERO_VALUE
                liveChatMessageRequest.type = "SESSION"
                moduleType = 3
            }
            else -> {
                liveChatMessageRequest.moduleId = "$exhibitorId"
                liveChatMessageRequest.type = "BOOTH"
                moduleType = 1
            }
        }

        liveChatMessageRequest.messageId = messageId
        liveChatMessageRequest.action = failureFlag
        val payload =
            Payload(
                liveChatMessageRequest
            )
        groupChatViewModelLazy.groupChatPinResponseData(requireContext(), Request(payload), moduleType)

        // removeObservers affects only observers registered with viewLifecycleOwner, which is how
        // the callback below is registered.
        groupChatViewModelLazy.groupChatPinResponse.removeObservers(viewLifecycleOwner)
        // orEmpty turns a null action into an empty string before it reaches the callback.
        groupChatViewModelLazy.groupChatPinResponse.observe(viewLifecycleOwner, ResponseCallback(failureFlag.orEmpty(), this))

        groupChatViewModelLazy.errorResponse.observe(viewLifecycleOwner) {
            binding.relGifBorder.visibility = View.GONE
        }
    }

    /**
     * Sends a reaction on messageId: choosedReaction fills action and the Int failureFlag fills
     * reactionType. The module fields follow the same source mapping, and the local actionType
     * holds the module number (LOUNGE and booth 1, ROOMS 2, SESSION 3). Two one-time observers
     * bind, to groupChatResponse with an empty body and to errorResponse.
     */
    fun handleReactionAction(
        choosedReaction: Int,
        messageId: String,
        failureFlag: Int
    ) {

        val exhibitorReactionRequest = LiveChatReactionRequest()

        val actionType: Int
        when (source) {
            "LOUNGE" -> {
                exhibitorReactionRequest.moduleId = roomId
                exhibitorReactionRequest.channelId = roomChannelId
                exhibitorReactionRequest.type = "LOUNGE"
                actionType = 1
            }
            "ROOMS" -> {
                exhibitorReactionRequest.moduleId = roomId
                exhibitorReactionRequest.channelId = roomChannelId
                exhibitorReactionRequest.type = "ROOM"
                actionType = 2
            }
            "SESSION" -> {
                exhibitorReactionRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                exhibitorReactionRequest.type = "SESSION"
                actionType = 3
            }
            else -> {
                exhibitorReactionRequest.moduleId = "$exhibitorId"
                exhibitorReactionRequest.type = "BOOTH"
                actionType = 1
            }
        }

        exhibitorReactionRequest.messageId = messageId
        exhibitorReactionRequest.reactionType = failureFlag
        exhibitorReactionRequest.action = choosedReaction


        val payload =
            Payload(
                exhibitorReactionRequest
            )
        groupChatViewModelLazy.groupChatReactionResponseData(
            requireContext(),
            Request(
                payload
            ), actionType
        )

        // isGroupChatError and isGroupChatLoading serve here only as bind-once flags for these two
        // observers.
        if (!isGroupChatError && isAdded) {
            isGroupChatError = true
            groupChatViewModelLazy.groupChatResponse.observe(viewLifecycleOwner) { }
        }

        if (!isGroupChatLoading && isAdded) {
            isGroupChatLoading = true
            groupChatViewModelLazy.errorResponse.observe(viewLifecycleOwner) {
                binding.relGifBorder.visibility = View.GONE
            }
        }
    }


    /**
     * Handles a MESSAGE socket event by building a MessagesItem from the payload and inserting it
     * at index 0, the newest end, unless a message with the same id is already listed. The id is
     * messageId when non-empty, else id, else an empty string. The empty-state refresh at the end
     * runs when the payload data is null or a message was inserted, but not when an existing id
     * causes an early return.
     */
    private fun handleNewMessage(socketResponse: ChatEventData) {
        // A null payload returns before the empty-state refresh; null data falls through to it.
        val eventPayload = socketResponse.payload ?: return
        val payloadData = eventPayload.data

        if (payloadData != null) {
            // Example: messageId "" and id "m7" give "m7"; messageId "m9" wins over any id.
            val messageId = payloadData.messageId?.takeIf { it.isNotEmpty() }
                ?: payloadData.id
                ?: ""

            val existingMessage = try {
                messageFilterList
                    .filter { it.id != null && it.id == messageId }
                    .takeIf { it.size == 1 }
                    ?.get(0)
            } catch (e: Exception) {
                null
            }

            // Returns before any UI change when the id is already listed, which drops socket
            // copies of messages the list already holds, including ones loaded by a page fetch.
            if (messageFilterList.any { it.id == messageId }) {
                return
            }
            if (existingMessage == null) {

                val profileImages = payloadData.profilePictures
                // If userId is null, toString() gives the text "null". The action label comes from
                // the PIN string resource through baseContext and is null when baseContext is
                // null. Both reaction lists start empty.
                val updatedMessage = MessagesItem(
                    lastName = payloadData.lastName,
                    profilePictures = ProfilePictures(
                        orignal = profileImages?.orignal,
                        thumb = profileImages?.thumb
                    ),
                    message = payloadData.message,
                    userId = payloadData.userId.toString(),
                    firstName = payloadData.firstName,
                    userReaction = ArrayList(),
                    eventId = EventConfig.eventId,
                    localCreatdAt = payloadData.localCreatedAt,
                    reactions = ArrayList<ReactionsItem>(),
                    id = messageId,
                    action = baseContext?.resources?.getString(R.string.PIN),
                    mediaId = payloadData.mediaId,
                    mediaProvider = payloadData.mediaProvider
                )

                val position = 0
                messageFilterList.add(position, updatedMessage)
                // Index 0 is the bottom row of the reversed layout, so the new message appears at
                // the bottom edge.
                exhibitorChatAdapter?.notifyItemInserted(position)

                // Tells the send button handler that a message arrived, so its next send scrolls
                // the RecyclerView directly to position 0.
                isMessageSentSuccess = true

                // With an empty input box, the scroll view is sent to its top through post, so the
                // scroll runs after the insertion is laid out, and the keyboard is hidden.
                if (binding.loungeTitleTxt.text.toString().isEmpty()) {
                    binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_UP) }
                    val imm =
                        binding.loungeTitleTxt.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(binding.loungeTitleTxt.windowToken, 0)
                }

                // A message authored by the logged-in user, matched against the
                // LoggedInUSerMongoId preference, clears the input box and hides the keyboard.
                if (payloadData.userId ==
                    SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")) {
                    binding.loungeTitleTxt.text?.clear()
                    val imm =
                        binding.loungeTitleTxt.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(binding.loungeTitleTxt.windowToken, 0)
                }
            }
        }

        if (messageFilterList.isNotEmpty()) {
            setEmptyListPlaceholder(false)
        } else {
            setEmptyListPlaceholder(true)
        }
    }


    /**
     * Handles PIN and UNPIN events. UNPIN hides the pinned banner (wrapper) without touching
     * pinnedMessages. PIN looks the message up by payload id in the loaded list; if it is not
     * loaded, nothing changes, so pinning a message from an unfetched page shows no banner. When
     * found, the banner gets the author's name, the message text and an avatar, and a
     * PinnedChatItem goes to the front of pinnedMessages.
     */
    @SuppressLint("SetTextI18n")
    fun handlePin(socketData: ChatEventData) {
        // A null payload or null data ignores the event.
        val payloadData = socketData.payload?.data ?: return

        // The case-insensitive check lets one method serve both PIN and UNPIN events; any action
        // other than UNPIN is treated as a pin.
        if (payloadData.action.equals("UNPIN", ignoreCase = true)) {
            binding.wrapper.visibility = View.GONE
        } else {
            val messageId = payloadData.id
            val pinnedItem = PinnedChatItem()

            // Exactly one match is required; zero or several matches yield null and the pin is
            // ignored, and any exception while filtering also yields null.
            val existingMessage = try {
                messageFilterList
                    .filter { it.id != null && it.id == messageId }
                    .takeIf { it.size == 1 }
                    ?.get(0)
            } catch (e: Exception) {
                null
            }

            if (existingMessage != null) {
                // Walks the list again to find the index; since exactly one item matched, the body
                // runs once.
                for (i in messageFilterList.indices) {
                    if (messageFilterList[i].id == messageId) {
                        binding.wrapper.visibility = View.VISIBLE
                        selectedUserId = messageFilterList[i].userId
                        pinnedItem.userId = messageFilterList[i].userId
                        pinnedItem.firstName = messageFilterList[i].firstName
                        pinnedItem.lastName = messageFilterList[i].lastName
                        pinnedItem.id = messageFilterList[i].id

                        binding.whiteTriaryReplyTitle.text = messageFilterList[i].firstName + " " + messageFilterList[i].lastName
                        binding.txtTitle.text = messageFilterList[i].message

                        val firstName = messageFilterList[i].firstName
                        // A null or empty first name gives empty initials.
                        val initials = if (firstName != null && firstName.isNotEmpty()) {
                            AppUtils.getNameInitial(firstName)
                        } else {
                            ""
                        }

                        var imageUrl = ""
                        // The !! throws NullPointerException when the pinned message has no
                        // profilePictures object.
                        val profilePictures = messageFilterList[i].profilePictures!!
                        val orignal = profilePictures.orignal
                        if (orignal != null && orignal.isNotEmpty()) {
                            // Example: orignal "a.jpg" gives Store.cdnBaseUrl + "profile/a.jpg"; a
                            // null or empty orignal leaves imageUrl empty.
                            imageUrl = Store.cdnBaseUrl + "profile/" + orignal
                        }

                        AppUtils.loadProfileImage(
                            contextToPass,
                            binding.profileImgView,
                            null,
                            imageUrl,
                            initials
                        )
                        pinnedMessages.add(0, pinnedItem)
                    }
                }
            }
        }
    }

    /**
     * Applies a REACTION event to the matching message's counts. Action "0" lowers the matching
     * reaction's count and removes the entry once the count would fall below 1; any other action
     * raises it. The logged-in user's own reaction types are also kept in userReaction. When the
     * type is not yet present, a new entry with count 1 is appended whatever the action. Analytics
     * and the row refresh happen only when the message is found.
     */
    @Throws(JSONException::class)
    private fun handleReactionSocket(socketResponse: ChatEventData) {
        val reactionData = socketResponse.payload?.data ?: return

        val messageId = reactionData.id
        val reactionType = reactionData.reactionType
        val action = reactionData.action
        val createdBy = reactionData.userId ?: ""

        val message = try {
            messageFilterList
                .filter { it.id != null && it.id == messageId }
                .takeIf { it.size == 1 }
                ?.get(0)
        } catch (e: Exception) {
            null
        }

        if (message != null) {

            // A null reactions list is replaced only by a local empty list; message.reactions
            // stays null, so every ?. write below, including adding a new reaction, does nothing.
            val reactions = message.reactions ?: arrayListOf()
            var isReactionPresent = false

            // Handle existing reactions
            for (i in reactions.indices) {
                if (reactions[i]?.reactionType == reactionType) {
                    isReactionPresent = true

                    // action is compared as the string "0"; any other value, null included, counts
                    // as an add.
                    if (action == "0") {
                        // The !! throws when the stored count is null.
                        val count = message.reactions?.get(i)?.count!!
                        // Example: count 1 with action "0" removes the entry; count 3 becomes 2.
                        if (count <= 1) {
                            message.reactions?.removeAt(i)
                        } else {
                            val currentCount = message.reactions?.get(i)?.count!!
                            message.reactions?.get(i)?.count = currentCount - 1
                        }

                        // A null userReaction list is only created here, so no removal happens on
                        // that event.
                        if (message.userReaction == null) {
                            message.userReaction = ArrayList()
                        } else {
                            // Remove reaction from user reaction list
                            if (createdBy == SecurePrefs.getInstance(requireContext())!!.getString("LoggedInUSerMongoId", "")) {
                                message.userReaction?.remove(reactionType)
                            }
                        }
                    } else {
                        // Add reaction
                        message.reactions?.get(i)?.reactionType = reactionType
                        val currentCount = message.reactions?.get(i)?.count!!
                        message.reactions?.get(i)?.count = currentCount + 1

                        if (message.userReaction == null) {
                            message.userReaction = ArrayList()
                        }

                        // The contains check keeps userReaction free of duplicates when the same
                        // add arrives twice, while the count above is raised either way.
                        if (message.userReaction?.contains(reactionType) != true) {
                            if (createdBy == SecurePrefs.getInstance(requireContext())!!.getString("LoggedInUSerMongoId", "")) {
                                // reactionType!! throws if the event carries no reactionType.
                                message.userReaction?.add(reactionType!!)
                            }
                        }
                    }

                    // Stops after the first entry of this type, so only that entry is changed.
                    break
                }
            }

            // If reaction type does not exist yet, add new one
            if (!isReactionPresent) {
                val newReaction = ReactionsItem().apply {
                    this.reactionType = reactionType
                    this.count = 1
                }

                message.reactions?.add(newReaction)

                if (message.userReaction == null) {
                    message.userReaction = ArrayList()
                }

                if (message.userReaction?.contains(reactionType) != true) {
                    if (createdBy == SecurePrefs.getInstance(requireContext())!!.getString("LoggedInUSerMongoId", "")) {
                        message.userReaction?.add(reactionType!!)
                    }
                }
            }

            // Analytics event
            val bundle = Bundle()
            // The properties name the chat's container by source; unmatched sources report as
            // booth, with exhibitorId and exhibitorName.
            val properties = JSONObject().apply {
                when (source) {
                    "LOUNGE" -> {
                        put("source", "lounge")
                        put("table id", roomId)
                        put("table name", roomName)
                    }
                    "ROOMS" -> {
                        put("source", "room")
                        put("room id", roomId)
                        put("room name", roomName)
                    }
                    "SESSION" -> {
                        put("source", "session")
                        put("session id", agendaId)
                        put("session name", sessionName)
                    }
                    else -> {
                        put("source", "booth")
                        put("booth id", exhibitorId)
                        put("booth name", exhibitorName)
                    }
                }
            }

            // Sent under "add chat reaction" for every reaction event applied to a loaded message,
            // removals and other users' reactions included.
            AnalyticsTracker(9).trackEvent(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "add chat reaction",
                source,
                bundle,
                properties
            )

            // Notify adapter
            val index = messageFilterList.indexOf(message)
            // message was taken from this list, so its index is at least 0 and only that row is
            // rebound.
            exhibitorChatAdapter?.notifyItemChanged(index)
        }
    }



    /**
     * Handles a DELETE event. If exactly one loaded message has the payload id, it is removed and
     * the adapter is told about that index; if the id also matches the latest pin, the banner is
     * hidden. The empty state is refreshed afterwards unless the payload itself is null.
     */
    private fun handleDelete(socketResponse: ChatEventData) {
        val eventPayload = socketResponse.payload ?: return
        val payloadData = eventPayload.data

        if (payloadData != null) {
            val messageId = payloadData.id

            val filteredMessage = try {
                messageFilterList
                    .filter { it.id != null && it.id == messageId }
                    .takeIf { it.size == 1 }
                    ?.get(0)
            } catch (e: Exception) {
                null
            }

            if (filteredMessage != null) {
                // Hide toolbar if the message is pinned
                if (pinnedMessages.isNotEmpty() && messageId?.isNotEmpty() == true) {
                    val firstPinnedMessageId = pinnedMessages[0]?.id
                    if (firstPinnedMessageId == messageId) {
                        binding.wrapper.visibility = View.GONE
                    }
                }

                // Remove message from the list
                if (messageFilterList.isNotEmpty() && messageId?.isNotEmpty() == true) {
                    for (i in messageFilterList.indices) {
                        val itemId = messageFilterList[i]?.id
                        if (itemId == messageId) {
                            messageFilterList.removeAt(i)
                            exhibitorChatAdapter?.notifyItemRemoved(i)
                            // Breaking right after removeAt keeps the loop from reading indices
                            // that have shifted.
                            break
                        }
                    }
                }
            }
        }

        // Update UI based on message count
        if (messageFilterList.isNotEmpty()) {
            setEmptyListPlaceholder(false)
        } else {
            setEmptyListPlaceholder(true)
        }
    }

    /**
     * Inflates the chat layout from baseContext with no parent and captures the activity and
     * context used elsewhere. It wires the input box with a send-button visibility watcher, a
     * 250-character limit with a remaining-count label, Done as the IME action and plain text
     * input. It also installs the reversed layout manager; the adapter is attached later in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(baseContext),
                R.layout.layout_lounge_chat_participate, null, false
            )
        activityToPass = requireActivity()
        contextToPass = requireContext()

        ChatViewSetup(requireActivity(), binding.root)

        binding.themedBgLayout.visibility = View.VISIBLE



        // The round send button (roundCross) shows when the text has non-blank content. Otherwise
        // it hides only when profileImgParent.getMedia() returns null, so attached media keeps it
        // visible with empty or blank text.
        binding.loungeTitleTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    if (binding.loungeTitleTxt.text.toString().trim().isNotEmpty()){
                        binding.roundCross.visibility  = View.VISIBLE
                    }else{
                        if (binding.profileImgParent.getMedia() == null) {
                            binding.roundCross.visibility  = View.GONE
                        }
                    }
                } else {
                    if (binding.profileImgParent.getMedia() == null) {
                        binding.roundCross.visibility  = View.GONE
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Done as the IME action, together with plain text input, gives a single-line-style send
        // key instead of a newline key.
        binding.loungeTitleTxt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.loungeTitleTxt.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // reverseLayout true draws index 0 at the bottom, matching the newest-first order of
        // messageFilterList.
        chatLayoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, true)


        binding.shimmerLayout.layoutManager = chatLayoutManager

        // Starts the counter at the limit; the second watcher keeps it at 250 minus the current
        // length, so 40 characters show 210.
        binding.tvMsgTitle.text = "250"
        // LengthFilter cuts typed or pasted text at 250 characters, so the remaining count never
        // drops below 0.
        binding.loungeTitleTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))
        binding.loungeTitleTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val remaining = 250 - binding.loungeTitleTxt.length()
                binding.tvMsgTitle.text = remaining.toString()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })


        // Enable input field
        isInputReady = true

        // Setting empty text fires both watchers, resetting the counter to 250 and hiding the send
        // button when getMedia() returns null.
        binding.loungeTitleTxt.setText("")
        binding.loungeTitleTxt.isFocusable = true
        binding.loungeTitleTxt.isFocusableInTouchMode = true
        binding.loungeTitleTxt.isEnabled = true
        binding.loungeTitleTxt.isClickable = true

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's disposables with the view; the view models themselves stay until
        // the fragment is destroyed.
        groupChatViewModelLazy.disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Leaves the socket channel on pause; the ?. skips the call while socketSubscriber is
        // null.
        socketSubscriber?.leaveChannel()
    }

    /**
     * Receives socket broadcasts on the main thread while registered, from onStart to onStop. The
     * JSON is parsed with Gson, and an event is handled only when its to field equals this chat's
     * channel key, built from a source prefix, the event id and the module id. The section must
     * then be CHAT (booth, session) or chat/roomChat (rooms, lounge), and payload.action picks the
     * handler. Sources outside these four ignore every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        val eventData = event?.data ?: return

        println("Socket response in chat screen = $eventData")
        // Gson returns null for an empty body, which returns here; malformed JSON throws
        // JsonSyntaxException out of this handler.
        val socketResponse: SocketResponse =
            Gson().fromJson(eventData.toString(), SocketResponse::class.java) ?: return

        // Stays empty when the payload action is null or empty, so no branch of the when blocks
        // below matches.
        var eventType = ""

        // Booth chats are identified by this source string on the socket side, while the request
        // builders reach the booth module through their else branch.
        if (source == "DorteRexProfileFragment") {
            // Example: event id 12 and exhibitorId 5 give booth_12_5.
            val expectedEventId = "booth_${EventConfig.eventId}_$exhibitorId"
            val socketEventId = socketResponse.to

            if (socketEventId != null && socketEventId == expectedEventId) {
                val chatData = socketResponse.data
                if (chatData != null) {
                    val channel = chatData.section
                    val eventChannel = if (!channel.isNullOrEmpty()) channel else ""
                    val type = chatData.payload?.action
                    if (!type.isNullOrEmpty()) {
                        eventType = type
                    }

                    if (eventChannel.isNotEmpty() && eventChannel.equals("CHAT", ignoreCase = true)) {
                        when {
                            eventType.equals("MESSAGE", ignoreCase = true) -> {
                                handleNewMessage(chatData)
                            }

                            eventType.equals("DELETE", ignoreCase = true) -> {
                                handleDelete(chatData)
                            }

                            eventType.equals("REACTION", ignoreCase = true) -> {
                                handleReactionSocket(chatData)
                            }

                            eventType.equals("PIN", ignoreCase = true) -> {
                                handlePin(chatData)
                            }

                            eventType.equals("UNPIN", ignoreCase = true) -> {
                                handlePin(chatData)
                            }
                        }
                    }
                }
            }

        } else if (source == "SESSION") {
            // Example: agendaId "42" gives session_, the event id, an underscore and 42.
            val expectedEventId = "session_${EventConfig.eventId}_$agendaId"
            val socketEventId = socketResponse.to

            if (socketEventId != null && socketEventId == expectedEventId) {
                val chatData = socketResponse.data
                if (chatData != null) {
                    val channel = chatData.section
                    val eventChannel = if (!channel.isNullOrEmpty()) channel else ""
                    val type = chatData.payload?.action
                    if (!type.isNullOrEmpty()) {
                        eventType = type
                    }

                    if (eventChannel.isNotEmpty() && eventChannel.equals("CHAT", ignoreCase = true)) {
                        when {
                            eventType.equals("MESSAGE", ignoreCase = true) -> {
                                // The tab indicator updates only when the host is a
                                // SessionDetailActivity and TABNAME was supplied.
                                if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                    (requireActivity() as SessionDetailActivity).updateTabIndicator(tabName)
                                }
                                handleNewMessage(chatData)
                            }

                            eventType.equals("DELETE", ignoreCase = true) -> {
                                if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                    (requireActivity() as SessionDetailActivity).updateTabIndicator(tabName)
                                }
                                handleDelete(chatData)
                            }

                            eventType.equals("REACTION", ignoreCase = true) -> {
                                handleReactionSocket(chatData)
                            }

                            eventType.equals("PIN", ignoreCase = true) -> {
                                handlePin(chatData)
                            }

                            eventType.equals("UNPIN", ignoreCase = true) -> {
                                handlePin(chatData)
                            }
                        }
                    }
                }
            }

        } else if (source == "ROOMS") {
            // Rooms accept section chat or roomChat in any case, and MESSAGE and DELETE refresh
            // the LIVE_CHAT tab indicator when a VideoCallActivity hosts this fragment.
            val roomEventId = "room_${EventConfig.eventId}_${roomId}"
            val socketEventId = socketResponse.to

            if (socketEventId != null && socketEventId == roomEventId) {
                val chatData = socketResponse.data
                if (chatData != null) {
                    val channel = chatData.section
                    val eventChannel = if (!channel.isNullOrEmpty()) channel else ""
                    val type = chatData.payload?.action
                    if (!type.isNullOrEmpty()) {
                        eventType = type
                    }

                    if (eventChannel.isNotEmpty() &&
                        (eventChannel.equals("chat", ignoreCase = true) || eventChannel.equals("roomChat", ignoreCase = true))) {
                        when {
                            eventType.equals("MESSAGE", ignoreCase = true) -> {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(resources.getString(R.string.LIVE_CHAT))
                                }

                                handleNewMessage(chatData)
                            }

                            eventType.equals("DELETE", ignoreCase = true) -> {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(resources.getString(R.string.LIVE_CHAT))
                                }

                                // In rooms, DELETE, PIN and UNPIN also log a moderator chat action
                                // with the room id and name before the handler runs; each received
                                // event is logged, whoever performed it.
                                val bundle = Bundle()
                                val properties = JSONObject()
                                properties.put("action", "delete")
                                properties.put("room id", roomId)
                                properties.put("room name", roomName)
                                AnalyticsTracker(9)
                                    .trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName,
                                        bundle, properties)

                                handleDelete(chatData)
                            }

                            eventType.equals("REACTION", ignoreCase = true) -> {
                                handleReactionSocket(chatData)
                            }

                            eventType.equals("PIN", ignoreCase = true) -> {
                                val bundle = Bundle()
                                val properties = JSONObject()
                                properties.put("action", "pin")
                                properties.put("room id", roomId)
                                properties.put("room name", roomName)
                                AnalyticsTracker(9)
                                    .trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName,
                                        bundle, properties)

                                handlePin(chatData)
                            }

                            eventType.equals("UNPIN", ignoreCase = true) -> {
                                val bundle = Bundle()
                                val properties = JSONObject()
                                properties.put("action", "unpin")
                                properties.put("room id", roomId)
                                properties.put("room name", roomName)
                                AnalyticsTracker(9)
                                    .trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName,
                                        bundle, properties)

                                handlePin(chatData)
                            }
                        }
                    }
                }
            }
        } else if (source == "LOUNGE") {
            // Lounges use the lounge_ prefix with roomId; their PIN and UNPIN log a lounge action
            // with the table id and name, while DELETE logs nothing.
            val expectedRoomEventId = "lounge_${EventConfig.eventId}_${roomId}"
            val socketRoomEventId = socketResponse.to

            if (socketRoomEventId != null && socketRoomEventId == expectedRoomEventId) {
                val chatData = socketResponse.data
                if (chatData != null) {
                    val channel = chatData.section
                    val eventGroup = if (!channel.isNullOrEmpty()) channel else ""
                    val type = chatData.payload?.action
                    if (!type.isNullOrEmpty()) {
                        eventType = type
                    }

                    if (eventGroup.isNotEmpty() &&
                        (eventGroup.equals("chat", ignoreCase = true) || eventGroup.equals("roomChat", ignoreCase = true))) {
                        when {
                            eventType.equals("MESSAGE", ignoreCase = true) -> {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(resources.getString(R.string.LIVE_CHAT))
                                }

                                handleNewMessage(chatData)
                            }

                            eventType.equals("DELETE", ignoreCase = true) -> {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(resources.getString(R.string.LIVE_CHAT))
                                }

                                handleDelete(chatData)
                            }

                            eventType.equals("REACTION", ignoreCase = true) -> {
                                handleReactionSocket(chatData)
                            }

                            eventType.equals("PIN", ignoreCase = true) -> {
                                val bundle = Bundle()
                                val properties = JSONObject()
                                properties.put("action", "pin")
                                properties.put("table id", roomId)
                                properties.put("table name", roomName)
                                AnalyticsTracker(9)
                                    .trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "lounge action", source, bundle, properties
                                    )

                                handlePin(chatData)
                            }

                            eventType.equals("UNPIN", ignoreCase = true) -> {
                                val bundle = Bundle()
                                val properties = JSONObject()
                                properties.put("action", "unpin")
                                properties.put("table id", roomId)
                                properties.put("table name", roomName)
                                AnalyticsTracker(9)
                                    .trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "lounge action", source, bundle, properties
                                    )

                                handlePin(chatData)
                            }
                        }
                    }
                }
            }
        }
    }




    override fun onStart() {
        super.onStart()
        // The registration check comes first because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events arriving while the fragment is stopped are not applied;
        // the list catches up only through later page fetches.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads the arguments, decides whether the reload control is shown, creates the adapter,
     * styles the input and wires scrolling and clicks. Each argument is read only when its key is
     * present and non-null, so missing keys keep the field defaults. The adapter is bound here,
     * after onCreateView has set the layout manager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("EXHIBITOR_ID") && bundle.get("EXHIBITOR_ID") != null) {
                exhibitorId = bundle.getInt("EXHIBITOR_ID")
            }
            if (bundle.containsKey("ExhibitorName") && bundle.get("ExhibitorName") != null) {
                exhibitorName = bundle.getString("ExhibitorName") ?: ""
            }
            if (bundle.containsKey("ROOM_NAME") && bundle.get("ROOM_NAME") != null) {
                roomName = bundle.getString("ROOM_NAME") ?: ""
            }
            if (bundle.containsKey("SessionName") && bundle.get("SessionName") != null) {
                sessionName = bundle.getString("SessionName") ?: ""
            }
            if (bundle.containsKey("IS_HOST") && bundle.get("IS_HOST") != null) {
                isHost = bundle.getBoolean("IS_HOST")
            }
            if (bundle.containsKey("ROOM_ID") && bundle.get("ROOM_ID") != null) {
                roomId = bundle.getString("ROOM_ID", "")
            }
            if (bundle.containsKey("ROOM_CHANNEL_ID") && bundle.get("ROOM_CHANNEL_ID") != null) {
                roomChannelId = bundle.getString("ROOM_CHANNEL_ID", "")
            }
            if (bundle.containsKey("camefrom") && bundle.get("camefrom") != null) {
                source = bundle.getString("camefrom", "")
            }
            if (bundle.containsKey("AgendaId") && bundle.get("AgendaId") != null) {
                agendaId = bundle.getString("AgendaId", "")
            }

            if (bundle.containsKey("TABNAME") && bundle.get("TABNAME") != null) {
                tabName = bundle.getString("TABNAME", "")
            }
            if (bundle.containsKey("IS_MODERATE_QNA") && bundle.get("IS_MODERATE_QNA") != null) {
                isModerateQna = bundle.getBoolean("IS_MODERATE_QNA", false)
            }
        }

        // Start Setting a general host according to general session host
        if (source == "SESSION" && !isHost) {
            // A non-host in a session becomes host when the stored HOST_ID and WEBINAR_HOST_ID are
            // equal and both non-zero. Example: 7 and 7 give true; 7 and 0, or 0 and 0, give
            // false. A null SecurePrefs instance leaves both values null and isHost false.
            val context = requireContext()
            val session_host_id = SecurePrefs.getInstance(context)?.getInt("HOST_ID", 0)
            val webinar_host_id = SecurePrefs.getInstance(context)?.getInt("WEBINAR_HOST_ID", 0)
            isHost = session_host_id != null && session_host_id != 0 && webinar_host_id != 0 && session_host_id == webinar_host_id
        }
        // rlManageGiphyImg, whose click reloads page 0, is shown to hosts and to users whose
        // USER_ROLE is ADMIN and hidden from everyone else.
        if (!isHost) {
            val userRole = SecurePrefs.getInstance(requireContext())?.getString("USER_ROLE", "")
            if (userRole != "ADMIN") {
                binding.rlManageGiphyImg.visibility = View.GONE
            } else {
                binding.rlManageGiphyImg.visibility = View.VISIBLE
            }
        } else {
            binding.rlManageGiphyImg.visibility = View.VISIBLE
        }

        binding.relGifBorder.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        // The adapter gets messageFilterList itself plus this fragment and an ItemPickerListener
        // bound to it, so later list edits need only notify calls to show.
        exhibitorChatAdapter = GroupChatAdapter(messageFilterList, source, activityToPass, contextToPass, this, ItemPickerListener(this))
        binding.shimmerLayout.adapter = exhibitorChatAdapter
        binding.whiteSpace.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE

        // The input pill gets a rounded rectangle with an accent-based fill and a 1 px stroke from
        // the primary font color, both resolved through ThemeColors.
        val sectionColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR), 25)
        val sectionStrokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 40)
        binding.themedBgLayout.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(sectionColor)
            cornerRadius = this@GroupChatFragment.resources.getDimension(R.dimen._500sdp)
            setStroke(1, sectionStrokeColor)
        }

        val sendButtonColor = ThemeColors.accentColor(requireActivity())
        val sendButtonStrokeColor = ThemeColors.accentColor(requireActivity())
        // The send button gets a solid accent fill with a zero-width stroke, so no border shows.
        binding.roundCross.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(sendButtonColor)
            cornerRadius = this@GroupChatFragment.resources.getDimension(R.dimen._500sdp)
            setStroke(0, sendButtonStrokeColor)
        }

        // Looks up the platform's config_showNavigationBar flag; an id of 0 means the resource is
        // absent and counts as no navigation bar. With a bar, data is INVISIBLE and still takes
        // layout space; without one it is GONE.
        val resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val hasNavBar = resourceId > 0 && resources.getBoolean(resourceId)

        if (hasNavBar) {
            binding.data.visibility = View.INVISIBLE
        } else {
            binding.data.visibility = View.GONE
        }

        // At the bottom the paging state resets to page 0 with size 10; scrolling up until the top
        // is reached loads the next page.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (!v.canScrollVertically(1)) {
                // canScrollVertically(1) false means the view cannot scroll further down, so it
                // sits at the bottom with the newest messages; the paging state resets, but
                // nothing is fetched here.
                currentPage = 0
                pageSize = 10
                scrollPosition = chatLayoutManager?.findFirstVisibleItemPosition() ?: 0
            } else if (scrollY < oldScrollY) {
                // Only an upward scroll that reaches the top fetches. Example: after page 0 was
                // requested, requestedPage is 0, so the next request asks for page 1, and the
                // following top hit asks for page 2. requestedPage changes as soon as a request is
                // sent, so a second top hit before the first reply already asks for the page
                // after.
                if (!v.canScrollVertically(-1)) {
                    if (currentPage != -1) {
                        currentPage = requestedPage + 1
                        fetchMessageList()
                    }
                }
            }
        }

        binding.roundedWithShadowLayout.setOnClickListener(ChatInputClickListener(this, 1))
        val sendClickListener = ChatInputClickListener(this, 0)
        // The send click first runs the mode-0 listener, then, if the input has non-blank text or
        // getMedia() is non-null, scrolls to position 0: directly on the RecyclerView when a
        // message insert was seen since the last send, otherwise through the layout manager with
        // zero offset. The check reads the input after the listener has run.
        binding.roundCross.setOnClickListener {
            sendClickListener.onClick(it)
            if (binding.loungeTitleTxt.text.toString().trim().isNotEmpty() || binding.profileImgParent.getMedia() != null) {
                if (isMessageSentSuccess) {
                    isMessageSentSuccess = false
                    binding.shimmerLayout.scrollToPosition(0)
                } else {
                    chatLayoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
        }
        // Tapping the pinned avatar toggles the pinned text: hiding it leaves a one-line title,
        // showing it allows two. The title and text views forward their taps to this same toggle.
        binding.profileImgView.setOnClickListener {
            if (binding.txtTitle.visibility == View.VISIBLE) {
                binding.txtTitle.visibility = View.GONE
                binding.whiteTriaryReplyTitle.maxLines = 1
            } else {
                binding.txtTitle.visibility = View.VISIBLE
                binding.whiteTriaryReplyTitle.maxLines = 2
            }
        }

        // Hides the empty state and reloads from page 0, so the reply replaces the whole list.
        binding.rlManageGiphyImg.setOnClickListener {
            binding.relGiphy.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            currentPage = 0
            fetchMessageList()
        }

        // Only the top corners of roundedView are rounded, 25 units each.
        binding.roundedView.bottomRightCornerRadius = 0f
        binding.roundedView.bottomLeftCornerRadius = 0f
        binding.roundedView.topLeftCornerRadius = 25f
        binding.roundedView.topRightCornerRadius = 25f
        binding.whiteTriaryReplyTitle.setOnClickListener {
            binding.profileImgView.performClick()
        }
        binding.txtTitle.setOnClickListener {
            binding.profileImgView.performClick()
        }

    }



    /**
     * Acts as the fetch trigger. Each time the menu becomes visible, it waits 500 ms on the main
     * looper and then fetches the page held in currentPage if the fragment is still added and has
     * a view, so a fetch is skipped when the view does not exist by then. currentPage may be
     * nonzero after paging, in which case the reply appends to the list instead of replacing it.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (menuVisible && isAdded && view != null) {
                    fetchMessageList()
                }
            }, 500)
        }
        super.setMenuVisibility(menuVisible)
    }

}
