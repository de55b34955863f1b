package app.weldetec

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.lounge.DeferredActionTask
import app.response.BaseActivity
import app.util2.AppUtils
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The booth's information saved from an exhibitor central screen (the social links' observer,
 * app.weldetec.FilesListObserver, is not in the tree): as the brochure's save does
 * (app/sheets/ActionResponseHandler's BrochureUploadFragment case), a save without error shows the
 * server's message and exhibitor central again on its page 1, the booth's profile (for the custom
 * call-to-action, DeferredActionTask's kind 3, posted); an error is shown. The loading dialog a
 * screen showed for the save is closed first.
 */
class ExhibitorCentralSavedObserver(private val fragment: Fragment) : Observer<CommonResponse<Any>?> {
    override fun onChanged(value: CommonResponse<Any>?) {
        val response = value ?: return
        (fragment.requireActivity() as? BaseActivity)?.hideLoader()
        if (response.error == null) {
            val message = response.success?.message!!
            AppUtils.showPositionedToast(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
            if (fragment is WeldeTecCustomCtaFragment) {
                Handler(Looper.getMainLooper()).post(DeferredActionTask(fragment))
                return
            }
            val bundle = Bundle()
            bundle.putInt("EC_NAVIGATION_PAGE", 1)
            (fragment.requireActivity() as WeldeTecActivity).fragmentNavigator
                ?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
        }
    }
}
