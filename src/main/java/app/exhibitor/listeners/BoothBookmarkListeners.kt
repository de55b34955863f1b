package app.exhibitor.listeners

import app.dorterex.ExhibitorBoothDialog
import com.torritra.models.dorteRex.ExhibitorsItem

/*
 * The booth sheet's bookmark callbacks that the booth list's click listeners hand it, one for each
 * card size (not in the tree; written from their callers): the booth's row keeps the state the
 * sheet ends with.
 */

class BoothBookmarkListenerOne(private val item: ExhibitorsItem) : ExhibitorBoothDialog.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}

class BoothBookmarkListenerTwo(private val item: ExhibitorsItem) : ExhibitorBoothDialog.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}

class BoothBookmarkListenerThree(private val item: ExhibitorsItem) : ExhibitorBoothDialog.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}
