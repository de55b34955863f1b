package app.bookmarks

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * A profile tab's answer to its save. From app.feeds2.ResponseDispatcher, kinds 17 (looking for)
 * and 21 (social links): the tab's save button stops loading ([stopLoading]; the cases name it
 * btnSave) and a non-null answer says the profile was updated.
 */
class ProfileSavedObserver(
    private val frag: Fragment,
    private val stopLoading: () -> Unit
) : Observer<CommonResponse<Any?>?> {
    override fun onChanged(response: CommonResponse<Any?>?) {
        stopLoading()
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
