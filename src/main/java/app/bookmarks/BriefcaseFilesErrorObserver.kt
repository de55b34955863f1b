package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed load of [FileAndDocumentsFragment]: the error is shown. (The shrunk build had merged
 * this observer into contest.ui.ResponseObserver as its kind 11.)
 */
class BriefcaseFilesErrorObserver(private val fragment: FileAndDocumentsFragment) : Observer<Error?> {

    override fun onChanged(e: Error?) {
        e?.let {
            AppUtils.showError(fragment.requireActivity(), it, "")
        }
    }
}
