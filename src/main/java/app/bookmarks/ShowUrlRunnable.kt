package app.bookmarks

import app.util2.AppUtils
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.ProfileUpdateRequest

/**
 * On the UI thread (ProfileFragmentCallback): the personal details tab's picture is uploaded as
 * [urlData]. As onboarding's ProfileImageUpdater (type 0) and ProfileFragment's (IndustryLookupRunnable,
 * kind 2) do: the upload's progress is hidden, the file becomes the profile's original and thumb,
 * the tab's picture shows it, and the profile pictures are sent.
 */
class ShowUrlRunnable(val fragment: PersonalInfoFragment, val urlData: UrlListsItem) : Runnable {
    override fun run() {
        PersonalInfoFragment.hideActivityProgress(fragment)
        val profilePictures = fragment.profileResponse?.profilePictures
        profilePictures?.orignal = urlData.fileName
        profilePictures?.thumb = urlData.fileName
        val url = if (urlData.fileName.isNullOrEmpty()) "" else Store.cdnBaseUrl + "profile/" + urlData.fileName
        AppUtils.loadImage(fragment.requireContext(), fragment.getBinding().circularImageView, url = url)
        fragment.viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(profilePictures = profilePictures))))
    }
}
