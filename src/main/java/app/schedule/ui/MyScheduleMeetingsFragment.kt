/*
 * Shows the user's scheduled meetings as a paged list with pull-to-refresh, a radio-button filter
 * and an empty state. onViewCreated resets the paging fields and the schedules list, builds the
 * adapter over that list and calls fetchMeetings, which asks MeetingsViewModel for the current
 * page. Responses and errors come back through observers attached once per view. The refresh,
 * filter, scroll and response listeners are each constructed with this fragment. EventBus
 * registration starts in onStart and ends in onDestroyView, and Label events either redraw the
 * rows or reload from the first page.
 */
package app.schedule.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callback.BooleanCallback
import app.callback.DoneCallback
import app.databinding.ScheduleBinding
import app.model.EnabledState
import app.model.Label
import app.response.BaseBindingActivity
import app.search.RadioGroupCheckedListener
import app.touch.NetworkUtils
import app.ui.inject.RefreshListener
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import eventconfig.EventConfig
import meetings.schedule.MeetingScheduleAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.feeds2.ResponseDispatcher
import org.greenrobot.eventbus.EventBus

class MyScheduleMeetingsFragment : BaseMeetingFragment() {
    /**
     * Set in onCreateView, as are activityToPass and contextToPass; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentMyScheduleMeetingsBinding: ScheduleBinding
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context

    val meetingsViewModel by viewModels<MeetingsViewModel>()
    private val interactionViewModel by viewModels<MeetingInteractionViewModel>()
    private val joinViewModel by viewModels<MeetingJoinViewModel>()

    /**
     * Page number starting at 1; fetchMeetings sends it as the request offset, and both
     * onViewCreated and the time zone event reset it to 1.
     */
    @JvmField var page = 1
    var totalPages = 0
    @JvmField var itemCount = 0
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    var adapter: MeetingScheduleAdapter? = null
    @JvmField val schedules: ArrayList<ListSchedule> = ArrayList()

