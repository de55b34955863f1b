package app.bookmarks

import android.content.Intent
import androidx.lifecycle.Observer
import app.model.Label
import app.response.BaseBindingActivity
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus

/**
 * The saved reply of [LanguageTimezoneFragment]'s submit: applies the language and time zone,
 * reconnects the socket and restarts the main screen under them. (The shrunk build had merged
 * this observer into app.feeds2.ResponseDispatcher as its kind 16; it stands apart so that the
 * section does not wait for the screens of the other kinds.)
 */
class LanguageTimezoneSavedObserver(private val frag: LanguageTimezoneFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (frag.requireActivity() as BaseBindingActivity<*>).showMessage(
            frag.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false
        )
        // The new locale is applied before MainActivity restarts below, so the restarted
        // screens pick it up.
        AppUtils.setLocale(frag.requireContext(), frag.selectedLanguage)
        // The old timezone is read before saveTimezone overwrites it, so the comparison
        // below can detect a change.
        val savedTimezone = AppUtils.getSavedTimezone(frag.requireContext())
        AppUtils.saveTimezone(
            frag.requireContext(), frag.selectedTimezone?.name, frag.selectedTimezone?.description
        )
        val activity = frag.requireActivity()
        // If the host is not a BaseBindingActivity, the socket is not reconnected, the
        // button keeps loading, and there is no restart.
        if (activity is BaseBindingActivity<*>) {
            activity.reconnectSocket(
                frag.requireContext(),
                SecurePrefs.instance?.getString("AccessToken", ""),
                EventConfig.getEventId(),
                true,
                LanguageTimezoneFragment::class.java.simpleName
            )
            frag.setButtonLoading(frag.binding.submitButton, false)
            if (savedTimezone != frag.selectedTimezone?.name) {
                System.out.print("Change timezone = ${frag.selectedTimezone?.name}")
                // The event is posted only when the timezone actually changed, and it is
                // posted before this activity finishes.
                EventBus.getDefault().post(Label("CHANGE_IN_TIMEZONE_FORMAT", true))
            }
            // MainActivity is restarted without an animation and the current activity is
            // finished, which rebuilds the screens under the new locale.
            frag.requireActivity()
                .startActivity(
                    Intent(frag.requireContext(), MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
            frag.requireActivity().finish()
        }
    }
}
