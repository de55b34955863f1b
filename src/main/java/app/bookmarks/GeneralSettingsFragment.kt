/*
 * Shows the general settings tab and saves its three push switches. When the view is created, it
 * hides the change-password row if the secure prefs flag RESTRICT_LOGIN is true, wires the click
 * handlers and registers observers on the view model's results. Only then does it request the
 * current general settings. onClick routes each click by view id: rows open the change-password or
 * blocked-users screens, the support or privacy links, or a delete-data confirmation. Any push
 * switch sends all three switch states at once.
 */
package app.bookmarks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.databinding.SettingsBinding3
import app.dialog.YesNoBottomSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import contest.ui.ResponseObserver
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import app.feeds2.ResponseDispatcher

@AndroidEntryPoint
class GeneralSettingsFragment: HiltFragmentJ(), View.OnClickListener {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SettingsBinding3

    val viewModel: ProfileSectionsViewModel by viewModels()

    /**
     * Both URLs start empty. A click on the matching details row opens a custom tab only while the
     * value is non-empty.
     */
    var privacyUrl: String = ""
    var supportUrl: String = ""
    private val mode = 1

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and attachToRoot false, so the root gets no layout params from
        // the container. onViewCreated and onClick rely on this binding being set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings_general_tab, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInstance may return null; a null helper or a missing flag leaves the change-password
        // row visible.
        val secureHelper = SecurePrefs.getInstance(requireContext())
        if (secureHelper?.getBoolean("RESTRICT_LOGIN", false) == true) {
            binding.tvSettingsTwo.visibility = View.GONE
        }

        binding.tvSettingsTwo.setOnClickListener(this)
        binding.tvAccountInfo.setOnClickListener(this)

        viewModel.webSettingsLoaded.observe(viewLifecycleOwner) { }

        viewModel.webSettingsSaved.observe(viewLifecycleOwner, GeneralSettingsSavedObserver(this))

        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))

        // These observers are registered before the settings request below, so its result reaches
        // them.
        viewModel.deleteResult.observe(viewLifecycleOwner, ResponseDispatcher(this))

        // Fetch general settings
        viewModel.getGeneralSettings(Request<Any>())

        binding.tvSetting.setOnClickListener(this)
        binding.txtNotificationDetails.setOnClickListener(this)
        binding.txtSettingDetails.setOnClickListener(this)
        binding.switchPushNotify.setOnClickListener(this)
        binding.switchPushNotifyThree.setOnClickListener(this)
        binding.switchPushNotifyTwo.setOnClickListener(this)
        binding.txtAccountInfoDetails.setOnClickListener(this)
    }

    private fun saveSettings() {
        // Builds a WebSettings from 25 positional arguments, of which only three are set: position
        // 5 takes switchPushNotifyThree, 12 takes switchPushNotify and 18 takes
        // switchPushNotifyTwo. Every other field is null. The meaning of each position comes from
        // WebSettings' parameter order, so reordering that class changes what is saved.
        viewModel.updateGeneralSettings(Request(Payload(WebSettings(null,
            null, null, null,
                binding.switchPushNotifyThree.isChecked,
                null, null, null,
                null, null, null,
                binding.switchPushNotify.isChecked,
                null, null, null, null, null,
                binding.switchPushNotifyTwo.isChecked,
                null, null, null, null, null,
                null, null))))
    }

    override fun onClick(v: View?) {
        // A null view gives a null id and falls into the else branch.
        when(v?.id) {
            binding.tvSettingsTwo.id -> {
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
            }
            binding.tvAccountInfo.id -> {
                val bundle: Bundle?
                val defaultEvents: JSONObject?

                defaultEvents = JSONObject().put("source", "settings")
                bundle = Bundle()
                // Logs a "view blocked users" event with source "settings" and an empty bundle
                // before the blocked-users screen opens.
                AnalyticsTracker(9).trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "view blocked users", GeneralSettingsFragment::class.java.simpleName, bundle, defaultEvents)

                startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
            }
            // A switch toggles before its click listener runs, so saveSettings reads the new
            // state. Each tap saves all three switches, not only the one tapped.
            binding.switchPushNotifyThree.id,
            binding.switchPushNotify.id,
            binding.switchPushNotifyTwo.id -> {
                saveSettings()
            }
            binding.txtSettingDetails.id ->
                if (supportUrl.isNotEmpty()) {
                    AppUtils.openCustomTab(requireActivity(), supportUrl)
                }
            binding.txtAccountInfoDetails.id -> {
                val yesNoBottomSheet = YesNoBottomSheet(getString(R.string.DELETE_MY_DATA),
                    getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG),
                    getString(R.string.DELETE),
                    getString(R.string.CANCEL))
                yesNoBottomSheet.show(requireActivity().supportFragmentManager, YesNoBottomSheet.TAG)
                // The positive answer deletes the user's data (SectionsRefreshListener's onFinished).
                yesNoBottomSheet.listener = SectionsRefreshListener(this)
            }
            binding.txtNotificationDetails.id -> {
                if (privacyUrl.isNotEmpty()) {
                    AppUtils.openCustomTab(requireActivity(), privacyUrl)
                }
            }
            else -> {
                // Ignore value
            }
        }
    }
}
