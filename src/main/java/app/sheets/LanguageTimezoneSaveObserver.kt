package app.sheets

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.model.Label
import app.response.BaseBindingActivity
import app.response.fetchStateCall
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.main.MainActivity
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus

/**
 * The reply of [LanguageTimezoneSheet.saveSettings]: stores the time format, language and time
 * zone, closes the sheet and, on one of the app's screens, loads the event's state again and
 * restarts the main screen under the new settings. (The shrunk build had merged this observer
 * into ResponseObserver2 as its kind 14; it stands apart so that the sheet, which the screens'
 * base opens, does not wait for the screens of the other kinds.)
 */
class LanguageTimezoneSaveObserver(private val sheet: LanguageTimezoneSheet) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val settings = obj as WebSettings?
        val baseActivity = sheet.requireActivity() as BaseBindingActivity<*>
        baseActivity.showMessage(sheet.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false)
        val context = sheet.requireContext()
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        SecurePrefs.instance?.let {
            // The 24-hour setting is stored per event, for example "IS_24_HOUR_FORMAT_42"
            // for event 42.
            val key = "IS_24_HOUR_FORMAT_" + EventConfig.eventId
            it.putBoolean(key, sheet.layoutBottomSheetBinding.notifySwitch.isChecked)
        }
        // The old timezone is read before the new one is saved, so the comparison below
        // can tell whether it changed.
        val savedTimezone = AppUtils.getSavedTimezone(sheet.requireContext())
        // With isSkipClicked set, the language and timezone are not saved. The 24-hour
        // setting above is still written.
        if (!sheet.isSkipClicked) {
            AppUtils.saveLanguage(sheet.requireContext(), sheet.selectedLanguage)
            AppUtils.saveTimezone(sheet.requireContext(), sheet.selectedTimezone?.name, sheet.selectedTimezone?.description)
        }
        // The sheet closes once the settings are saved.
        sheet.bottomSheet.dismiss()
        val hostActivity = sheet.requireActivity()
        // The settings refresh, the timezone broadcast and the restart into MainActivity
        // happen only when the host is a BaseBindingActivity. Other hosts just get the
        // sheet closed.
        if (hostActivity is BaseBindingActivity<*>) {
            hostActivity.fetchStateCall(
                sheet.requireContext(),
                NetworkUtils.isNetworkConnected(sheet.requireContext()),
                EventConfig.eventId,
                true,
                "HomeFragment"
            )
            // The change event is posted only when the saved timezone name differs from
            // the selected one.
            if (savedTimezone != sheet.selectedTimezone?.name) {
                print("Change timezone = " + sheet.selectedTimezone?.name)
                EventBus.getDefault().post(Label("CHANGE_IN_TIMEZONE_FORMAT", true))
            }
            sheet.requireActivity().startActivity(Intent(sheet.requireContext(), MainActivity::class.java).addFlags(65536))
            sheet.requireActivity().finish()
        }
    }
}
