package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/** The social links tab's errors. From contest.ui.ResponseObserver, kind 18: the error is shown. */
class SocialLinksErrorObserver(private val fragment: SocialLinksFragment) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        AppUtils.showError(fragment.requireActivity(), error, "")
    }
}
