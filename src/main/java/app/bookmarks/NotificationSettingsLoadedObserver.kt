package app.bookmarks

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.profile.WebSettings

/**
 * The loaded settings of [NotificationsSettingsFragment]: ticks each option from the desktop and
 * e-mail channels, and shows the optional ones the organiser enabled. (The shrunk build had merged
 * this observer into contest.ui.ResponseObserver as its kind 17, written with the layout's view
 * names; here they are the binding's: cbPushFromOrganiser is checkNetworkingAlerts, cbNewPostActivity
 * checkQnaAlerts, the desktop and e-mail switches switchSound and switchVibrate, and so on, as the
 * fragment's save sends them.)
 */
class NotificationSettingsLoadedObserver(private val fragment: NotificationsSettingsFragment) : Observer<WebSettings?> {

    override fun onChanged(settings: WebSettings?) {
        val binding = fragment.binding

        binding.checkNetworkingAlerts.isChecked = settings?.dESKTOP?.pushFromOrganiser ?: true

        binding.checkQnaAlerts.isChecked = settings?.dESKTOP?.newPostActivity ?: true

        binding.switchSound.isChecked = settings?.dESKTOP?.isDisabled ?: false

        binding.switchVibrate.isChecked = settings?.eMAIL?.isDisabled ?: false
        // Each optional checkbox is made visible only when an organiser setting enables
        // that functionality type for the channel; types not listed stay in their prior
        // visibility.
        settings?.organiserSetting?.forEach {
            if (it?.isDesktop == 1) {
                when (it.communityFunctionalityTypeId) {
                    1 -> {
                        binding.checkSurveyAlerts.visibility = View.VISIBLE
                        binding.checkSurveyAlerts.isChecked = settings.dESKTOP?.newProfileView ?: true
                    }
                    2 -> {
                        binding.checkPollAlerts.visibility = View.VISIBLE
                        binding.checkPollAlerts.isChecked = settings.dESKTOP?.newChat ?: true
                    }
                    5-> {
                        binding.checkEmailEnabled.visibility = View.VISIBLE
                        binding.checkEmailEnabled.isChecked = settings.dESKTOP?.newPost ?: true
                    }
                    6-> {
                        binding.checkPushEnabled.visibility = View.VISIBLE
                        binding.checkPushEnabled.isChecked = settings.dESKTOP?.newPoll ?: true
                    }
                    40 -> {
                        binding.checkSessionAlerts.visibility = View.VISIBLE
                        binding.checkSessionAlerts.isChecked = settings.dESKTOP?.newMeeting ?: true
                    }
                    42 -> {
                        binding.checkReminderAlerts.visibility = View.VISIBLE
                        binding.checkReminderAlerts.isChecked = settings.dESKTOP?.scheduleReminder ?: true
                    }
                }
            }

            // Email uses type 4 for meetings, whereas desktop uses 40.
            if (it?.isEmail == 1) {
                when (it.communityFunctionalityTypeId) {
                    1 -> {
                        binding.checkEventAlerts.visibility = View.VISIBLE
                        binding.checkEventAlerts.isChecked = settings.eMAIL?.newProfileView ?: true
                    }
                    2 -> {
                        binding.checkChatAlerts.visibility = View.VISIBLE
                        binding.checkChatAlerts.isChecked = settings.eMAIL?.newChat ?: true
                    }
                    4 -> {
                        binding.checkSmsEnabled.visibility = View.VISIBLE
                        binding.checkSmsEnabled.isChecked = settings.eMAIL?.newMeeting ?: true
                    }
                }
            }
        }
    }
}
