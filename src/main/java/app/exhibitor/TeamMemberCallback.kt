/*
 * Passes member bookmark actions from MembersAdapter to the fragment, storing the member's
 * moduleId on it first.
 */
package app.exhibitor

import app.adapters.MembersAdapter

class TeamMemberCallback(val fragment: ExhibitorTeamMemberFragment) : MembersAdapter.OnMemberActionListener{
    // true removes the member's bookmark, false adds it
    override fun onAction(add: Boolean, moduleId: String, position: Int) {
        // Must come first, because both loaders read moduleId when they build the request.
        fragment.moduleId = moduleId
        if(add)
            fragment.loadRemoveBookmarkModule()
        else fragment.loadAddBookmarkModule()
    }
}
