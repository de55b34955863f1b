package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The interests tab's answer to the profile fields: the screen keeps the profile. The tab's
 * observer (app.weldetec.FilesListObserver) is not in the tree; this does what the tab's members
 * imply, filling profileSettingResponse, which nothing else sets.
 */
class InterestsProfileObserver(private val fragment: InterestsFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        fragment.profileSettingResponse = response.success?.data
    }
}
