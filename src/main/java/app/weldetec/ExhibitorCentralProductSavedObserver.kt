package app.weldetec

import android.os.Bundle
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * A product added or changed on exhibitor central (contest.ui.ResponseObserver, the kind of
 * AddProductImageFragment): the shared image path is cleared, so the next add does not reuse the
 * uploaded image, and exhibitor central shows again on its page 3, the products. The merged case
 * named the navigator adapter and its call setFragmentState; it is the activity's
 * fragmentNavigator, whose replaceStack sets the shown screen. An error is shown.
 */
class ExhibitorCentralProductSavedObserver(private val fragment: AddProductImageFragment) : Observer<CommonResponse<Any>?> {
    override fun onChanged(value: CommonResponse<Any>?) {
        val o = value ?: return
        if (o.error == null) {
            AppUtils.imageUri = ""
            val bundle = Bundle()
            bundle.putInt("EC_NAVIGATION_PAGE", 3)
            (fragment.requireActivity() as WeldeTecActivity).fragmentNavigator
                ?.replaceStack("app.weldetec.WeldeTecFragment", bundle, false)
        } else {
            AppUtils.showError(fragment.requireActivity(), o.error, o.error?.message.toString())
        }
    }
}
