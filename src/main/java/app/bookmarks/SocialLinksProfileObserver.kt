package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The social links tab's answer to the profile fields: the screen keeps the profile, whose links
 * and fields the save sends. The tab's observer (app.weldetec.FilesListObserver) is not in the
 * tree; this does what the tab's members imply, filling profileResponse, which nothing else sets.
 */
class SocialLinksProfileObserver(private val fragment: SocialLinksFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        fragment.profileResponse = response.success?.data
    }
}
