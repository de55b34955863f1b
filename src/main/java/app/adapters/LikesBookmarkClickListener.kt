package app.adapters

import android.view.View
import com.torritra.models.feeds.LikedByItem

/**
 * A person's bookmark button in the likes sheet: removes the bookmark when there is one, else
 * adds it, through the sheet. (The shrunk build had merged this listener into
 * `app.feed.ClickHandler` as its kind 12, toggleLikeBookmark.)
 */
class LikesBookmarkClickListener(
    private val likedByItem: LikedByItem,
    private val adapter: LikesAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (likedByItem.bookmarked) {
            adapter.likesBottomSheet.removeBookmark(adapter.likes[position].id.toString(), position)
        } else {
            adapter.likesBottomSheet.addBookmark(adapter.likes[position].id.toString(), position)
        }
    }
}
