/*
 * Turns a string result into a bookmark-list update: "BOOKMARK_ADDED" passes true and
 * "BOOKMARK_REMOVED" passes false to updateBookmarkList, along with the stored owner, speaker item
 * and bookmark id.
 */
package app.bookmarks

import app.callback.ResultCallback
import com.torritra.models.profile.SpeakerItem

class BookmarkCallback(
    private val owner: BookmarksDelegateFragment,
    private val speakerItem: SpeakerItem,
    private val bookmarkId: String?
) : ResultCallback {

    override fun onResult(result: Any?) {
        // Any other result, including null, matches neither branch and does nothing.
        when {
            result == "BOOKMARK_ADDED" -> {
                BookmarksDelegateFragment.updateBookmarkList(owner, null, speakerItem, bookmarkId, true)
            }
            result == "BOOKMARK_REMOVED" -> {
                BookmarksDelegateFragment.updateBookmarkList(owner, null, speakerItem, bookmarkId, false)
            }
        }
    }
}
