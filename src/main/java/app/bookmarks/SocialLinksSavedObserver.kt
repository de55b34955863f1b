package app.bookmarks

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The social links tab's answer to the save. From app.feeds2.ResponseDispatcher, kind 21: the save
 * button stops loading (the case names it btnSave; the binding's is btnProgress) and a non-null
 * answer says the profile was updated.
 */
class SocialLinksSavedObserver(private val frag: SocialLinksFragment) : Observer<CommonResponse<Any?>?> {
    override fun onChanged(response: CommonResponse<Any?>?) {
        frag.setButtonLoading(frag.binding.btnProgress, false)
        if (response != null) {
            AppUtils.showSnackBar(
                frag.requireActivity(),
                frag.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                frag.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
