package app.bookmarks

import androidx.lifecycle.Observer
import app.response.BaseActivity
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The profile home's answer to the profile-fields request. From app.feeds2.ResponseDispatcher,
 * kind 18: the name and picture are kept as the signed-in user's, then the profile is shown again
 * (the case calls it endRoom; the fragment's method is bindProfileData); an error is shown.
 */
class ProfileHomeProfileObserver(private val fragment: ProfileHomeFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        if (response.error == null) {
            val profileResponse = response.success?.data
            if (profileResponse != null) {
                if (fragment.activity is BaseActivity) {
                    (fragment.activity as BaseActivity).saveUserBasicInfo(
                        profileResponse.firstName ?: "",
                        profileResponse.lastName ?: "",
                        profileResponse.profilePictures?.thumb ?: ""
                    )
                    fragment.bindProfileData()
                }
            }
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), response.error, "")
        }
    }
}
