package app.lounge

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed leaderboard load, shown as the app's error alert. (The fragment observed its error with
 * the merged app.response.ResponseObserver2, whose kind for this fragment, 24, holds a speakers
 * list's body instead; this follows that class's Error kinds, which show a non-null error with
 * AppUtils.showApiError.)
 */
class LeaderBoardErrorObserver(private val fragment: LeaderBoardFragment) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val error = obj as Error?
        if (error != null) {
            AppUtils.showApiError(fragment.requireActivity(), error, "", false)
        }
    }
}
