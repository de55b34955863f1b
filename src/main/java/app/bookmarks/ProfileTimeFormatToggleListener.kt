package app.bookmarks

import android.text.TextUtils
import android.widget.CompoundButton
import app.model.Label
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import eventconfig.EventConfig

/**
 * The profile home's 24-hour switch. From app.lounge.TimeFormatToggleListener, the profile-home
 * kind (1): a change the user made is kept under the event's key, posted on the event bus as
 * CHANGE_IN_HR_FORMAT, and saved with the time zone through the sections' view model, whose
 * reply (settingsSaveResult) the fragment observes.
 */
class ProfileTimeFormatToggleListener(private val fragment: ProfileHomeFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (!compoundButton.isPressed) {
            return
        }
        val context = fragment.requireContext()
        SecurePrefs.getInstance(context)?.putBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, isChecked)
        org.greenrobot.eventbus.EventBus.getDefault().post(Label("CHANGE_IN_HR_FORMAT", isChecked))
        val timeZoneId = AppUtils.getTimeZoneId(context)
        val timeZoneOffset = AppUtils.getTimeZoneOffset(context)
        val timeZoneName = AppUtils.getTimeZoneName(context)
        val offset = if (timeZoneOffset.isEmpty() || !TextUtils.isDigitsOnly(timeZoneOffset)) 0 else timeZoneOffset.toInt()
        fragment.profileSectionsViewModel.fetchWebSettings(
            Request(Payload(WebSettings(timeFormat = if (isChecked) "24" else "12", languageId = offset,
                timeZone = timeZoneName, language = timeZoneId)))
        )
    }
}
