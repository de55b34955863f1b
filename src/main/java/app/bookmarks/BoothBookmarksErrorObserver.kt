package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed page of [BookmarksBoothTabFragment]: the refresh and placeholder stop and the error is
 * shown. (The shrunk build's observer, app.weldetec.FilesListObserver, is not in the tree; this
 * does what the speakers' tab's error observer does, ResponseDispatcher's kind 14.)
 */
class BoothBookmarksErrorObserver(private val fragment: BookmarksBoothTabFragment) : Observer<Error?> {

    override fun onChanged(err: Error?) {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.binding.shimmerList.hideShimmerAdapter()
        if (err != null) {
            AppUtils.handleApiError(fragment.requireActivity(), err, "")
        }
    }
}
