/*
 * Forwards a member's bookmark action to the team member fragment, storing the module id first,
 * then removing the bookmark when isBookmark is true and adding it otherwise.
 */
package app.exhibitor

import app.adapters.MembersAdapter

class FilterChangeListener(
    private val host: ExhibitorTeamMemberFragment,
) : MembersAdapter.OnMemberActionListener {

    override fun onAction(isBookmark: Boolean, moduleId: String, position: Int) {
        host.moduleId = moduleId
        if (isBookmark) {
            host.loadRemoveBookmarkModule()
        } else {
            host.loadAddBookmarkModule()
        }
    }
}
