package app.dorterex

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The answer to a bookmark removal on the booth profile (app.response.ResponseObserver, the
 * profile's kind, which is not in the tree; written as the addition's answer, BoothResponseObserver2
 * kind 2, and the booth dialog's removal, BoothResponseObserver): the booth's own removal shows the
 * plain bookmark icon and tells the callback; an error is shown; the booth's bookmark button is
 * enabled again.
 */
class BoothProfileBookmarkRemovedObserver(private val fragment: DorteRexProfileFragment) : Observer<CommonResponse<*>?> {
    override fun onChanged(value: CommonResponse<*>?) {
        val response = value as CommonResponse<*>
        if (response.error == null) {
            if (!fragment.bookmarkPending) {
                fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)
                fragment.callback?.onResult("BOOKMARK_REMOVED")
            }
        } else {
            AppUtils.showMessage(
                fragment.requireActivity(),
                response.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
        if (!fragment.bookmarkPending) {
            fragment.fragmentDorteRexViewProfileBinding.frameTwo.isEnabled = true
        }
    }
}
