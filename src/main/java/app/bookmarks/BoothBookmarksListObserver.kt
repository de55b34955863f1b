package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.profile.BookmarkListResponse

/**
 * A page of [BookmarksBoothTabFragment]'s bookmarked booths: the first page sets the page count,
 * the booths are added to the list and the empty state follows. (The shrunk build had merged this
 * observer into app.feeds2.ResponseDispatcher as its kind 13, written with the layout's view names;
 * here they are the fragment's: recyclerView is shimmerList, swipeRefresh refreshLayout,
 * isLoadMore view_created, totalPages loadedPages, bookmarkList items and updateEmptyState
 * setupEmptyState.)
 */
class BoothBookmarksListObserver(private val frag: BookmarksBoothTabFragment) : Observer<BookmarkListResponse?> {

    override fun onChanged(response: BookmarkListResponse?) {
        // The fresh load's placeholder goes (view_created is set before each fresh load, when the
        // placeholder is shown).
        if (frag.view_created) frag.binding.shimmerList.hideShimmerAdapter()
        frag.binding.refreshLayout.isRefreshing = false
        // totalPages is set only on the first page. Every response appends to the list, so a
        // refresh must clear the list beforehand.
        if (frag.currentPage == frag.firstPage) {
            // A null response counts as 0 pages and adds nothing to the list.
            frag.loadedPages = response?.totalPages ?: 0
        }
        frag.items.addAll(response?.exhibitor ?: emptyList())
        frag.setupEmptyState()
        frag.binding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
