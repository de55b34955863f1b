package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The looking-for tab's answer to the profile fields. From contest.ui.ResponseObserver, kind 13:
 * the profile is kept and its looking-for and offering fill the two pickers (the case names them
 * lookingForText and offeringText; the fragment's binding has them as emailInput and
 * passwordInput); an error is shown.
 */
class LookingForProfileObserver(private val fragment: LookingForFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(o: CommonResponse<ProfileSettingResponse?>) {
        if (o.error == null) {
            fragment.profileSettingResponse = o.success?.data
            fragment.profileSettingResponse?.run {
                fragment.binding.emailInput.setText(lookingfor)
                fragment.binding.passwordInput.setText(offering)
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), o.error, "")
        }
    }
}
