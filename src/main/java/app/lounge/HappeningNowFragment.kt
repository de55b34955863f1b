/*
 * Lists the sessions that SessionViewModel returns for a live-agenda request and lets the user
 * refresh them. onViewCreated sets a vertical list layout, calls loadSessions with an empty date
 * and "YES", then wires swipe-to-refresh and a scroll-view callback. loadSessions shows a progress
 * dialog, builds the request and starts the fetch, and HappeningNowSessionsObserver receives the
 * results, bound to the view lifecycle. The observersAttached flag is reset whenever a view is
 * created or the fragment is destroyed, which keeps that observer to one per view.
 */
package app.lounge

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractRefreshListBinding
import app.ui.inject.RefreshListener
import org.greenrobot.eventbus.EventBus as AppEventBus
import app.callback.BooleanCallback
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.session.SessionViewModel
import androidx.core.content.ContextCompat as ColorCompat
import app.model.EnabledState
import app.touch.NetworkUtils
import app.util2.SecurePrefs as SharedPreferenceUtil
import java.util.ArrayList
import java.util.HashMap

class HappeningNowFragment : HiltHappeningNowFragment() {
    private lateinit var fragmentLayoutBinding: AbstractRefreshListBinding
    val viewModel by viewModels<SessionViewModel>()
    private var screenWidth = 0
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var contextToPass: Context
    /**
     * True once the session observer is attached for the current view; resetting it in
     * onCreateView, onViewCreated and onDestroy lets a recreated view attach its own.
     */
    private var observersAttached = false

    @JvmField var isReady = true

    @JvmField var agendaItems = ArrayList<AgendaItemItem>()

    /**
     * Each call shows a progress dialog and starts a new fetch, so repeated calls request the
     * sessions again.
     */
    fun loadSessions(trackDate: String, sendLiveAgenda: String) {
        (requireActivity() as MainActivity).showProgressDialog(
            requireContext()
        )
        val requestModel = SessionRequest()
        requestModel.search = ""
        requestModel.isSendLiveAgenda = sendLiveAgenda
        // The time zone comes from the stored "TimeZoneName_" preference and falls back to an
        // empty string when the preference store or the value is missing.
        requestModel.time_zone = SharedPreferenceUtil.getInstance(
            requireContext()
        )?.getString("TimeZoneName_", "") ?: ""
        requestModel.trackDate = trackDate
        // Each filter list holds one empty string rather than being empty.
        requestModel.trackIds =
            arrayListOf("")
        requestModel.speakerIds =
            arrayListOf("")
        requestModel.customTag =
            arrayListOf("")

        val payloadModel = Payload(requestModel)
        val request = Request(payloadModel)
        viewModel.getSessions(
            NetworkUtils.isNetworkConnected(requireContext()),
            request
        )
        // The session observer is registered only once per view
        if (!observersAttached) {
            observersAttached = true
            viewModel.sessionLiveData.observe(
                viewLifecycleOwner,
                HappeningNowSessionsObserver(this)

            )
        }
        // The error observer, ResponseObserver from app.blockedusers, is added on every call,
        // outside the observersAttached guard.
        viewModel.sessionErrorLiveData.observe(
            viewLifecycleOwner,
            app.blockedusers.ResponseObserver(this)

        )

    }

    fun getLayoutBinding(): AbstractRefreshListBinding {
        return fragmentLayoutBinding
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent and not attached, so the fragment framework attaches the
        // returned root itself.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.session_happening_now_frag_layout,
            null,
 false
        )


        contextToPass = requireContext()
        observersAttached = false
        val bundle = HashMap<String, Any?>()

        isReady = true

        return fragmentLayoutBinding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        observersAttached = false
        // Clears the view model's disposables only when the fragment itself is destroyed, not when
        // just its view is.
        viewModel.disposables.clear()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isReady = true
        observersAttached = false
        // Width comes from the system-wide display metrics, so it is the full screen width in
        // pixels whatever this fragment's window size.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        layoutManager = GridLayoutManager(requireContext(), 1)
        val recyclerView = getLayoutBinding().recyclerView
        recyclerView.layoutManager = layoutManager
        // The grid manager set first is replaced by a vertical, non-reversed linear manager, and
        // that one stays in layoutManager while the list is shown.
        layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.layoutManager = layoutManager
        // Loads with an empty track date and the live-agenda flag "YES" as soon as the view
        // exists.
        loadSessions(
            "",
           "YES"
        )

        getLayoutBinding().swipeRefresh.setColorSchemeColors(
            ColorCompat.getColor(
                contextToPass,
                R.color.appColor
            )
        )
        getLayoutBinding().swipeRefresh.setOnRefreshListener(
            RefreshListener(
                this
            )
        )

        // The scroll view is handed over with a callback that posts an EnabledState on the default
        // EventBus: enabled is false when the callback receives true, and true when it receives
        // false.
        com.google.common.reflect.c_2.j(
            getLayoutBinding().scrollView,
                object : BooleanCallback {
                    override fun onBooleanResult(result: Boolean) {
                        if (result) {
                            AppEventBus.getDefault()
                                .post(
                                    EnabledState()
                                        .apply {
                                            this@apply.enabled = false
                                        }
                                )
                        } else {
                            if (!result) {
                                AppEventBus.getDefault()
                                        .post(
                                            EnabledState()
                                                .apply {
                                                    this@apply.enabled = true
                                                }
                                        )
                            }
                        }
                    }

                }
            )

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
