package app.weldetec

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The booth's brochure files saved (app/sheets/ActionResponseHandler, its BrochureUploadFragment
 * case): an error enables the upload button again and is shown; else the server's message shows
 * and, for a file removed from the list, its row goes; else exhibitor central shows again on its
 * page 1. The merged case named the upload button submitButton; it is the binding's footerLayout.
 */
class BrochureSavedObserver(
    private val fragment: BrochureUploadFragment,
    private val fromList: Boolean,
    private val itemPosition: Int
) : Observer<CommonResponse<Any>?> {
    override fun onChanged(value: CommonResponse<Any>?) {
        val response = value ?: return
        if (response.error != null) {
            fragment.binding.footerLayout.isEnabled = true
            AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
            return
        }
        val message = response.success?.message!!
        AppUtils.showPositionedToast(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
        if (fromList) {
            fragment.binding.footerLayout.isEnabled = true
            fragment.adapter!!.notifyItemRangeRemoved(itemPosition, 1)
            fragment.adapter!!.notifyDataSetChanged()
            return
        }
        val bundle = Bundle()
        bundle.putInt("EC_NAVIGATION_PAGE", 1)
        (fragment.requireActivity() as WeldeTecActivity).fragmentNavigator
            ?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
    }
}
