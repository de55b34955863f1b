/*
 * Shows the attendees of one agenda item as a paged list that can be filtered by name and that
 * grows live when the socket reports a join. onViewCreated reads the agenda id and tab name from
 * the arguments, resets paging and the list, then calls loadAttendees for the first page.
 * Scrolling to the bottom loads again while relGifBorder is visible. Server responses arrive
 * through observers that loadAttendees registers once per view, and EventBus delivers socket
 * broadcasts between onStart and onStop. listVM is the shared list: socket joins insert at its
 * head, and the text filter shows a filtered copy of it in a separate adapter.
 */
package app.lounge

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.ProfilePictures
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import app.adapters.AttendeeAdapter
import app.databinding.LoungeChatParticipateBinding
import eventconfig.EventConfig
import app.response.ResponseObserver
import app.response.ResponseObserver2
import app.session.BroadcastEvent
import app.session.SocketResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The name that the merged app.response.ResponseObserver2 gives this list (its attendee page case, 26).
 */
typealias AttendeeFragment = ChatParticipantsFragment

class ChatParticipantsFragment : HiltFragmentL() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws, as does
     * onPause clearing the search box.
     */
    lateinit var binding: LoungeChatParticipateBinding

    private val viewModel by viewModels<AttendeeViewModel>()

    /**
     * Guards the one-time observer registration in loadAttendees; the first load sets it to true,
     * and it is set back to false when a view is created or destroyed.
     */
    private var observersDisposed = false

    /**
     * While true, reaching the bottom of the scroll view starts no further load; the scroll
     * listener only ever sets it to true.
     */
    var isPagination = false
    private var agendaID: String = ""
    /**
     * currentPage is the page sent with each request, and a bottom scroll copies nextPage into it
     * first; onViewCreated resets both to 1 for each new view.
     */
    var nextPage = 1
    var currentPage = 1
    var totalPages = 1
    var isLastPage = false
    private var tabName: String = ""
    /**
     * The socket handler builds it over listVM itself if it is still null, so later inserts into
     * listVM only need notifyItemInserted.
     */
    var attendeeAdapter: AttendeeAdapter? = null

    /**
     * Full unfiltered list; filterList reads it without changing it, and a socket join inserts at
     * index 0.
     */
    var listVM = ArrayList<Attendees>()


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )

        // A new view has no LiveData observers from the old one, so the flag is cleared to let
        // loadAttendees register them again.
        observersDisposed = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's disposables together with the view.
        viewModel.disposables.clear()

        observersDisposed = false

    }

    override fun onPause() {
        super.onPause()
        // Emptying the search box fires the TextWatcher, so a non-empty list is filtered again
        // with an empty query, which every name contains.
        binding.lyDesc.setText("")
    }


    override fun onStop() {
        super.onStop()
        // Paired with onStart, so socket events are handled only while the fragment is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so it can touch views and listVM directly. A broadcast is used only
     * if its to field matches this session's key, its data.section is attendee and its
     * payload.action is join, both compared ignoring case. The tab is then highlighted and the
     * user is added at the top unless already listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(liveSessionEvent: BroadcastEvent?) {
        if (liveSessionEvent?.data != null) {
            println("Socket response in chat screen = ${liveSessionEvent.data}")
            val socketResponse =
                Gson().fromJson(
                    liveSessionEvent?.data.toString(),
                    SocketResponse::class.java
                )
            if (socketResponse != null) {
                var matchingEntry: Attendees? = null

                // Example: event id 12 and agendaID 345 give session_12_345.
                val sessionKey = StringBuilder()
                    .append("session_")
                    .append(EventConfig.getEventId())
                    .append("_")
                    .append(agendaID).toString()

                if (socketResponse.to?.isNotEmpty() == true && (socketResponse.to == sessionKey)) {
                    //Checking if we need to show the message sent by socket
                    var showData = false

                    val data = socketResponse.data
                    // section and action default to empty, so missing fields fail the checks below
                    // instead of throwing.
                    var section = ""
                    if (data != null) {
                        if (data.section?.isNotEmpty() == true) {
                            section = data.section
                        }
                    }

                    val payload = data?.payload
                    var action = ""
                    if (payload != null) {
                        if (payload.action?.isNotEmpty() == true) {
                            action = payload.action
                        }
                    }


                    if (section.isNotEmpty() && section.equals(
                            "attendee",
                            true
                        ) && action.equals("join", true)
                    ) {
                        showData = true
                    }

                    if (showData) {
                        // The tab is highlighted only when the host activity is a
                        // SessionDetailActivity.
                        if (requireActivity() is SessionDetailActivity) {
                            (requireActivity() as SessionDetailActivity).highlightTab(
                                tabName
                            )
                        }

                        val chat = payload?.data
                        if (chat != null) {

                            val userImageURLs = ProfilePictures(
                                chat.profilePictures?.orignal ?: "",
                                chat.profilePictures?.thumb ?: ""
                            )

                            // singleOrNull gives null when no entry has this userId and also when
                            // more than one does; only a null result leads to an insert.
                            if (listVM.isNotEmpty()) {
                                try {
                                    matchingEntry = listVM.singleOrNull {
                                        it.userId == chat.userId
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            if (matchingEntry == null) {
                                val id = chat.userId.toString()
                                val objectId = chat.objectId.toString()
                                // A missing first or last name counts as empty in the display name.
                                val modulName = (chat.firstName ?: "") + " " + (chat.lastName ?: "")
                                // Null or empty names are passed on as empty strings; for
                                // firstName Sam and no last name, modulName is "Sam " with a
                                // trailing space.
                                var firstName = chat.firstName
                                var lastName = chat.lastName
                                var organizerId = chat.organiser_id

                                if (firstName.isNullOrEmpty()) {
                                    firstName = ""
                                }

                                if (lastName.isNullOrEmpty()) {
                                    lastName = ""
                                }

                                // Null or empty designation, organisation and userType become
                                // empty strings, and organisation fills two consecutive arguments.
                                val attendee = Attendees(
                                    id,
                                    objectId,
                                    userImageURLs,
                                    modulName,
                                    firstName,
                                    lastName,
                                    emptyList(),
                                    organizerId,
                                    EventConfig.getEventId(),
                                    0,
                                    if (chat.designation.isNullOrEmpty()) "" else chat.designation,
                                    if (chat.organisation.isNullOrEmpty()) "" else chat.organisation,
                                    if (chat.organisation.isNullOrEmpty()) "" else chat.organisation,
                                    false,
                                    if (chat.userType.isNullOrEmpty()) "" else chat.userType,
                                    id
                                )

                                // Index 0 puts the newest joiner first in the list.
                                listVM.add(0, attendee)
                                if (attendeeAdapter != null) {
                                    attendeeAdapter!!.notifyItemInserted(0)
                                } else {
                                    attendeeAdapter = AttendeeAdapter(
                                        listVM,
                                        requireActivity(),
                                        requireContext(),
                                        this::class.java.simpleName,
                                        NoOpStateListener2()
                                    )
                                    binding.shimmerLayout1.setAdapter(attendeeAdapter)
                                }
                            }


                        }

                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentPage = 1
        nextPage = 1
        listVM = ArrayList()
        listVM.clear()

        // Both arguments are optional; without AgendaId, loadAttendees returns before sending any
        // request.
        arguments?.let { bundle ->
            if (bundle.containsKey("AgendaId") && bundle.get("AgendaId") != null) {
                agendaID = bundle.getString("AgendaId", "")
            }
            if (bundle.containsKey("TABNAME") && bundle.get("TABNAME") != null) {
                tabName = bundle.getString("TABNAME", "")
            }
        }


        val orientation = resources.configuration.orientation

        val layoutManager =
            LinearLayoutManager(requireContext())

        binding.shimmerLayout1.setLayoutManager(layoutManager)

        // Both empty-state views start hidden; filterList shows whiteTriaryWithShadow only when no
        // name matches.
        binding.whiteTriaryBgLarge.visibility = View.GONE
        binding.whiteTriaryWithShadow.visibility = View.GONE

        binding.shimmerLayout1.visibility = View.VISIBLE

        binding.shimmerLayout1.r0()

        // The first load sends an empty search; typed text filters the loaded list locally
        // instead.
        loadAttendees("")


        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // diff is the bottom of the last child minus the visible bottom edge, so 0 means
                // scrolled exactly to the end. Example: child bottom 2400, view height 800 and
                // scrollY 1600 give 0.
                if (v?.getChildAt(v?.getChildCount()?.minus(1)!!) != null) {
                    val diff = v.getChildAt(v?.getChildCount()?.minus(1)!!).bottom - (v.height + scrollY)
                    if (diff == 0) {
                        //Checking for possibility of more attendees.
                        if (!isPagination) {
                            isPagination = true
                            // isPagination is set even when relGifBorder is hidden, in which case
                            // no load starts.
                            if (binding.relGifBorder.isVisible) {
                                currentPage = nextPage
                                loadAttendees("")
                            }
                        }
                    }
                }

            }

        })
        binding.lyDesc.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                 }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Typing is ignored while listVM is empty.
                if (listVM.isNotEmpty()) {

                    filterList(p0.toString());
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

    }

    /**
     * Matches q anywhere in each userName, ignoring case, and shows the matches in a new adapter
     * while listVM and attendeeAdapter stay unchanged. Example: q "an" matches "Sam Hansen" and
     * "ANNA". With no match, the list is hidden and whiteTriaryWithShadow is shown.
     */
    private fun filterList(q: String) {


        val sessionFragLayoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.shimmerLayout1.layoutManager = sessionFragLayoutManager

        binding.whiteTriaryWithShadow.visibility = View.GONE
        var filteredList = listVM

        filteredList = listVM.filter { attendee -> attendee.userName.contains(q, true) } as ArrayList<Attendees>

        if (filteredList.isNotEmpty()) {
            binding.whiteTriaryWithShadow.visibility = View.GONE
            binding.shimmerLayout1.visibility = View.VISIBLE
            val au     = AttendeeAdapter(
                filteredList,
                requireActivity(),
                requireContext(),
                javaClass.simpleName,
                NoOpStateListener2()

            )
            binding.shimmerLayout1.setAdapter(au)
        } else {
            binding.whiteTriaryBgLarge.visibility = View.GONE
            binding.shimmerLayout1.visibility = View.GONE
            binding.whiteTriaryWithShadow.visibility = View.GONE
            binding.whiteTriaryWithShadow.visibility = View.VISIBLE
        }

    }

    /**
     * Sends agendaID, currentPage, a page size of 10 and the search text, wrapped as
     * Request(Payload(...)), to the view model. Results reach this fragment through the observers
     * registered on the first call for each view.
     */
    fun loadAttendees(search: String) {
        val attendeeRequest = AttendeeRequest()
        // Nothing is loaded when agendaID is empty or not numeric, e.g. when the "AgendaId"
        // argument was missing.
        attendeeRequest.agendaId = agendaID.toIntOrNull() ?: return
        attendeeRequest.currentPage = currentPage
        attendeeRequest.limit = 10
        attendeeRequest.search = search
        val root = Payload(attendeeRequest)
        val mainRequest = Request(root)


        viewModel.loadAttendees(mainRequest, 1)

        if (!observersDisposed) {
            observersDisposed = true
            // Observers are tied to this view's lifecycle, so each new view registers them once;
            // hence the one-time flag.
            viewModel.attendeeResponse.observe(viewLifecycleOwner, ResponseObserver2(this))
            viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))

        }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
