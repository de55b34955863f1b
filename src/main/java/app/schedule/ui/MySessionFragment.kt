/*
 * Shows the user's own agenda items with pull-to-refresh and scroll listeners, and reloads them
 * when display-format events arrive. Each load builds a request from the current page and the
 * stored time zone, then hands it to the view model. Results and errors come back through
 * observers that are registered once per view. The fields page, pageIndex, loadingMore and
 * refreshing hold the paging state, and both onViewCreated and the time zone event reset them
 * before loading from the first page. The fragment is subscribed to the event bus from onStart
 * until onDestroyView.
 */
package app.schedule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import app.ui.inject.RefreshListener
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.viewmodels.mysession.MySessionViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.callback.BooleanCallback
import androidx.core.content.ContextCompat as ColorCompat
import eventconfig.EventConfig
import app.databinding.MyScheduleBinding
import app.handlers.SessionErrorObserver
import app.model.EnabledState
import app.model.Label
import app.touch.NetworkUtils
import org.greenrobot.eventbus.EventBus as EventBusHelper
import app.util2.SecurePrefs
import meetings.schedule.ScheduleAdapter
import app.feeds2.ResponseDispatcher

class MySessionFragment : ChatFragment() {

    var sessions = ArrayList<ScheduleAgendaItem>()
    @JvmField var refreshing: Boolean = false
    @JvmField var loadingMore: Boolean = false
    /**
     * Page number sent in each request; it is set to START_PAGE (0) when the view is created and
     * to 0 on a time zone change.
     */
    @JvmField var page: Int = 0
    var adapter: ScheduleAdapter? = null
    lateinit var fragmentMyScheduleSessionBinding: MyScheduleBinding
    val viewModel: MySessionViewModel by viewModels()
    /**
     * Guards against registering the LiveData observers twice; onCreateView clears it, so each new
     * view, with its own viewLifecycleOwner, gets fresh observers.
     */
    var observing = false
    var totalPages = 0
    var isLastPage = false
    @JvmField var pageIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentMyScheduleSessionBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_my_schedule_session, null, false)


        observing = false

        return fragmentMyScheduleSessionBinding.root
    }

    fun loadSessions() {
        val request = MySessionRequest()
        // Each call asks for ten items of the current page, so after a reset the first ten items
        // are requested.
        request.limit = 10
        request.page = page

        // The time zone name is stored per event under a key ending in the event id; if the
        // preferences or the entry are missing, an empty name is sent.
        request.time_zone = (
            SecurePrefs.getInstance(requireContext())?.getString(
                "TimeZoneName_" + EventConfig.eventId,
                ""
            ) ?: ""
        )
        val payload = Payload(request)
        val mySessionRequest = Request(payload)
        // Loads from the local store when offline, from the server otherwise
        viewModel.fetchSessions(mySessionRequest, NetworkUtils.isNetworkConnected(requireActivity()))
        // The response and error observers are registered only once per view
        if (!observing) {
            observing = true
            // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, which
            // is why the flag must be cleared for every new view.
            viewModel.mySessionResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
            viewModel.mySessionError.observe(viewLifecycleOwner, SessionErrorObserver(this))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the guarded register in onStart, so teardown never unregisters a subscriber that
        // is not registered.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }
    /**
     * Turns a visibility result into an EnabledState event: visible posts enabled = false, not
     * visible posts enabled = true, so listeners are switched off while the reported element is
     * visible.
     */
    class ScrollCallback : BooleanCallback {
        override fun onBooleanResult(visible: Boolean) {

            if (visible) {
                val enabledObj = EnabledState()

                enabledObj.enabled = false
                EventBusHelper.getDefault().post(enabledObj)

            } else if (!visible) {
                val enabledObj = EnabledState()
                enabledObj.enabled = true
                EventBusHelper.getDefault().post(enabledObj)
            }
        }

    }


    /**
     * Runs on the main thread because both branches touch the adapter or start a load. An
     * hour-format change only redraws the rows already held, while a time zone change resets
     * paging and fetches again, since the time zone is part of the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: Label?) {
        if (messageEvent?.name == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (messageEvent?.name == "CHANGE_IN_TIMEZONE_FORMAT") {
            page = 0
            pageIndex=0
            loadingMore = false
            refreshing = false

            loadSessions()
        }

    }
    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart can run again
        // without the view being destroyed.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view always starts at the first page with no load or refresh marked as pending.
        page = START_PAGE
        pageIndex=0
        loadingMore = false
        refreshing = false
        loadSessions()

        fragmentMyScheduleSessionBinding.refreshLayout.setColorSchemeColors(ColorCompat.getColor(requireContext(), R.color.appColor))

        fragmentMyScheduleSessionBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        com.google.common.reflect.c_2.j(fragmentMyScheduleSessionBinding.scrollView, ScrollCallback())
        fragmentMyScheduleSessionBinding.scrollView.setOnScrollChangeListener(MySessionScrollListener(this))


    }

    companion object {
        /**
         * First page number, the same 0 the time zone handler resets to.
         */
        const val START_PAGE: Int = 0
    }

}
