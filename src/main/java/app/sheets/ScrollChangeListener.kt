/*
 * Waits for the first scroll of the RecyclerView it is added to, then attaches a
 * LoadMoreScrollListener for the contest info sheet to that sheet's scroll view, and ignores every
 * later scroll.
 */
package app.sheets

import androidx.recyclerview.widget.RecyclerView
import app.feed.LoadMoreScrollListener

class ScrollChangeListener(sheet: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {
    val contestInfoBottomSheet = sheet
    private var loadMoreListenerAdded = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The LoadMoreScrollListener is added once, on the first onScrolled call.
        if (loadMoreListenerAdded) return
        // The flag is set before the listener is added, so even a null viewTreeObserver leaves it
        // set and no second attempt happens.
        loadMoreListenerAdded = true
        contestInfoBottomSheet.layoutBottomSheetBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(
                LoadMoreScrollListener(
                contestInfoBottomSheet))
    }
}
