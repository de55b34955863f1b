package contest.ui

import androidx.recyclerview.widget.RecyclerView
import app.errors.ScrollLoadMoreListener

class CommentScrollListener(private val fragment: ContestListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every scroll event adds another listener instance; none is ever removed here.
        fragment.binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(
            ScrollLoadMoreListener(fragment)
        )
    }
}
