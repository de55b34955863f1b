package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed load of the lounge's tables (from OrganisationFilterObserver, kind 0): the loader goes
 * and the error is shown.
 */
class LoungeLoadErrorObserver(private val fragment: LoungeFragment) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        fragment.isLoading = false
        fragment.fragmentLayoutBinding.leftLayout.visibility = View.GONE
        if (error != null) {
            AppUtils.handleError(fragment.activityToPass, error, "", false)
        }
    }
}
