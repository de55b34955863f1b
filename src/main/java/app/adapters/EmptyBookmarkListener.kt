/*
 * Accepts profile action callbacks and does nothing with them.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class EmptyBookmarkListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isBookmarked: Boolean) {

    }
}
