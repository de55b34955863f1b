/*
 * Shows the user's chat list one page at a time and keeps it in step with live socket messages.
 * onCreate styles the status bar and sets up the list, search footer and pull-to-refresh. It then
 * requests page zero through chatUsersViewModel and passes responses from that model and from
 * deleteChatViewModel to observer objects that receive this activity. The paging fields must be
 * reset with resetPaging before loadChats whenever the list starts over. EventBus subscriptions
 * are registered in onCreate and removed in onDestroy; they delete a chat, reload on a
 * conversation update, and merge socket broadcasts into chatList in place.
 */
package com.torritra.ui.activity.chat

import app.blockedusers.ResponseObserver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatListBinding
import app.response.ResponseObserver2
import app.session.BroadcastEvent
import app.session.SocketResponse
import app.sheets.PeopleProfileSheet
import app.ui.inject.ChatSearchWatcher
import app.ui.inject.DrawableTouchListener
import app.ui.inject.MessageListBase
import app.ui.inject.RefreshListener
import app.util2.AppUtils
import app.util2.SecurePrefs
import androidx.core.graphics.ColorUtils
import chat.adapter.ChatUsersAdapter
import app.ui.inject.EmptyCallback
import com.google.android.exoplayer2.ui.m_2
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import theme.ThemeColors
import androidx.core.content.ContextCompat as ColorCompat

class MessageListActivity : MessageListBase<ChatListBinding>("MessageListActivity"), View.OnClickListener {

    companion object {
        /**
         * Page index that resetPaging restores, so every fresh load asks for this page first.
         */
        const val INITIAL_PAGE_INDEX = 0

        /**
         * Logs a "view people profile" analytics event carrying the attendee id and name, then
         * opens PeopleProfileSheet with only the id passed as the "AttendeeId" argument. It needs
         * the activity itself rather than a plain Context because the sheet is shown on its
         * supportFragmentManager.
         */
        fun showAttendeeProfile(
            context: MessageListActivity,
            attendeeId: String?,
            attendeeName: String?
        ) {
            val extras = Bundle()
            val properties = JSONObject()
            properties.put("recipient attendee id", attendeeId)
            properties.put("attendee name", attendeeName)

            val event = m_2.a(properties, "source", "chat", 9)
            event.trackEvent(
                context,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "view people profile",
                "MessageListActivity",
                extras,
                properties
            )

            val bundle = Bundle()
            bundle.putString("AttendeeId", attendeeId)

            val sheet = PeopleProfileSheet(0, "MessageListActivity", EmptyCallback())
            sheet.arguments = bundle
            sheet.show(context.supportFragmentManager, PeopleProfileSheet.TAG)
        }
    }

    /**
     * pageNumber goes into every ChatUserRequest; resetPaging sets it and resultCount back
     * together.
     */
    var pageNumber: Int = 0
    var resultCount = 0
    /**
     * Unread count for the chat named by the latest socket message; it is nullable because it is
     * computed from a possibly null stored unRead value.
     */
    private var unreadCount: Int? = 0
    var chatAdapter: ChatUsersAdapter? = null
    /**
     * Rows behind the list adapter. onSocketRecieveEvent replaces or appends entries here and
     * notifies the adapter by the same index, so list positions have to match adapter positions.
     */
    var chatList: ArrayList<UserChat> = ArrayList()
    /**
     * Id of the conversation treated as open; a socket message for it keeps its unread count at 0.
     * onResume clears it to "".
     */
    var openChatId: String? = ""

    /**
     * Number of chats requested per page, fixed at 10 here.
     */
    private var pageSize = 10

    private val chatUsersViewModel: ChatUsersViewModel by viewModels()

    /**
     * Search text copied into every ChatUserRequest built by loadChats.
     */
    var searchInput: String = ""

    /**
     * The JvmName gives the generated getter its own JVM name so it does not clash with the
     * explicit getDeleteChatViewModel() below, which would otherwise compile to the same
     * signature.
     */
    @get:JvmName("deleteChatViewModelProperty")
    val deleteChatViewModel: DeleteChatViewModel by viewModels()

    fun resetPaging() {
        pageNumber = INITIAL_PAGE_INDEX
        resultCount = 0
    }

    /**
     * The fetch result does not come back from this method; it arrives through the
     * chatUsersResponse observer attached in onCreate.
     */
    fun loadChats() {
        val payload = ChatUserRequest()
        payload.apply {
            this.pageSize = this@MessageListActivity.pageSize
            this.pageNumber = this@MessageListActivity.pageNumber
            this.searchInput = this@MessageListActivity.searchInput
        }

        val req = Request(Payload(payload))

        chatUsersViewModel.fetchChatUser(req)
    }

