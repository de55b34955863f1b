package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockedusers.ResponseObserver
import app.databinding.ListScreenBinding
import app.sheets.BindingInflater
import chat.adapter.ChatContactsAdapter
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.UserList
import com.torritra.models.chat.UsersRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel

/**
 * Searches the event's users to start a chat (written from its callers: AttendeeSelectHandler,
 * NextPageHandler, ConversationAttendeeDialogOpener, ChatSearchWatcher and the merged
 * app.blockedusers.ResponseObserver's case 26). Pages are zero-based; a picked user goes to
 * [callback] with an empty chat id.
 */
class ChatUserSearchFragment : ChatUserSearchBase() {

    fun interface UserSelectionListener {
        fun onUserSelected(chatId: String, targetId: String, chatName: String)
    }

    private val viewModel: UsersViewModel by viewModels()
    lateinit var callback: UserSelectionListener
    lateinit var fragmentBinding: ListScreenBinding
    var userList = arrayListOf<UserList>()
    var searchText = ""
    var isRefresh = true
    var isFirstLoad = true
    var currentPage = 0
    var totalPages = 0

    fun loadUsers() {
        val request = UsersRequest()
        request.currentPage = currentPage
        request.limit = 10
        request.input = searchText
        request.isShowLoggedinUser = false
        request.sorting = 1
        viewModel.fetchAllUsers(Request(Payload(request)))
    }

    /** In search mode the field shows its clear icon. */
    fun setSearchMode(searchMode: Boolean) {
        fragmentBinding.emptyState.searchEdit.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search, 0, if (searchMode) R.drawable.ic_close else 0, 0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BindingInflater.inflateBinding(
            contextWrapper, R.layout.fragment_new_chat, null, false, "inflate(...)"
        ) as ListScreenBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.shimmerList.layoutManager = LinearLayoutManager(contextWrapper)
        fragmentBinding.shimmerList.adapter = ChatContactsAdapter(
            requireContext(), userList,
            AttendeeSelectHandler(this), NextPageHandler(this), ConversationAttendeeDialogOpener(this)
        )
        fragmentBinding.shimmerList.setDemoLayoutReference(R.layout.item_new_chat_contact_list_shimmer)
        fragmentBinding.shimmerList.showShimmerAdapter()
        viewModel.usersResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        setSearchMode(false)
        fragmentBinding.emptyState.searchEdit.addTextChangedListener(ChatSearchWatcher(this))
        loadUsers()
    }
}
