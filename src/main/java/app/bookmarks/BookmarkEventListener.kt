/*
 * Forwards a profile sheet's bookmark result for one attendee to updateBookmarkList:
 * "BOOKMARK_ADDED" adds, "BOOKMARK_REMOVED" removes, anything else is ignored.
 */
package app.bookmarks

import app.callback.ResultCallback
import com.torritra.models.profile.AttendeeItem

class BookmarkEventListener(
    val fragment: BookmarksDelegateFragment,
    val item: AttendeeItem?,
    val type: String?
) : ResultCallback {
    /**
     * Passes null for the speaker, so only the attendee item reaches the list update.
     */
    override fun onResult(result: Any?) {
        if (result == "BOOKMARK_ADDED") {
            BookmarksDelegateFragment.updateBookmarkList(
                fragment,
                item,
                null,
                type,
                true
            )
        } else if (result == "BOOKMARK_REMOVED") {
            BookmarksDelegateFragment.updateBookmarkList(
                fragment,
                item,
                null,
                type,
                false
            )

        }
    }
}
