/*
 * Handles MembersAdapter actions like SelectionResultListener but passes false as the flag. After
 * moduleMode and moduleId are set, promote false loads attendees for adding and promote true loads
 * them for removing.
 */
package app.lounge

import app.adapters.MembersAdapter

class ToggleResultListener(private val owner: PeopleDelegateFragment) : MembersAdapter.OnMemberActionListener {
    override fun onAction(promote: Boolean, id: String, position: Int) {
        owner.moduleMode = true
        owner.moduleId = id
        if (!promote) {
            owner.loadAttendeesForAdd(position, false)
        } else if (promote) {
            owner.loadAttendeesForRemove(position,false)
        }

    }
}
