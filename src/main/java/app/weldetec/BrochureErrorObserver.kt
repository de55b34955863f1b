package app.weldetec

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed brochure call (contest.ui.ResponseObserver, the kind of BrochureUploadFragment): the
 * upload button (the binding's footerLayout, which the merged case named submitButton) is enabled
 * again so the owner can retry, and the error is shown.
 */
class BrochureErrorObserver(private val fragment: BrochureUploadFragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        value?.let {
            fragment.binding.footerLayout.isEnabled = true
            AppUtils.showError(fragment.requireActivity(), it, "")
        }
    }
}
