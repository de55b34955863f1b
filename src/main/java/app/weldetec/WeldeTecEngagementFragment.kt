/*
 * Lets an exhibitor switch five engagement options (live chat, Q&A, Q&A moderation, live polls,
 * anonymous Q&A) and sends each change through the view model. When the fragment's menu becomes
 * visible, a main-thread coroutine waits briefly, asks the view model to load analytics with the
 * current connectivity, and attaches view-scoped observers for results and errors. Each recognised
 * click copies one control's checked state into its integer flag, then saveEngagementSettings
 * sends all five flags with the stored PartnerId. onCreateView must run before any click, since it
 * sets binding and contextToPass.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SettingsBinding2
import app.util2.SecurePrefs
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.ThemeColors
import app.feeds2.ResponseDispatcher

class WeldeTecEngagementFragment : ModuleInjectedFragment(),
    View.OnClickListener {
    private lateinit var contextToPass: Context

    private val viewModel: WeldeTecViewModel by viewModels()

    /**
     * Each flag holds 1 for on and 0 for off, and every save sends all five, so a flag untouched
     * since creation goes out as INITIAL_VALUE.
     */
    var liveChat = INITIAL_VALUE
    var QnA = INITIAL_VALUE
    var QnA_moderation = INITIAL_VALUE
    var livePolls = INITIAL_VALUE
    var QnA_anonymous = INITIAL_VALUE

    private var isChartObserved = false
    private var isStatsObserved = false


    private suspend fun doExhibitorGetDataCall() {
        // The fragment may detach or lose its view during the delay, and viewLifecycleOwner and
        // requireContext both throw in that state, so the call stops early instead.
        delay(200L)
        if (!isAdded || view == null) return
        viewModel.loadAnalytics(NetworkUtils.isNetworkConnected(requireContext()))
        // The flags keep each observer attached once per view, so repeat visibility does not
        // stack duplicate observers on the same view lifecycle.
        if (!isChartObserved) {
            isChartObserved = true
            viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
        }
        if (!isStatsObserved) {
            isStatsObserved = true
            viewModel.errorResponse.observe(viewLifecycleOwner, ExhibitorCentralErrorObserver(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both flags lets the next data call attach fresh observers to the new view's
        // lifecycle owner.
        isChartObserved = false
        isStatsObserved = false
    }

    /**
     * Not reset in onDestroyView, because the save observers are bound to the fragment itself.
     */
    private var isSaveObserved = false

    var exhibitorResponse = ExhibitorResponse()

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Runs on Dispatchers.Main because LiveData.observe and view access must happen on the
            // main thread.
            GlobalScope.launch(Dispatchers.Main) {
                doExhibitorGetDataCall()
            }
        }
    }

    private fun saveEngagementSettings() {
        // These observers are added on the first save and bound to the fragment, not its view, so
        // the pair lives until the fragment is destroyed.
        if (!isSaveObserved) {
            isSaveObserved = true
            viewModel.exhibitorObjectResponse4.observe(this, ToastObserver(this,0))
            viewModel.errorResponse.observe(this, ToastObserver(this,1))
        }
        val exhibitorEngagementSaveRequest =
            ExhibitorEngagementSaveRequest()
        // The safe call and the ?: 0 fallback make the exhibitor id 0 when SecurePrefs.getInstance
        // returns null.
        exhibitorEngagementSaveRequest.exhibitorId =
            (SecurePrefs.getInstance(contextToPass)?.getInt("PartnerId",0))?:0
        exhibitorEngagementSaveRequest.liveChat = liveChat
        exhibitorEngagementSaveRequest.qna = QnA
        exhibitorEngagementSaveRequest.qnaModeration = QnA_moderation
        exhibitorEngagementSaveRequest.livePolls = livePolls
        exhibitorEngagementSaveRequest.qnaAnonymous = QnA_anonymous
        // The request is nested as Request(Payload(body)) before it is handed to shareEngagement.
        val payload = Payload(exhibitorEngagementSaveRequest)
        val request = Request(payload)
        viewModel.shareEngagement(request)
    }

    lateinit var activityToPass: Activity

    internal lateinit var binding: SettingsBinding2

    private fun getBinding(): SettingsBinding2 {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated from componentContext with a null root, so container is not used
        // here and the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_exhibitor_central_engagement,
            null,
            false
        )

        activityToPass = requireActivity()
        // Kept for saveEngagementSettings, which reads the PartnerId from SecurePrefs through this
        // context.
        contextToPass = requireContext()
        getBinding().firstSwitch.setOnClickListener(this)
        getBinding().thirdSwitch.setOnClickListener(this)
        getBinding().emailCheckBox.setOnClickListener(this)
        getBinding().notifyCheckBox.setOnClickListener(this)
        getBinding().secondSwitch.setOnClickListener(this)

        getBinding().optionsLayout.background = a0_2.a(
            ThemeColors.resolveColor(requireContext(),getString(R.string.ACCENT_COLOR),30),
            contextToPass.resources.getDimension(R.dimen._10sdp),
            2,
            ThemeColors.resolveColor(requireContext(),getString(R.string.ACCENT_COLOR)),
            0
        )

        return getBinding().root
    }

    override fun onClick(v: View?) {
        // The id is read with !!, so a null view throws, and an id not listed below changes no
        // flag and sends nothing.
        when (v!!.id) {

            R.id.checkboxAllowAnonymous -> {
                // Each branch reads the checked state after the click has toggled it, so the flag
                // is 1 exactly when the control is now on.
                QnA_anonymous = if (getBinding().notifyCheckBox.isChecked) 1 else 0
                saveEngagementSettings()
            }

            R.id.checkboxModerateTheQnA -> {
                QnA_moderation = if (getBinding().emailCheckBox.isChecked) 1 else 0
                saveEngagementSettings()
            }

            R.id.switchLiveChat -> {
                liveChat = if (getBinding().firstSwitch.isChecked) 1 else 0
                saveEngagementSettings()
            }

            R.id.switchLivePoll -> {
                livePolls = if (getBinding().secondSwitch.isChecked) 1 else 0
                saveEngagementSettings()
            }

            R.id.switchQnA -> {
                // Turning Q&A off hides both sub-option layouts but leaves QnA_moderation and
                // QnA_anonymous unchanged, so with moderation at 1 the save sends qna 0 and
                // qnaModeration 1.
                if (getBinding().thirdSwitch.isChecked) {
                    QnA = 1
                    getBinding().rightLayout.visibility = View.VISIBLE
                    getBinding().leftLayout.visibility = View.VISIBLE
                } else {
                    QnA = INITIAL_VALUE
                    getBinding().rightLayout.visibility = View.GONE
                    getBinding().leftLayout.visibility = View.GONE
                }
                saveEngagementSettings()
            }
        }
    }

    companion object {
        /**
         * Zero is both the starting value of every flag and the off value sent to the server.
         */
        const val INITIAL_VALUE = 0
    }
}
