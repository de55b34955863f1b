package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The interests tab's answer to the profile fields: the screen keeps the profile. The tab's
 * observer (app.weldetec.FilesListObserver) is not in the tree; this does what the tab's members
 * imply, filling profileSettingResponse, which nothing else sets, and marking the saved interests.
 */
class InterestsProfileObserver(private val fragment: InterestsFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        fragment.profileSettingResponse = response.success?.data
        // The interests saved before are marked, so that a save sends them with the new ones.
        val saved = fragment.profileSettingResponse?.intrests.orEmpty()
        fragment.industries.forEach { if (it?.name in saved) it?.isSelected = true }
        fragment.binding.shimmerLayout.adapter?.notifyDataSetChanged()
    }
}
