/*
 * Sets per-item offsets for a RecyclerView. The spacing field picks a mode, and -1 picks one from
 * the layout manager type on the first call. In grid mode, each item's column and row are worked
 * out from its adapter position to find edge cells.
 */
package app.util2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing is mutable: 0, 1 or 2 select a branch below, and any other value leaves outRect as it
 * was passed in.
 */
class SpacingItemDecoration(spanCount: Int, var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // May be NO_POSITION (-1) for a view being removed.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        // Determine the spacing mode based on the layout manager type if not specified
        if (spacing == -1) {
            // Overwrites spacing, so the mode is chosen once and kept for every later item and
            // layout pass.
            spacing = if (layoutManager is GridLayoutManager) {
                2  // Grid spacing
            } else if (!layoutManager!!.canScrollVertically()) {
                1  // Non-grid spacing
            } else {
                0  // No spacing
            }
        }

        when (spacing) {
            0 -> {  // No spacing
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
            1 -> {  // Non-grid spacing
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
            2 -> {  // Grid spacing
                if (layoutManager is GridLayoutManager) {
                    // Uses the manager's current spanCount, not the constructor argument.
                    val spanCount = layoutManager.spanCount
                    // Integer division: 10 items over 3 spans gives 3, the row index of the
                    // partial last row that holds item 9.
                    val rowCount = itemCount / spanCount
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0

                    // position % spanCount is the column: 0 is the first column and spanCount - 1
                    // the last.
                    if (position % spanCount == 0) {
                        outRect.left = 0
                    }
                    if (position % spanCount == spanCount - 1) {
                        outRect.right = 0
                    }
                    // position / spanCount is the zero-based row, so row 0 is the top edge.
                    if (position / spanCount == 0) {
                        outRect.top = 0
                    }
                    if (position / spanCount == rowCount) {
                        outRect.bottom = 0
                    }
                }
            }
        }
    }
}
