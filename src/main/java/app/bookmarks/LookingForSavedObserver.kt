package app.bookmarks

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The looking-for tab's answer to the save. From app.feeds2.ResponseDispatcher, kind 17: the save
 * button stops loading (the case calls it setButtonLoading on btnSave; the fragment's are
 * updateButtonState and submitButton) and any answer says the profile was updated.
 */
class LookingForSavedObserver(private val frag: LookingForFragment) : Observer<CommonResponse<Any?>?> {

    override fun onChanged(response: CommonResponse<Any?>?) {
        frag.updateButtonState(frag.binding.submitButton, false)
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
