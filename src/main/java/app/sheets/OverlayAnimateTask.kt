/*
 * Implements the members adapter's action listener with an empty onAction, so every action is
 * ignored.
 */
package app.sheets

import app.adapters.MembersAdapter

class OverlayAnimateTask : MembersAdapter.OnMemberActionListener {

    override fun onAction(
        isViewAction: Boolean,
        userId: String,
        position: Int
    ) {
        // Ignores member actions
    }
}
