/*
 * Shows a searchable, paged list of users in the fragment_new_chat layout and reports the tapped
 * one to a ContactSelectionListener. onCreateView inflates the binding, then onViewCreated wires
 * the list and adapter, the usersResponse observer, a delayed task, the search field and
 * pull-to-refresh. Typed text is debounced, then resets the page and the users list before
 * loadUsers asks UsersViewModel for a page, whose reply arrives through the observer.
 */
package app.dialog

import app.lounge.RefreshListener
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockedusers.ResponseObserver
import app.databinding.ListScreenBinding
import app.lounge.DeferredActionTask
import app.sheets.BindingInflater
import app.ui.inject.DrawableTouchListener
import app.util2.AppUtils
import chat.adapter.ChatContactsAdapter
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.UserList
import com.torritra.models.chat.UsersRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel
import theme.ThemeColors

/**
 * The name that ChatSearchWatcher, NextPageHandler, AttendeeSelectHandler,
 * ConversationAttendeeDialogOpener and the merged ResponseObserver's kind 26 give this screen (the
 * same list on fragment_new_chat; DeferredAction's kind 11 runs its delayed search).
 */
typealias ChatUserSearchFragment = ChatPayload

class ChatPayload : HiltFragmentBaseCompat(), View.OnClickListener {


    private val viewModel: UsersViewModel by viewModels()
    /**
     * Optional; when null, tapping a contact still closes the screen but reports nothing.
     */
    var listener: ContactSelectionListener? = null

    var viewCreated = false
    /**
     * Page sent in the next request; every new search sets it back to INITIAL_PAGE.
     */
    var currentPage = INITIAL_PAGE

    var loadedPages = 0
    var isLoading = false
    var isRefresh = true
    var isFirstLoad = true
    lateinit var fragmentBinding: ListScreenBinding
    /**
     * The adapter is built on this same list object, so clearing it here changes the rows it reads
     * and the position lookup on tap.
     */
    var users = arrayListOf<UserList>()
    var searchQuery = ""

    interface ContactSelectionListener {
        fun onContactSelected(roomId: String, roomName: String, title: String)
    }

    /**
     * Requests one page of up to 10 users matching searchQuery, excluding the logged-in user; the
     * result reaches the screen only through viewModel.usersResponse.
     */
    fun loadUsers() {
        val request = UsersRequest()
        request.currentPage = currentPage
        request.limit = 10
        request.input = searchQuery
        request.isShowLoggedinUser = false
        request.sorting = 1
        viewModel.fetchAllUsers(Request(Payload(request)))
    }

    /**
     * The search icon stays on the left; the close icon appears on the right only for non-blank
     * text, so text of only spaces shows none.
     */
    fun updateClearIcon(showClear: Boolean) {
        fragmentBinding.emptyState.searchEdit.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search, // Left drawable
            0,                    // Top drawable (none)
            if (showClear) R.drawable.ic_close else 0, // Right drawable
            0                     // Bottom drawable (none)
        )
    }

    /**
     * Only a click on a view with id frmCancel navigates back; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.frmCancel -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; fragmentBinding is lateinit, so it must
        // be set here before onViewCreated or updateClearIcon use it.
        fragmentBinding = BindingInflater.inflateBinding(
            contextWrapper,
            R.layout.fragment_new_chat,
            null,
            false,
            "inflate(...)"
        ) as ListScreenBinding

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewCreated = true
            fragmentBinding.contentFrame.setOnClickListener(this)

        val layoutManager = LinearLayoutManager(contextWrapper)
        fragmentBinding.shimmerList.setLayoutManager(layoutManager)
        (fragmentBinding.shimmerList.itemAnimator)?.apply { changeDuration = 0 }

        // The divider color is resolved by ThemeColors from the name held in the
        // PRIMARY_FONT_COLOR string resource.
        fragmentBinding.shimmerList.addItemDecoration(DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL).apply {
            setDrawable(ColorDrawable(ThemeColors.resolveColor(requireContext(),requireContext().getString(R.string.PRIMARY_FONT_COLOR))))
        })

        // On tap the listener gets an empty roomId, the user's Id and first and last name joined
        // by one space, e.g. "A" and "B" give "A B", then the screen closes.
        fragmentBinding.shimmerList.setAdapter(ChatContactsAdapter(
            requireContext(),
            users,
            { position ->
                listener?.onContactSelected("",users[position].user.Id,users[position].user.firstName + " " + users[position].user.lastName)
                requireActivity().onBackPressed()
            },
            NextPageHandler(this),
            { }
        ))

        fragmentBinding.shimmerList.setDemoLayoutReference(R.layout.item_new_chat_contact_list_shimmer)
        fragmentBinding.shimmerList.r0()
        // Observe users
        viewModel.usersResponse.observe(viewLifecycleOwner, ResponseObserver(this))


        // Runs DeferredActionTask once on the main thread, 500 ms after the view is set up.
        android.os.Handler(Looper.getMainLooper()).postDelayed(DeferredActionTask(this), 500)

        AppUtils.setCardBackground(requireContext(), fragmentBinding.emptyState.searchEdit, 0)

        fragmentBinding.emptyState.searchIcon.visibility = View.GONE
        // Cleared before the TextWatcher is added below, so this reset does not start a search.
        fragmentBinding.emptyState.searchEdit.setText("")
        fragmentBinding.emptyState.searchEdit.isFocusable = true
        fragmentBinding.emptyState.searchEdit.hint = getString(R.string.SEARCH_CHAT_CONTACT_HINT)
        fragmentBinding.emptyState.searchEdit.isFocusableInTouchMode = true
        fragmentBinding.emptyState.searchEdit.isEnabled = true
        fragmentBinding.emptyState.searchEdit.isClickable = true

        updateClearIcon(false)
        fragmentBinding.emptyState.searchEdit.addTextChangedListener(object : TextWatcher {
            private var debounceHandler: android.os.Handler? = null
            private var debounceRunnable: Runnable? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change cancels the pending search and schedules a new one 400 ms later; typing
            // "a" then "b" within 400 ms cancels the first, so one search runs with "ab".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon(!s.isNullOrBlank())

                debounceRunnable?.let { debounceHandler?.removeCallbacks(it) }

                debounceRunnable = Runnable {
                    searchQuery = s.toString()
                    currentPage = INITIAL_PAGE
                    users.clear()
                    // The delay can end after the fragment is detached, so the request is sent
                    // only while it is still added.
                    if (isAdded) {
                        loadUsers()
                    }
                }.also {
                    debounceHandler = android.os.Handler(Looper.getMainLooper())
                    debounceHandler?.postDelayed(it, 400)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon(!s.isNullOrBlank())
            }
        })

        fragmentBinding.emptyState.searchEdit.setOnTouchListener(DrawableTouchListener(this))

        fragmentBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }


    companion object {
        /**
         * First page number; requests count pages from 0.
         */
        const val INITIAL_PAGE = 0
    }
}