    fun getDeleteChatViewModel(): DeleteChatViewModel {
        return deleteChatViewModel
    }

    /**
     * Drawables are given as start, top, end, bottom, and 0 means none. A closed search shows only
     * the search icon; an open one also shows a close icon at the end.
     */
    public fun updateSearchIcon(isSearchViewOpen: Boolean) {
        if (!isSearchViewOpen) {
            binding.footer.searchEdit.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search,
                0,
                0,
                0
            )
        } else {
            binding.footer.searchEdit.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search,
                0,
                R.drawable.ic_close,
                0
            )
        }
    }


    /**
     * The back frame finishes the activity. The top container and the right frame both open
     * NewChatActivity without extras, so it starts on the contact picker. Any other view does
     * nothing here.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.leftFrame -> {
                finish()
            }

            binding.topContainer -> {
                val intent = Intent(this, NewChatActivity::class.java)
                startActivity(intent)
            }
            binding.rightFrame -> {
                val intent = Intent(this, NewChatActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks status bar icon contrast from the bar colour. When luminance is below 0.5 (a dark
        // bar, e.g. black at 0.0), the light-status-bar flag is cleared so the icons are light;
        // otherwise it is set so the icons are dark. The flag exists only from API 23, so on older
        // versions the flags are written back unchanged.
        window.apply {
            setStatusBarColor(ThemeColors.primaryColor(this@MessageListActivity))
            val darkFlag = if (ColorUtils.calculateLuminance(window.getStatusBarColor()) < 0.5) {
                1
            } else {
                0
            }

            val decorView = window.getDecorView()
            var systemUiVisibilityFlags = decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (darkFlag == 1) {
                    systemUiVisibilityFlags =
                        systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibilityFlags =
                        systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            decorView.systemUiVisibility = systemUiVisibilityFlags
        }
        // The binding has to be inflated before any binding field below is accessed.
        inflateBinding(R.layout.activity_message_list)

        binding.leftFrame.setOnClickListener(this)
        binding.rightFrame.setOnClickListener(this)
        binding.topContainer.setOnClickListener(this)

        binding.apply {
            titleText.text = getString(R.string.MESSAGES)
            // Placeholder rows from the shimmer layout show while the first page loads, and the
            // empty state stays hidden.
            shimmerList.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
            shimmerList.showShimmerAdapter()
            toolbar.apply {
                this.imageView.setImageResource(R.drawable.ic_empty_chat)
                this.titleText.text = getString(R.string.NO_CHATS_AVAILABLE_RIGHTNOW)
                this.subtitleText.text = ""
            }
            emptyLayout.visibility = View.GONE
        }

        // Dividers are drawn in the theme's primary font colour, which is looked up by the
        // resource string's name.
        binding.shimmerList.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                this.setDrawable(
                    ColorDrawable(
                        ThemeColors.resolveColor(
                            this@MessageListActivity,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                )
            })

        binding.shimmerList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.apply {
            countText.visibility = View.GONE
        }

        // Starts from the first page before the initial fetch.
        resetPaging()
        loadChats()

        // The observers are attached after loadChats. LiveData still delivers the latest value
        // once the activity becomes active, so an early response is not lost. If chatUsersResponse
        // is null, no observer is attached.
        chatUsersViewModel.chatUsersResponse?.observe(this, ResponseObserver(this))
        getDeleteChatViewModel().deleteChatResponse.observe(this, ResponseObserver2(this))

        binding.topContainer.background = AppUtils.createRoundedDrawable(
            ColorCompat.getColor(this, R.color.white),
            ColorCompat.getColor(this, R.color.color_f0f0f0),
            2,
            this.resources.getDimension(R.dimen._500sdp),
            0
        )

        binding.footer.apply {
            this.searchLayout.visibility = View.GONE
            // The search field is made editable and focusable. Text changes go to
            // ChatSearchWatcher and touches go to DrawableTouchListener, and both receive this
            // activity.
            this.searchEdit.setOnClickListener(this@MessageListActivity)
            this.searchEdit.setText("")
            this.searchEdit.isFocusable = true
            this.searchEdit.isFocusableInTouchMode = true
            this.searchEdit.isEnabled = true
            this.searchEdit.isClickable = true
            updateSearchIcon(false)
            this.searchEdit.addTextChangedListener(ChatSearchWatcher(this@MessageListActivity))
            this.searchEdit.setOnTouchListener(DrawableTouchListener(this@MessageListActivity))
        }

        binding.apply {
            this.errorText.apply {
                this.setTextColor(ColorCompat.getColor(this@MessageListActivity, R.color.appColor))
                AppUtils.setCompoundDrawables(
                    this@MessageListActivity,
                    this,
                    R.drawable.ic_new_chat,
                    0,
                    false,
                    ColorCompat.getColor(this@MessageListActivity, R.color.appColor)
                )
            }

            this.swipeRefresh.setOnRefreshListener(RefreshListener(this@MessageListActivity))
        }

        // The isRegistered checks keep the activity from registering twice and from unregistering
        // when it was never registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread for every String posted on the default EventBus. It treats that
     * string as a single chat id, and the delete response is handled by ResponseObserver2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onDeleteConversation(chatId: String) {
        val payload = DeleteChatRequest()

        payload.chatIds = arrayListOf(chatId)
        val req = Request(Payload(payload))

        deleteChatViewModel.deleteChat(req)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onNotifyMessageFromConversation(chatData: UserChat?) {
        if(chatData!=null) {
            resetPaging()
            loadChats()

        }
    }


    override fun onResume() {
        // Returning to the list means no conversation is considered open any more.
        openChatId = ""
        super.onResume()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(data: BroadcastEvent?) {
        var broadcastevent = data?.data
        if(broadcastevent!=null){
            // The broadcast data is turned into a string and parsed into SocketResponse; a null
            // parse result is ignored.
            val sData = Gson().fromJson("$broadcastevent", SocketResponse::class.java)
            if(sData !=null) {
                // Creates the SecurePrefs singleton when none exists, backed by a preferences file
                // named from the app name and default event type. This lets the logged-in user id
                // be read here.
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    SecurePrefs.instance?.prefs =
                        this.getSharedPreferences(
                            "TORRITRA_APP_"+getString(R.string.app_name)+"_"+Store.defaultEventType,
                            Context.MODE_PRIVATE
                        )
                }
                val loggedInUserId = SecurePrefs.instance?.getString("LoggedInUSerMongoId","")


                // Only messages addressed to the logged-in user's chat channel of this event
                var filter  = "chat_"+loggedInUserId +"_" +EventConfig.getInstance().eventId

                // Messages addressed to any other channel are ignored.
                if(sData?.to!=null && sData?.to==filter) {

                    val currentChatId = sData?.data?.payload?.data?.chatId

                    unreadCount = 0
                    var index = -1

                    // Finds the chat's position and its new unread count. With a stored unRead of
                    // 3, the count becomes 4, or 0 if that chat is the open one. A null unRead
                    // gives null.
                    chatList.forEachIndexed { i, it ->
                        if (it.chat == currentChatId) {
                            index = i

                            if (openChatId == currentChatId) {
                                unreadCount = 0
                            } else {
                                unreadCount = (chatList.getOrNull(index)?.unRead?.plus(1))
                            }

                            return@forEachIndexed
                        }
                    }

                    // Builds the replacement row from the socket payload. A missing chat id
                    // becomes "", the third argument is fixed to "NO", and localCreatedAt fills
                    // all three time fields.
                    val updatedData = UserChat(
                        sData?.data?.payload?.data?.chatId ?: "",
                        "",
                        "NO",
                        sData?.data?.payload?.data?.localCreatedAt,
                        sData?.data?.payload?.data?.localCreatedAt,
                        sData?.data?.payload?.senderId,
                        sData?.data?.payload?.message,
                        sData?.data?.payload?.data?.localCreatedAt,
                        Target(
                            sData?.data?.payload?.data?.senderDetail?.firstName,
                            sData?.data?.payload?.senderId,
                            sData?.data?.payload?.data?.senderDetail?.lastName,
                            sData?.data?.payload?.data?.senderDetail?.profilePictures
                        ),
                        unreadCount,
                        loggedInUserId
                    )


                    // A known chat is replaced at its position. An unknown one is appended and
                    // reported at index size - 1; for example, with 5 rows it is inserted at 5.
                    if (index != -1) {
                        chatList[index] = updatedData
                        this.binding.shimmerList.adapter?.notifyItemChanged(index)
                    } else {
                        chatList.add(updatedData)
                        this.binding.shimmerList.adapter?.notifyItemInserted(chatList.size - 1)
                    }
                }
            }
        }
    }
}
