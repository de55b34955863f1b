package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed save of [LanguageTimezoneFragment]: the submit button stops loading and the error is
 * shown. (The fragment created it as app.weldetec.FilesListObserver, a merged observer that the
 * tree does not hold; its other errors are handled the same way, as ResponseDispatcher's kinds 20
 * and 22 show.)
 */
class LanguageTimezoneErrorObserver(private val frag: LanguageTimezoneFragment) : Observer<Error?> {

    override fun onChanged(err: Error?) {
        frag.setButtonLoading(frag.binding.submitButton, false)
        err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
    }
}
