/*
 * Routes member actions to the fragment's bookmark toggle: it sets bookmarkPending and
 * attendeeModuleId first, then removes the bookmark when isAccepted is true and adds one
 * otherwise.
 */
package app.dorterex

import app.adapters.MembersAdapter

class SessionResultListener(private val owner: DorteRexProfileFragment) :
    MembersAdapter.OnMemberActionListener {
    override fun onAction(isAccepted: Boolean, memberId: String, actionResult: Int) {
        owner.bookmarkPending = true
        owner.attendeeModuleId = memberId
        if (isAccepted) {
            owner.removeBookmark()
        } else {
            owner.addBookmark()
        }
    }
}
