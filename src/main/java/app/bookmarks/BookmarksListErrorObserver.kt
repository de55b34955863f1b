package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed page of [BookmarksDelegateFragment]: the refresh and placeholder stop; the error is
 * shown on the speakers' tab only. (The shrunk build had merged this observer into
 * app.feeds2.ResponseDispatcher as its kind 14, written with the layout's view names: here
 * swipeRefresh is refreshLayout, recyclerView shimmerList and bookmarkType tabType.)
 */
class BookmarksListErrorObserver(private val fragment: BookmarksDelegateFragment) : Observer<Error?> {

    override fun onChanged(err: Error?) {
        fragment.binding.refreshLayout.isRefreshing = false
        // Refresh and load-more indicators are stopped whether or not an error arrived.
        fragment.binding.shimmerList.hideShimmerAdapter()
        if (err != null) {
            // Errors are shown only for the SPEAKER bookmark type. Other types end silently.
            if (fragment.tabType == "SPEAKER") AppUtils.handleApiError(
                fragment.requireActivity(), err, ""
            )
        }
    }
}
