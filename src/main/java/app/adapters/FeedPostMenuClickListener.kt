package app.adapters

import android.view.View
import com.torritra.models.feeds.FeedsItem

/**
 * A post's more icon (in its name row): opens the feed tab's delete or report popup anchored on the
 * icon. (The shrunk build had merged this listener into `app.feed.ActionClickListener` as its
 * actions 2 to 5, one per post binding, each anchoring on that binding's more icon, the view
 * tapped.)
 */
class FeedPostMenuClickListener(
    private val feedAdapter: FeedAdapter,
    private val position: Int,
    private val feedsItem: FeedsItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        feedAdapter.session.showDeletePopup(view, position, feedsItem)
    }
}
