/*
 * Runs a one-to-one chat screen: it loads message pages through ChatMessagesViewModel, shows them
 * in a reversed RecyclerView, sends new messages either over a socket channel or through
 * SendMessagesViewModel, and takes incoming socket messages from EventBus. All message state lives
 * in conversationItems, a list shared by reference with ConversationAdapter, so every change to it
 * is followed by a notify call on the adapter. Arguments read in onCreate supply chatId, targetId
 * and chatName, which onViewCreated then uses to wire observers, join the socket channel and fetch
 * the first page. EventBus delivery is active only between onStart and onStop, and the channel is
 * left in onDestroy.
 */
package app.dialog

import android.Manifest
import app.response.ResponseCallback
import com.torritra.models.people.PeopleDetailResponse
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.Chat
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.ProfilePictures
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.Sender
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel

import io.socket.client.Socket

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import app.databinding.EventDetailBinding2
import app.sheets.PeopleProfileSheet
import app.callback.LoadingCallback
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.session.BroadcastEvent
import app.session.ChannelSubscriber
import app.session.ChatEventData
import app.session.Payload as Payload2
import app.session.SocketResponse
import chat.adapter.ConversationAdapter
import eventconfig.EventConfig
import theme.ThemeColors
import app.analytics.AnalyticsTracker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Clicks on the frame, the header buttons, the title, the image and the input bar's attachment and
 * send icons all go through the single onClick switch on view id.
 */
class ChatConversationFragment : HiltFragmentBase(), View.OnClickListener {

    /**
     * Set in onCreateView; every other method that touches views assumes it is already inflated.
     */
    lateinit var fragmentBinding: EventDetailBinding2;
    /**
     * Read from the arguments; an HTTP send reply that carries a chat id replaces it, and the
     * socket send route needs it non-empty.
     */
    var chatId: String? = null
    private var chatName: String? = null
    /**
     * Id of the other user: the socket channel key, the room suffix for outgoing messages, the
     * sender filter for incoming ones and the profile to open.
     */
    var targetId: String? = null
    var currentPage = 0
    var lastMessageId = ""
    // The conversation's page count; paging stops at its last page.
    var lastPage = 0
    /**
     * Sent as the request limit, so each page request asks for 20 messages.
     */
    private var pageLimit = 20
    /**
     * All view models are scoped to this fragment through viewModels(), not shared with the
     * activity.
     */
    private val chatMessagesViewModel : ChatMessagesViewModel by viewModels()
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    val deleteChatViewModel: DeleteChatViewModel by viewModels()
    val setReactionViewModel: SetReactionViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()

    private val socketViewModel : SocketViewModel by viewModels();

    private val navigationCallViewModel by viewModels<NavigationCallViewModel>()

    private val speakerViewModel by viewModels<SpeakerViewModel>()

    private var lastRequestCode = 0



    /**
     * Reused for every GIF dialog; its content type is set from giphyContentType each time the
     * picker opens.
     */
    private var giphySettings : GPHSettings = GPHSettings(GridType.waterfall, GPHTheme.Automatic, stickerColumnCount = 2)
    private var giphyContentType = GPHContentType.gif;



    companion object {

        const val NO_FLAG = 0;

    }

    var socket: Socket? = null
    /**
     * Wraps the socket for the chat channel keyed by targetId; created in setupViews and left in
     * onDestroy.
     */
    private var socketWrapper: ChannelSubscriber? = null

    /**
     * Both file pickers and the camera start their activities with these codes.
     */
    private val REQUEST_CODE_FILE_GALLERY = 1001
    private val REQUEST_CODE_FILE_CAMERA = 1002
    /**
     * Newest message at index 0, because the layout manager is reversed and draws index 0 at the
     * bottom. New messages are inserted at 0 and older pages are appended at the end.
     */
    private val conversationItems = ArrayList<ConversationItem>()
    /**
     * These three permission request codes route onRequestPermissionsResult to camera, document or
     * gallery handling.
     */
    val cameraPermissionRequestCode = 102
    private val STORAGE_PERMISSION_REQUEST_CODE = 101
    private val GALLERY_PERMISSION_REQUEST_CODE = 103
    /**
     * Set whenever a scroll to the newest message is wanted; only the send-response observer reads
     * and clears it.
     */
    private var scrollPending = false;
    var isRefreshing = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments;

