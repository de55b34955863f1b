package app.lounge

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed request of the lounge's filter options (app.response.ResponseObserver as the lounge
 * names it, not in the tree; written from its caller): the error is shown.
 */
class LoungeFilterErrorObserver(private val fragment: LoungeFragment) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        if (error != null) {
            AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
        }
    }
}
