/*
 * Routes the profile sheet's result back to the booth bookmarks list: "BOOKMARK_ADDED" appends the
 * item, "BOOKMARK_REMOVED" removes its first id match, and any other result is ignored.
 */
package app.bookmarks

import app.callback.ResultCallback
import com.torritra.models.profile.ExhibitorItem

class BookmarkOptionsClickListener(
    val fragment: BookmarksBoothTabFragment,
    val item: ExhibitorItem?
) : ResultCallback {

    override fun onResult(result: Any?) {

        if (result == "BOOKMARK_ADDED") {
            BookmarksBoothTabFragment.Companion.updateItemInList(fragment, item, true)
        } else if (result == "BOOKMARK_REMOVED") {
            BookmarksBoothTabFragment.Companion.updateItemInList(fragment, item, false)
        }

    }

}