        bundle?.let {
            // A missing key gives an empty string through orEmpty; with no arguments at all the
            // fields stay null.
            chatId = it.getString("CHAT_ID").orEmpty()
            targetId = it.getString("TARGET_ID").orEmpty()
            chatName = it.getString("CHAT_NAME").orEmpty()
            it.getString("CONVERSATION_CHAT_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent (root null, attach false); the fragment manager attaches the
        // returned root.
        fragmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_chat_coversation,
            null,
            false
        )

        // Armed so the first send response after the view is made scrolls to the newest message.
        scrollPending = true;
        return fragmentBinding.root;
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the channel joined in setupViews only when the fragment itself is destroyed, not
        // when just its view is.
        socketWrapper?.leaveChannel()
    }

    /**
     * Requests READ_EXTERNAL_STORAGE with a code that tells onRequestPermissionsResult which
     * picker to open once granted. If the permission is already held, openDocumentPicker is called
     * for the document path.
     */
    fun checkStoragePermission(isDocument :Boolean) {
        // Check if the permission is not yet granted
        if (ContextCompat.checkSelfPermission(
                requireContext() ,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {

            // Request the permission
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                if (isDocument) STORAGE_PERMISSION_REQUEST_CODE else GALLERY_PERMISSION_REQUEST_CODE // Request code
            )

        }
        else{
            if(isDocument)
                openDocumentPicker()
        }
    }



    // Named apart from the property's own getter, which has the same JVM signature.
    @JvmName("findBlockedUsersViewModel")
    private fun getBlockedUsersViewModel(): BlockedUsersViewModel {
        return blockedUsersViewModel
    }

    /**
     * Builds one page request from the current paging fields and the logged-in user's id from
     * SecurePrefs, empty if absent. The reply arrives through the chatMessagesResponse and
     * chatMessages observers set in setupViews.
     */
    fun getChatMessages() {
        val request = ChatMessagesRequest()
        request.chatId = chatId
        request.target = targetId
        request.currentPage = currentPage
        request.limit = pageLimit
        request.lastMessageId = lastMessageId

        val currentLoggedInUserMongoId = SecurePrefs.getInstance(requireContext())
            ?.getString("LoggedInUSerMongoId", "") ?: ""

        chatMessagesViewModel.getChatMessages(Request(Payload(request)), currentLoggedInUserMongoId)
    }

    /**
     * Runs on the main thread for each BroadcastEvent posted while registered, that is between
     * onStart and onStop. The data is parsed as SocketResponse and kept only when addressed to
     * this user's room and sent by targetId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(broadcastEvent: BroadcastEvent?) {
        if (broadcastEvent?.data == null) {
            return
        }

        println("Socket response = ${broadcastEvent.data}")

        // Parsing goes through the event data's toString; a null parse result ends handling.
        val socketResponse = Gson().fromJson(broadcastEvent.data.toString(), SocketResponse::class.java)
            ?: return

        // The logged-in user's own room, built as chat_, user id, underscore, event id: user u1 in
        // event 7 gives chat_u1_7. sendMessage addresses the peer with the same pattern built from
        // targetId.
        val currentLoggedInUserMongoId =
            "chat_" + SecurePrefs.getInstance(
                requireContext()
            )
                ?.getString("LoggedInUSerMongoId", "") + "_" + EventConfig.eventId
        val to = socketResponse.to
        if (to != null && to == currentLoggedInUserMongoId) {
            // Messages from any other sender in the same room are ignored here, so only this
            // conversation's peer appears.
            if (socketResponse.data?.payload?.senderId == targetId) {
                // Drops an event whose objectId is already in the list, so a repeated delivery
                // does not add the message twice.
                val isSendMessageAlreadyExist = conversationItems.any {
                    it.Id == (socketResponse.data?.payload?.data?.objectId ?: "")
                }

                if (isSendMessageAlreadyExist) return

                val payload = socketResponse.data?.payload

                // Inserted at index 0, which the reversed layout draws at the bottom as the newest
                // message; missing fields become empty strings or time 0.
                conversationItems.add(

                    0,
                    ConversationItem(
                        socketResponse.data?.payload?.data?.objectId ?: "",
                        "TEXT",
                        "",
                        EventConfig.eventId.toString(),
                        Chat(
                            socketResponse.data?.payload?.data?.chatId ?: ""
                        ),
                        payload?.data?.senderDetail,
                        payload?.message,
                        payload?.data?.localCreatedAt ?: 0L,
                        Date(
                            socketResponse.data?.payload?.data?.localCreatedAt ?: 0L
                        ),
                        null,
                        status = 1,
                        isMessageLocal = false,
                        tempId = "",
                        mediaId = socketResponse.data?.payload?.data?.mediaId ?: "",
                        mediaProvider = socketResponse.data?.payload?.data?.mediaProvider
                            ?: ""

                    )
                )

                // Update adapter and scroll
                fragmentBinding.recyclerView.adapter?.notifyItemInserted(0)
                scrollPending = true;
                scrollToBottom()


            }

        }

    }


    /**
     * Blocked users for the peer are reloaded on every start; the totalBlockedUsers and
     * blockedUsersMessage observers report the result as toasts.
     */
    override fun onStart() {
        super.onStart()
        targetId?.let { getBlockedUsersViewModel().loadBlockedUsers(it) }

        // The isRegistered check keeps EventBus from throwing on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Scrolls to position 0, the newest message in the reversed list. The 500 ms delay lets
     * pending inserts and layout finish before the scroll starts.
     */
    private fun scrollToBottom() {
        fragmentBinding.recyclerView.postDelayed({
            fragmentBinding.recyclerView.smoothScrollToPosition(0)
        }, 500)
    }

    /**
     * setupViews registers the message observers before getChatMessages sends the first page
     * request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // These observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed.
        getBlockedUsersViewModel().totalBlockedUsers.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // SUCCESSFUL_USER_BLOCKED is a format string, and the emitted value fills its
                // placeholder.
                Toast.makeText(
                    requireContext(),
                    String.format(
                        requireContext().resources.getString(
                            R.string.SUCCESSFUL_USER_BLOCKED
                        ), it
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            })

        getBlockedUsersViewModel().blockedUsersMessage.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { value ->
                Toast.makeText(requireContext(), value, Toast.LENGTH_SHORT).show()
            })



        fragmentBinding.fragmentFrame.background = AppUtils.createRoundedDrawable(
            ThemeColors.mainBackgroundColor(requireContext()),
            ThemeColors.primaryFontColorWithOffset(requireContext(), 0),
            1,
            resources.getDimension(R.dimen._500sdp),
            1
        )

        // The frame and both header buttons send clicks to onClick, which acts only on the ids it
        // lists.
        fragmentBinding.fragmentFrame.setOnClickListener(this);

        fragmentBinding.header.firstButton.setOnClickListener(this);
        fragmentBinding.header.secondButton.setOnClickListener(this);

        setupViews()
        getChatMessages()
    }

    /**
     * Each request code maps to one action. A denial or an empty result, as when the request is
     * cancelled, shows a dialog that can open the settings screen; the gallery and document codes
     * share the same storage message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // Checking whether user granted the permission or not.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openDocumentPicker()
            } else {
                val storageMessage = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                showPermissionRationale(storageMessage)
            }
        } else if (requestCode == GALLERY_PERMISSION_REQUEST_CODE) {
            // Checking whether user granted the permission or not.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryPicker()
            } else {
                val storageMessage = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                showPermissionRationale(storageMessage)
            }
        } else if (requestCode == cameraPermissionRequestCode) {
            // Checking whether user granted the permission or not.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                val cameraMessage = resources.getString(R.string.CAMERA_PERMISSION_MSG)
                showPermissionRationale(cameraMessage)
            }
        }
    }

    /**
     * Sets up the view parts, observers, socket channel and input bar in one pass; it runs once
     * per view creation from onViewCreated.
     */
    private fun setupViews() {


        fragmentBinding.emptyState.imgSendIcon.background = AppUtils.createRoundedDrawable(
            ThemeColors.accentColor(requireContext()),
            ThemeColors.primaryFontColorWithOffset(
                requireContext(), 0
            ),
            1,
            resources.getDimension(R.dimen._500sdp),
            1
        )


        fragmentBinding.imageView.setOnClickListener(this);
        fragmentBinding.titleText.setOnClickListener(this);


        // Navigation data is fetched first; its observer then loads the peer's details.
        navigationCallViewModel.fetchNavigation();

        navigationCallViewModel.navigateResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { response ->
                val navigate = response?.success?.data ?: return@Observer
                // Removing old observers before adding one keeps repeated navigation responses
                // from stacking several ResponseCallback observers on the same LiveData.
                speakerViewModel.peopleDetailLiveData.removeObservers(viewLifecycleOwner)
                speakerViewModel.peopleDetailLiveData.observe(viewLifecycleOwner, ResponseCallback(navigate, this))
                speakerViewModel.getPeopleDetail(targetId ?: "", Payload(PeopleDetailResponse()), true)
            })




        // Pops the top entry of the activity's fragment back stack.
        fragmentBinding.thumbnailView.setOnClickListener {
            (activity as AppCompatActivity).supportFragmentManager.popBackStack()
        }

        // A null or empty chatName leaves an empty title; otherwise AppUtils.capitalizeWords
        // formats it.
        if (!chatName.isNullOrEmpty()) {
            fragmentBinding.titleText.text = chatName?.let { AppUtils.capitalizeWords(it) }
        } else
            fragmentBinding.titleText.text = ""


        fragmentBinding.emptyState.llReplyContainer.visibility = View.GONE

        // reverseLayout is true: index 0 sits at the bottom and the list fills upward, which is
        // why new messages go to index 0 and older pages to the end.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

        fragmentBinding.recyclerView.layoutManager = linearLayoutManager;

        //disable change animation.
        fragmentBinding.recyclerView.itemAnimator?.changeDuration = 0L

        // The adapter gets conversationItems itself, so every list change here must be matched by
        // an adapter notification.
        fragmentBinding.recyclerView.adapter = ConversationAdapter(
            requireContext(),
            conversationItems,
            ConversationItemEmojiAction(this),
            MessageScrollHandler(this),
            CurrentAttendeeDialogOpener(this)
        );


        with(fragmentBinding){

            // Shimmer placeholders show for a fixed 500 ms, whether or not the first page has
            // arrived by then.
            recyclerView.setDemoLayoutReference(R.layout.item_chat_conversation_shimmer)
            recyclerView.showShimmerAdapter()

            android.os.Handler(Looper.getMainLooper()).postDelayed(
                {
                    recyclerView.hideShimmerAdapter()
                }, 500)

        }

        val emptyMessage = getString(R.string.NO_CONVERSATION_AVAILABLE)
        val emptyScreen = fragmentBinding.loaderInclude
        emptyScreen.imageView.setImageResource(R.drawable.ic_empty_chat)
        emptyScreen.titleText.text = emptyMessage
        emptyScreen.subtitleText.text = ""

        // Records the reported page count; a null response sets it to 0.
        chatMessagesViewModel.chatMessagesResponse.observe(viewLifecycleOwner) { lastPage = it?.totalPages ?: 0 }

        chatMessagesViewModel.chatMessages.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { it ->

                val stateData = it.stateData ?: return@Observer

                // Any page result, even an empty one, hides the loading layout and shows the list.
                showLoading(false);

                // A loaded page is appended. Since appending goes to the old end of the reversed
                // list, its messages show above the existing ones.
                if (stateData.data.isNotEmpty()) {
                    // Range insert starts at the old size: with 20 items and a new page of 20,
                    // positions 20 to 39 are notified.
                    val insertStart = conversationItems.size
                    conversationItems.addAll(stateData.data);
                    fragmentBinding.recyclerView.adapter?.notifyItemRangeInserted(insertStart, stateData.data.size)
                    scrollPending = true;
                    scrollToBottom()
                }

            })

        //observing for layout changes.
        fragmentBinding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // When the list's height grows, say from 800 to 1200 px, and it has items, it
                // scrolls to the newest message. A shrink or an empty list does nothing.
                if ((bottom - top) > (oldBottom - oldTop) && conversationItems.isNotEmpty()) {
                    scrollPending = true;
                    scrollToBottom()
                }

            }

        })

        //this is for sending message.
        getSendMessagesViewModel().sendMessageResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { it ->


                if (scrollPending) {
                    // The flag is consumed here, so each armed scroll runs once per response.
                    scrollPending = false
                    scrollToBottom()
                }
                // Re-enables the send icon that sendMessage disabled.
                fragmentBinding.emptyState.imgSendIcon.isEnabled = true



                // A reply without stateData (an HTTP send) keeps the chat's id and shows the sent
                // message. Otherwise the local placeholder with the same tempId is swapped for the
                // server's version of the item.
                if (it.stateData == null) {
                    chatId = it.chatId ?: chatId
                    postOutgoingMessage()
                }
                var data = it.stateData ?: return@Observer
                var locallyAddedData = conversationItems.find {
                    it.tempId == data.mapped.tempId
                }
                // A reply whose tempId matches no item gives index -1, and the guard below then
                // leaves the list unchanged.
                var index = conversationItems.indexOf(locallyAddedData);
                if (index >= 0) conversationItems[index] = data.mapped;


                // The whole list is redrawn because the changed position is not passed on.
                fragmentBinding.recyclerView.adapter?.notifyDataSetChanged()

            })

        getSendMessagesViewModel().sendMediaResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { it ->

                val stateData = it.stateData ?: return@Observer

                // Only the first item of a media reply is used; it goes in as the newest message
                // and the list jumps there at once, without the delayed smooth scroll.
                if (stateData.data.isNotEmpty()) {

                    conversationItems.add(0, stateData.data[0]);

                    fragmentBinding.recyclerView.adapter?.notifyItemInserted(0)

                    fragmentBinding.recyclerView.scrollToPosition(0)

                }

            })

        // Removes the item whose Id equals the id in the delete reply, then notifies only that
        // position.
        deleteChatViewModel.deleteChatResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { it ->

                var data = it.stateData ?: return@Observer
                var locallyAddedData = conversationItems.find {
                    it.Id == data.data.id
                }
                var index = conversationItems.indexOf(locallyAddedData);
                conversationItems.removeAt(index)


                fragmentBinding.recyclerView.adapter?.notifyItemRemoved(index)

            })


        // Replaces the item whose Id matches the reaction reply with the reply's first data item,
        // then notifies only that position so the rest of the list is not redrawn.
        setReactionViewModel.reactionResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { it ->

                var data = it.stateData ?: return@Observer
                var locallyAddedData = conversationItems.find {
                    it.Id == data.data.id
                }
                var index = conversationItems.indexOf(locallyAddedData);
                conversationItems[index] = data.data.data[0];


                fragmentBinding.recyclerView.adapter?.notifyItemChanged(index)

            })



        fragmentBinding.emptyState.imgAttachTwo.setOnClickListener(this)
        fragmentBinding.emptyState.imgAttachOne.setOnClickListener(this)
        fragmentBinding.emptyState.imgSendIcon.setOnClickListener(this)


        AppUtils.setCardBackground(
            requireContext(),
            fragmentBinding.emptyState.llAttachments,
            0
        );
        fragmentBinding.emptyState.llAttachments.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR),
                25
            ),
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR),
                40
            ),
            1,
            resources.getDimension(R.dimen._500sdp),
            0
        )



        // Without a socket no channel wrapper is made here, and sendMessage takes the HTTP route
        // because socket?.connected() is not true.
        socket = socketViewModel.getSocket()


        socket?.let {
            socketWrapper = ChannelSubscriber(it, "chat", targetId ?: "")

            socketWrapper?.leaveChannel()
            socketWrapper?.joinChannel()
        }




        fragmentBinding.emptyState.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Remaining characters out of 250: a 40-character message shows 210.
                val charCount = 250 - fragmentBinding.emptyState.edtMessage.length()

                fragmentBinding.emptyState.txtSendLabel.text =
                    AppUtils.formatCharCount(charCount)

            }


            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Starts the counter at the full 250 before any typing.
        fragmentBinding.emptyState.txtSendLabel.text =
            AppUtils.formatCharCount(charCount = 250)

        AppUtils.setMaxLength(fragmentBinding.emptyState.edtMessage, 250)






        // Only the top corners are rounded, by 25; the bottom ones stay square.
        fragmentBinding.roundedView.bottomRightCornerRadius = 0f
        fragmentBinding.roundedView.bottomLeftCornerRadius = 0f
        fragmentBinding.roundedView.topLeftCornerRadius = 25f
        fragmentBinding.roundedView.topRightCornerRadius = 25f

        // An empty click listener makes frameLayout take taps, so they do not reach the views
        // behind it.
        fragmentBinding.frameLayout.setOnClickListener() {
        }

        // Without a selected GIF the tap opens the GIF picker, whose pick GifPickerListener shows
        // above the input. With one, the reply bar is hidden.
        fragmentBinding.emptyState.imgCloseIcon.setOnClickListener {

            // With no GIF on mediaView, the tap sets the gif content type, opens the picker dialog
            // and returns.
            if (fragmentBinding.mediaView.media == null) {
                giphySettings.selectedContentType = giphyContentType
                val gifsDialog = GiphyDialogFragment.a_2.a(GiphyDialogFragment.f0, giphySettings, null, null, null, 14)
                gifsDialog.d0 = GifPickerListener(this)
                gifsDialog.show(requireActivity().supportFragmentManager, "gifs_dialog")
                return@setOnClickListener
            }

            fragmentBinding.emptyState.llReplyContainer.visibility = View.GONE

        }



        fragmentBinding.emptyState.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The send icon shows when the text has non-blank content. Blank or empty text
                // hides it only when no GIF is selected, so a GIF alone can still be sent; three
                // spaces with no GIF hide it.
                if (s!!.isNotEmpty()) {
                    if (fragmentBinding.emptyState.edtMessage.text.toString().trim()
                            .isNotEmpty()
                    ) {
                        fragmentBinding.emptyState.imgSendIcon.visibility = View.VISIBLE
                    } else if (fragmentBinding.mediaView.media == null) {
                        fragmentBinding.emptyState.imgSendIcon.visibility = View.GONE
                    }

                } else {
                    if (fragmentBinding.mediaView.media == null) {
                        fragmentBinding.emptyState.imgSendIcon.visibility = View.GONE
                    }
                }

            }


            override fun afterTextChanged(s: Editable?) {

            }

        })


    }


    /**
     * Dispatches by view id; ids not listed, such as the frame's, fall through with no action.
     */
    override fun onClick(view: View?) {

        when (view?.id) {


            R.id.imgReplyCancel -> {
                fragmentBinding.emptyState.llReplyContainer.visibility = View.GONE
            }


            // Both ids act as back navigation through the activity's onBackPressed.
            R.id.tvGoBack, R.id.frmCancel -> {
                requireActivity().onBackPressed();
            }


            R.id.tvViewBlockedUsers -> {
                startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java));
            }



            R.id.imgSend -> {
                sendMessage()
            }

            // Both ids open the peer's profile sheet.
            R.id.imgCalendar, R.id.tvChatPersonName -> {
                openUserProfile(targetId.toString())
            }

            // Shows the file picker sheet and then sets its listener to a ChatAttachmentPicker
            // bound to this fragment.
            R.id.imgAttachment -> {


                val bottomSheetDialogFragment = FilePickerBottomSheet()

                bottomSheetDialogFragment.show(
                    activity!!.supportFragmentManager,
                    FilePickerBottomSheet.TAG
                )

                bottomSheetDialogFragment.listener = ChatAttachmentPicker(this)


            }



        }
    }

    /**
     * Sends the typed text, plus any selected GIF, by one of two routes. With a connected socket
     * and a known chatId it publishes over the channel and returns; otherwise it calls the HTTP
     * send if chatId or targetId is set, or shows an error toast.
     */
    fun sendMessage() {

        // Disabled to stop repeat taps; the send-response observer and postOutgoingMessage set it
        // enabled again.
        fragmentBinding.emptyState.imgSendIcon.isEnabled = false


        Handler(Looper.getMainLooper()).postDelayed(FragmentAction(this, 0), 2500)



        var messageText =
            fragmentBinding.emptyState.edtMessage.text.toString().trim()

        showLoading(false);


        val currentLoggedInUserMongoId = SecurePrefs
            .getInstance(requireContext())
            ?.getString("LoggedInUSerMongoId", "")

        val currentLoggedInUserFirstName = SecurePrefs
            .getInstance(requireContext())
            ?.getString("LoggedInUserFirstName", "")

        val currentLoggedInUserLastName = SecurePrefs
            .getInstance(requireContext())
            ?.getString("LoggedInUserLastName", "")

        // A null socket counts as not connected and leads to the HTTP route.
        if (socket?.connected() == true) {


            if (chatId.isNullOrEmpty().not()) {

                var senderDetail = Sender(
                    profilePictures = ProfilePictures("", ""),
                    firstName = currentLoggedInUserFirstName,
                    lastName = currentLoggedInUserLastName
                )
                var chatEventData = ChatEventData(
                    to = targetId,
                    chatId = chatId,
                    localCreatedAt = Calendar.getInstance().timeInMillis,
                    senderDetail = senderDetail
                )

                // A selected GIF's id rides with the event, and GIPHY is named as its provider.
                if (!TextUtils.isEmpty(fragmentBinding.mediaView.media?.id)) {
                    chatEventData.mediaId = fragmentBinding.mediaView.media?.id ?: ""
                    chatEventData.mediaProvider = getString(R.string.GIPHY)
                }


                // The peer's room, built with the same pattern onSocketRecieveEvent checks for the
                // logged-in user's own room.
                val room = "chat_" + targetId + "_" + EventConfig.eventId;


                // The outgoing event reuses SocketResponse, the type incoming events are parsed
                // into, with the logged-in user's id, the event data and the text in its inner
                // payload.
                var socketRequest = SocketResponse(
                    localCreatedAt = Calendar.getInstance().timeInMillis,
                    eventId = EventConfig.eventId.toString(),
                    eventKey = EventConfig.eventKey,
                    data = ChatEventData(
                        payload = Payload2(
                            currentLoggedInUserMongoId,
                            chatEventData, "message", message = messageText
                        ), entityType = "chat"
                    ),
                    eventType = "oneToOneChat",
                    entityType = "",
                    to = room,
                    action = "direct"

                )

                // Serialised to JSON and published under the h-oneOnOne query, with the reply
                // going to a ChatResponseHandler for this fragment. This route adds nothing to the
                // list itself.
                socketWrapper?.publishMessage(
                    data = Gson().toJson(socketRequest),
                    queryName = "h-oneOnOne",
                    ChatResponseHandler(this)
                )

                return;
            }
        }

        // HTTP route, reached when the socket is down or chatId is empty; either chatId or
        // targetId is enough to address the message.
        if (chatId.isNullOrEmpty().not() || targetId.isNullOrEmpty().not()) {
            val request = SendMessageRequest()
            request.chatId = chatId
            request.sendTo = targetId
            request.message = messageText
            // A selected GIF goes with the message, as on the socket route above.
            if (!TextUtils.isEmpty(fragmentBinding.mediaView.media?.id)) {
                request.mediaId = fragmentBinding.mediaView.media?.id
                request.mediaProvider = getString(R.string.GIPHY)
            }
            // The reply comes back through sendMessageResponse, which adds the local copy through
            // postOutgoingMessage.
            getSendMessagesViewModel().sendMessages(Request(Payload(request)))

        } else {
            val toastMessage = getString(R.string.SOMETHING_WENT_WRONG)
            if (toastMessage.isNotEmpty()) {
                Toast.makeText(requireActivity(), toastMessage, Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * true shows rootLayout and hides the list and thumbnail; false does the reverse. Every call
     * in this class passes false.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            fragmentBinding.rootLayout.visibility = View.VISIBLE
            fragmentBinding.recyclerView.visibility = View.GONE
            fragmentBinding.thumbnailView.visibility = View.GONE
        } else {
            fragmentBinding.rootLayout.visibility = View.GONE
            fragmentBinding.recyclerView.visibility = View.VISIBLE
            fragmentBinding.thumbnailView.visibility = View.VISIBLE
        }
    }


    /**
     * Adds the just-sent message to the list as a local item, then clears the input and posts a
     * UserChat. It reads text and GIF from the input views, so the reads come before the reset
     * further down.
     */
    fun postOutgoingMessage() {
        val messageText = fragmentBinding.emptyState.edtMessage.getText().toString().trim()
        // A GIF id becomes mediaId and sets the provider tag to GIPHY; with none both stay empty.
        val mediaImageText = fragmentBinding.mediaView.media?.id ?: ""
        val tag =
            if (TextUtils.isEmpty(mediaImageText)) "" else requireContext().getString(R.string.GIPHY)
        val currentLoggedInUserMongoId =
            SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        val currentLoggedInUserFirstName =
            SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserFirstName", "")
        val currentLoggedInUserLastName =
            SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserLastName", "")
        val attendeeThumbnail =
            SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserProfileThumb", "")
        val attendeeOriginal =
            SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserProfileOriginal", "")

        val senderDetail = Sender(
            Id = currentLoggedInUserMongoId,
            firstName = currentLoggedInUserFirstName,
            lastName = currentLoggedInUserLastName
        )

        // Empty Id and tempId with isMessageLocal true mark the item as made on this device rather
        // than returned by the server.
        val itemData = ConversationItem(
            "",
            "TEXT",
            "",
            EventConfig.eventId.toString(),
            Chat(chatId ?: ""),
            senderDetail,
            messageText,
            Calendar.getInstance().timeInMillis,
            Date(),
            null,
            status = 1,
            isMessageLocal = true,
            tempId = "",
            mediaId = mediaImageText,
            mediaProvider = tag
        )

        // Index 0 is the newest position in the reversed list.
        conversationItems.add(0, itemData)

        fragmentBinding.recyclerView.adapter?.notifyDataSetChanged()

        scrollPending = true
        scrollToBottom()

        // Reset UI elements
        fragmentBinding.emptyState.edtMessage.setText("")
        // Clearing the GIF and the text resets send state, so the icon stays hidden until the user
        // types or picks a GIF again.
        fragmentBinding.mediaView.setMedia(null)
        fragmentBinding.cardView.visibility = View.GONE
        fragmentBinding.emptyState.imgSendIcon.isEnabled = true
        fragmentBinding.emptyState.imgSendIcon.visibility = View.GONE

        // Publish through the event bus
        val socketData = UserChat(
            chatId,
            "",
            "NO",
            Calendar.getInstance().timeInMillis,
            Calendar.getInstance().timeInMillis,
            currentLoggedInUserMongoId,
            messageText,
            Calendar.getInstance().timeInMillis,
            Target(
                currentLoggedInUserFirstName,
                currentLoggedInUserMongoId,
                currentLoggedInUserLastName,
                ProfilePictures(
                    attendeeOriginal ?: "", attendeeThumbnail ?: ""
                )
            ),
            0,
            currentLoggedInUserMongoId
        )

        // Posted with the chat id, text, timestamps and the user's name and pictures for any
        // UserChat subscriber; this fragment's own handler takes BroadcastEvent, not UserChat.
        EventBus.getDefault().post(socketData)
    }




    /**
     * Logs a profile view with the peer id, chatName and source chat, then opens
     * PeopleProfileSheet with the id under the AttendeeId argument.
     */
    private fun openUserProfile(attendeeId: String) {
        val analyticsBundle = Bundle()
        val properties = JSONObject()
        properties.put("recipient attendee id", attendeeId)
        properties.put("attendee name", chatName)
        properties.put("source", "chat")

        AnalyticsTracker(9).trackEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            ChatConversationFragment::class.java.simpleName,
            analyticsBundle,
            properties
        )


        val bundle = Bundle()

        bundle.putString("AttendeeId", attendeeId);

        val bottomSheetDialogFragment = PeopleProfileSheet(0, ChatConversationFragment::class.java.simpleName, object:PeopleProfileSheet.ProfileActionListener{
            override fun onProfileAction(eventResource: Int, value: Boolean) {
            }

        });

        bottomSheetDialogFragment.arguments = bundle
        bottomSheetDialogFragment.show(
            activity!!.supportFragmentManager,
            PeopleProfileSheet.TAG
        )
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)

    }



    /**
     * Inserts an empty image row titled with the current millis plus .jpg into external MediaStore
     * and passes its Uri as EXTRA_OUTPUT, so the camera app writes the photo there; time 12345
     * gives 12345.jpg.
     */
    fun openCamera() {
        val time = System.currentTimeMillis()

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = "$time.jpg"
        println("File Name -- $photoFile")


        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, photoFile)

        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        )

        startActivityForResult(intent, REQUEST_CODE_FILE_CAMERA)
    }

    /**
     * Opens the system document picker, limited to images and videos through EXTRA_MIME_TYPES; the
     * result comes back under REQUEST_CODE_FILE_GALLERY.
     */
    fun openGalleryPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("video/*, image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, REQUEST_CODE_FILE_GALLERY)
    }

    /**
     * Builds the same intent with the same request code as openGalleryPicker.
     */
    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("video/*, image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, REQUEST_CODE_FILE_GALLERY)
    }

    // Named apart from the property's own getter, which has the same JVM signature.
    @JvmName("findSendMessagesViewModel")
    private fun getSendMessagesViewModel(): SendMessagesViewModel {
        return sendMessagesViewModel;
    }

    /**
     * Shows a permission dialog that can open the app's settings screen.
     * */
    private fun showPermissionRationale(message: String) {
        // The callback's onFinished opens this app's page in system settings, where the permission
        // can be granted by hand; onStarted does nothing.
        AppUtils.showPermissionDialog(requireActivity(),
            requireContext(),
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL), object : LoadingCallback {
                override fun onStarted() {

                }

                override fun onFinished() {
                    //start settings activity
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                    // The package scheme with the app's package name selects this app on the
                    // settings screen.
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

            })
    }


}
