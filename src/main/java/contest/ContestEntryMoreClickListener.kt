package contest

import android.view.View
import com.torritra.models.contest.ResponseContestItem

/**
 * An entry row's more icon in ContestFeedAdapter: opens the delete / report popup anchored at it.
 * Split out of the merged ActionClickListener (app/feed), kinds 9, 10 and 11 (text, video and
 * photo rows, each anchoring at its row's more icon).
 */
class ContestEntryMoreClickListener(
    private val adapter: ContestFeedAdapter,
    private val anchor: View,
    private val position: Int,
    private val item: ResponseContestItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.fragment.showDeletePopup(anchor, position, item)
    }
}
