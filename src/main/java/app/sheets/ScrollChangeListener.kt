package app.sheets

import androidx.recyclerview.widget.RecyclerView
import app.feed.LoadMoreScrollListener

/**
 * Scroll listener that hooks load-more handling onto the sheet's scroll view.
 */
class ScrollChangeListener(sheet: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {
    val contestInfoBottomSheet = sheet

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every onScrolled call adds another LoadMoreScrollListener; none is removed here.
        contestInfoBottomSheet.layoutBottomSheetBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(
                LoadMoreScrollListener(
                contestInfoBottomSheet))
    }
}
