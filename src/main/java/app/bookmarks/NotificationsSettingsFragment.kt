/*
 * Shows the notification settings tab as two collapsible sections. Each section has a group
 * switch, a set of checkboxes and a save button. A group switch and its checkboxes are kept
 * opposite: turning the switch on clears its checkboxes, turning it off checks them all, and any
 * checkbox click recomputes both switches. A save click puts its button into the loading state and
 * sends that section's states through updateWebSettings, passing the button along. Results go to
 * the observers registered in onViewCreated, which runs before the settings are requested.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.NotificationPreferencesBinding
import app.util2.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import contest.ui.ResponseObserver
import dagger.hilt.android.AndroidEntryPoint
import app.feeds2.ResponseDispatcher

@AndroidEntryPoint
class NotificationsSettingsFragment: HiltFragmentK(), View.OnClickListener {

    lateinit var binding: NotificationPreferencesBinding

    /**
     * Scoped to this fragment, so the observers and the requests share one view model instance.
     */
    private val viewModel: ProfileSectionsViewModel by viewModels()

    companion object {
        const val defaultState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and attachToRoot false; every handler below reads views through
        // this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings_notifications_tab, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)

        viewModel.webSettingsResult.observe(viewLifecycleOwner, NotificationSettingsSavedObserver(this))

        viewModel.webSettingsResponse.observe(viewLifecycleOwner, ResponseObserver(this))

        viewModel.error.observe(viewLifecycleOwner, ResponseDispatcher(this))

        // Fetch notification settings
        viewModel.getNotificationSettings(Request<Any>())

        // The first group is switchSound with eight checkboxes (push, email, Q&A, networking,
        // session, poll, reminder, survey). The second is switchVibrate with three (SMS, event,
        // chat).
        binding.switchSound.setOnClickListener(this)
        binding.checkPushEnabled.setOnClickListener(this)
        binding.checkEmailEnabled.setOnClickListener(this)
        binding.checkQnaAlerts.setOnClickListener(this)
        binding.checkNetworkingAlerts.setOnClickListener(this)
        binding.checkSessionAlerts.setOnClickListener(this)
        binding.checkPollAlerts.setOnClickListener(this)
        binding.checkReminderAlerts.setOnClickListener(this)
        binding.checkSurveyAlerts.setOnClickListener(this)
        binding.switchVibrate.setOnClickListener(this)
        binding.checkSmsEnabled.setOnClickListener(this)
        binding.checkEventAlerts.setOnClickListener(this)
        binding.checkChatAlerts.setOnClickListener(this)

        binding.progressButtonSecondary.setOnClickListener(this)
        binding.progressButtonPrimary.setOnClickListener(this)

        // The buttons start in the enabled style; setButtonLoading switches them to the other
        // style while they are loading.
        AppUtils.styleProgressButton(requireContext(), binding.progressButtonSecondary, true)
        AppUtils.styleProgressButton(requireContext(), binding.progressButtonPrimary, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A section that is VISIBLE collapses to GONE and gets the add icon. Any other
            // visibility expands to VISIBLE and gets the close icon. The first state comes from
            // the layout.
            binding.titleText.id -> {
                val expandViewVisibility: Int
                if (binding.linearSectionOne.visibility == View.VISIBLE) {
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0)
                    expandViewVisibility = View.GONE
                } else {
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                    expandViewVisibility = View.VISIBLE
                }

                binding.linearSectionOne.visibility = expandViewVisibility
            }
            binding.subtitleText.id -> {
                val expandViewVisibility: Int
                if (binding.linearSectionTwo.visibility == View.VISIBLE) {
                    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0)
                    expandViewVisibility = View.GONE
                } else {
                    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                    expandViewVisibility = View.VISIBLE
                }

                binding.linearSectionTwo.visibility = expandViewVisibility
            }
            binding.switchSound.id -> {
                // The switch has already toggled, so turning it on clears all eight checkboxes and
                // turning it off checks them all. Setting isChecked in code fires no click, so
                // updateSwitchStates is not re-entered.
                binding.checkPushEnabled.isChecked = !binding.switchSound.isChecked
                binding.checkEmailEnabled.isChecked = !binding.switchSound.isChecked
                binding.checkQnaAlerts.isChecked = !binding.switchSound.isChecked
                binding.checkNetworkingAlerts.isChecked = !binding.switchSound.isChecked
                binding.checkSessionAlerts.isChecked = !binding.switchSound.isChecked
                binding.checkPollAlerts.isChecked = !binding.switchSound.isChecked
                binding.checkReminderAlerts.isChecked = !binding.switchSound.isChecked
                binding.checkSurveyAlerts.isChecked = !binding.switchSound.isChecked
            }
            binding.switchVibrate.id -> {
                // Same rule for the second group: the three checkboxes take the inverse of
                // switchVibrate.
                binding.checkSmsEnabled.isChecked = !binding.switchVibrate.isChecked
                binding.checkEventAlerts.isChecked = !binding.switchVibrate.isChecked
                binding.checkChatAlerts.isChecked = !binding.switchVibrate.isChecked
            }
            binding.checkPushEnabled.id,
            binding.checkEmailEnabled.id,
            binding.checkQnaAlerts.id,
            binding.checkNetworkingAlerts.id,
            binding.checkSessionAlerts.id,
            binding.checkPollAlerts.id,
            binding.checkReminderAlerts.id,
            binding.checkSurveyAlerts.id,
            binding.checkSmsEnabled.id,
            binding.checkEventAlerts.id,
            binding.checkChatAlerts.id -> {
                // Any checkbox click recomputes both group switches, whichever section it belongs
                // to.
                updateSwitchStates()
            }
            binding.progressButtonSecondary.id -> {
                // Each button takes a different fixed string in position 7: "DESKTOP" here and
                // "EMAIL" for the other button. Both fill positions 1, 8, 16 and 19. This button
                // also fills 3, 6, 9, 11 and 14, and every field left unset is null.
                setButtonLoading(binding.progressButtonSecondary, true)
                // Save mobile notification settings
                viewModel.updateWebSettings(binding.progressButtonSecondary, Request(Payload(WebSettings(
                    binding.checkSessionAlerts.isChecked,
                    null, binding.checkPushEnabled.isChecked, null, null, binding.checkReminderAlerts.isChecked,
                    "DESKTOP", binding.checkPollAlerts.isChecked, binding.checkNetworkingAlerts.isChecked, null,
                    binding.checkQnaAlerts.isChecked,
                    null, null, binding.checkEmailEnabled.isChecked, null, binding.switchSound.isChecked, null, null, binding.checkSurveyAlerts.isChecked,
                    null, null, null, null, null, null))))
            }
            binding.progressButtonPrimary.id -> {
                // Positions here: 1 SMS, 7 "EMAIL", 8 chat, 16 switchVibrate and 19 event; the
                // other 20 are null.
                setButtonLoading(binding.progressButtonPrimary, true)
                // Save email notification settings
                viewModel.updateWebSettings(binding.progressButtonPrimary, Request(Payload(WebSettings(
                    binding.checkSmsEnabled.isChecked,
                    null, null, null, null, null, "EMAIL", binding.checkChatAlerts.isChecked, null, null,
                    null, null, null, null, null, binding.switchVibrate.isChecked,
                    null, null, binding.checkEventAlerts.isChecked, null, null, null, null, null, null))))
            }
            else -> { }
        }
    }

    /**
     * A null button is ignored. Loading disables the button, shows its progress and applies the
     * style with false; not loading re-enables it with the style onViewCreated applies. This
     * method is public and takes a nullable button, so either button can be reset by passing
     * false.
     */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        if (button == null) return
        button.isEnabled = !isLoading
        button.setLoading(isLoading)
        if (isLoading) {
            AppUtils.styleProgressButton(requireContext(), button, false)
        } else {
            AppUtils.styleProgressButton(requireContext(), button, true)
        }
    }

    // Each group switch is checked only when none of the options in its group is checked
    private fun updateSwitchStates() {
        // Example: if only checkQnaAlerts is checked, switchSound is false. When that box is
        // unchecked, all eight are false and switchSound becomes true.
        binding.switchSound.isChecked = (!binding.checkPushEnabled.isChecked &&
                !binding.checkEmailEnabled.isChecked &&
                !binding.checkQnaAlerts.isChecked &&
                !binding.checkNetworkingAlerts.isChecked &&
                !binding.checkSessionAlerts.isChecked &&
                !binding.checkPollAlerts.isChecked &&
                !binding.checkReminderAlerts.isChecked &&
                !binding.checkSurveyAlerts.isChecked)

        binding.switchVibrate.isChecked = (!binding.checkSmsEnabled.isChecked &&
                !binding.checkEventAlerts.isChecked &&
                !binding.checkChatAlerts.isChecked)
    }
}
