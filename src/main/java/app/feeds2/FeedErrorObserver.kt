package app.feeds2

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * The feed view model's errors (feedError) on the feed tab: shown as the app's error message.
 * (FeedsFragment created it as the merged `app.blockedusers.ResponseObserver(this)`, whose
 * FeedsFragment constructor the shrunk build lost; its body is that class's error case for a list
 * fragment, kept apart so that the feed tab does not wait for the other kinds' screens.)
 */
class FeedErrorObserver(private val feedsFragment: FeedsFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as Error?
        if (error != null) {
            AppUtils.showError(feedsFragment.requireActivity(), error, "")
        }
    }
}
