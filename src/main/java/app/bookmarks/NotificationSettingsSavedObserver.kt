package app.bookmarks

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings

/**
 * The saved reply of [NotificationsSettingsFragment]: the save button that the view model attached
 * to the settings stops loading, and the update is confirmed. (The fragment created it as
 * app.weldetec.FilesListObserver, a merged observer that the tree does not hold; the view model
 * hands the button on with the reply for this, as ActionHandler's case 11 does.)
 */
class NotificationSettingsSavedObserver(private val fragment: NotificationsSettingsFragment) : Observer<CommonResponse<WebSettings>?> {

    override fun onChanged(response: CommonResponse<WebSettings>?) {
        fragment.setButtonLoading(response?.success?.data?.progressButton, false)
        if (response?.error == null) {
            AppUtils.showSnackBar(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                (fragment.requireActivity().window.decorView as ViewGroup),
                3000
            )
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), response.error, "")
        }
    }
}
