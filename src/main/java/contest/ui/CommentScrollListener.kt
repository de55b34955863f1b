package contest.ui

import androidx.recyclerview.widget.RecyclerView
import app.errors.ScrollLoadMoreListener

class CommentScrollListener(private val fragment: ContestListFragment) :
    RecyclerView.OnScrollListener() {
    private val loadMoreListener = ScrollLoadMoreListener(fragment)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A single listener instance is kept registered; it is re-registered rather than duplicated.
        fragment.binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(loadMoreListener)
        fragment.binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(
            loadMoreListener
        )
    }
}
