package listeners

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error
import contest.ui.ContestListFragment

/**
 * The feed view model's errors (feedError) while a contest entry's comments load
 * (ContestItemActions): shown as the app's error message.
 */
class FeedErrorObserver(private val fragment: ContestListFragment, private val position: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as Error?
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }
}
