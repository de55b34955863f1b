package app.bookmarks

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The interests tab's answer to the save. From contest.ui.ResponseObserver, kind 12: the save
 * button stops loading (the case names it saveButton; the binding's is btnSubmit) and a non-null
 * answer says the profile was updated.
 */
class InterestsSavedObserver(private val fragment: InterestsFragment) : Observer<CommonResponse<Any?>?> {

    override fun onChanged(t: CommonResponse<Any?>?) {
        fragment.setButtonLoading(fragment.binding.btnSubmit, false)
        t?.let {
            AppUtils.showSnackBar(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