    /**
     * Keeps fetchMeetings from attaching a second pair of observers to the same view lifecycle;
     * reset whenever a view is created or destroyed.
     */
    private var observersAttached = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMyScheduleMeetingsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_my_schedule_meetings, null, false)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        observersAttached = false
        return fragmentMyScheduleMeetingsBinding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging state is reset because the fragment instance can outlive its view, so a recreated
        // view must not continue from the old page or rows.
        page = 1
        itemCount = 0
        schedules.clear()
        isLoading = false
        isLastPage = false
        observersAttached = false

        // The trailing lambda gives the adapter a way to re-run updateEmptyState; the DoneCallback
        // passed here does nothing.
        adapter = MeetingScheduleAdapter(
            schedules, activityToPass, requireContext(), ArrayList<MeetingResponse>(),
            interactionViewModel, joinViewModel, viewLifecycleOwner, object : DoneCallback {
                override fun onDone() {
                }
            }, MyScheduleMeetingsFragment::class.java.simpleName
        ) {
            updateEmptyState()
        }
        fragmentMyScheduleMeetingsBinding.rvShimmer.adapter = adapter

        fetchMeetings()

        fragmentMyScheduleMeetingsBinding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(contextToPass, R.color.appColor))

        fragmentMyScheduleMeetingsBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        // The first option is checked and styled by hand before the group listener is attached, so
        // this selection triggers no RadioGroupCheckedListener; the cast throws if child 0 is not
        // a RadioButton.
        if (fragmentMyScheduleMeetingsBinding.rgFilter.childCount > 0) {
            val firstRadioButton = fragmentMyScheduleMeetingsBinding.rgFilter.getChildAt(0) as RadioButton
            firstRadioButton.let {
                it.isChecked = true
                updateRadioButton(it, true)
                uncheckOtherRadios(fragmentMyScheduleMeetingsBinding.rgFilter, it.id)
            }
        }

        fragmentMyScheduleMeetingsBinding.rgFilter.setOnCheckedChangeListener(RadioGroupCheckedListener(this))

        // The boolean maps inversely onto EnabledState: true posts enabled = false, and false
        // posts enabled = true, to any EventBus subscriber of EnabledState.
        com.google.common.reflect.c_2.j(fragmentMyScheduleMeetingsBinding.scrollView, object : BooleanCallback {
            override fun onBooleanResult(atEnd: Boolean) {
                if (atEnd) {
                    val enabledState = EnabledState().apply { enabled = false }
                    EventBus.getDefault().post(enabledState)
                } else if (!atEnd) {
                    val enabledState = EnabledState().apply { enabled = true }
                    EventBus.getDefault().post(enabledState)
                }
            }

        })

        fragmentMyScheduleMeetingsBinding.scrollView.setOnScrollChangeListener(MyMeetingsScrollListener(this))
    }

    fun fetchMeetings() {
        // Ten items per request, and offset carries the page number itself, so page 3 sends offset
        // 3; isCalenderDisplay is sent as an empty string.
        val meetingRequest = MeetingRequest().apply {
            limit = 10
            offset = page
            isCalenderDisplay = ""
        }
        // The time zone name is stored per event under TimeZoneName_ plus the event id; a missing
        // preferences instance or a null value both fall back to an empty string.
        meetingRequest.time_zone =
            SecurePrefs.getInstance(requireContext())?.getString("TimeZoneName_" + EventConfig.eventId, "") ?: ""
        val payload = Payload(meetingRequest)

        val request: Request<MeetingRequest> = Request(payload)

        meetingsViewModel.loadMeetings(NetworkUtils.isNetworkConnected(activityToPass), request)

        // The response and error observers are attached once per view; the flag is cleared in onDestroyView.
        if (!observersAttached) {
            // Without this flag every page load or reload would add another observer instance to
            // the same LiveData, and each response would be dispatched once per observer.
            observersAttached = true

            meetingsViewModel.meetingsResponse.observe(
                viewLifecycleOwner,
                ResponseDispatcher(this)
            )
            meetingsViewModel.meetingsError.observe(
                viewLifecycleOwner,
                MyMeetingsErrorObserver(this)
            )
        }
    }

    /**
     * Checks or unchecks the button and shows the tick on the right only when selected; the tick
     * is tinted appColor with SRC_ATOP, and the safe call skips empty drawable slots.
     */
    fun updateRadioButton(radioButton: RadioButton, isSelected: Boolean) {
        radioButton.isChecked = isSelected

        if (isSelected) {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_radio_tick, 0
            )

            radioButton.compoundDrawables.forEach { drawable ->
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(contextToPass, R.color.appColor),
                    BlendModeCompat.SRC_ATOP
                )
            }
        } else {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    /**
     * Unstyles every RadioButton except checkedId; children of other view types are ignored.
     */
    fun uncheckOtherRadios(radioGroup: RadioGroup, checkedId: Int) {
        val count = radioGroup.childCount
        for (i in 0 until count) {
            val child = radioGroup.getChildAt(i)
            if (child is RadioButton && child.id != checkedId) {
                updateRadioButton(child, false)
            }
        }
    }

    fun updateEmptyState() {

        if (schedules.size == 0) {

            fragmentMyScheduleMeetingsBinding.scrollView.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.rlProgress.visibility = View.VISIBLE

            // The tab label comes from the host only when it is a BaseBindingActivity; otherwise
            // the title is formatted with an empty string.
            val meetingTabName = if (requireActivity() is BaseBindingActivity<*>) {
                (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS")
            } else ""

            val errorLayout = fragmentMyScheduleMeetingsBinding.emptyState
            val subtitle = getString(R.string.EMPTY_SESSIONS_TITLE, meetingTabName)
            errorLayout.imageView.setImageResource(R.drawable.ic_empty_room)
            errorLayout.titleText.text = subtitle
            errorLayout.subtitleText.text = ""
        } else {
            fragmentMyScheduleMeetingsBinding.rlProgress.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.scrollView.visibility = View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        observersAttached = false
        meetingsViewModel.disposables.clear()
    }

    /**
     * Delivered on the main thread. An hour-format change only redraws existing rows, while a
     * time-zone change resets paging and reloads page 1, so fetchMeetings reads the time zone name
     * again; a null event or other name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label?) {
        if (event?.name == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (event?.name == "CHANGE_IN_TIMEZONE_FORMAT") {
            page = 1
            itemCount = 0
            schedules.clear()
            isLoading = false
            isLastPage = false
            fetchMeetings()
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again, since unregistering happens
        // only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
