/*
 * Implements ProfileActionListener with an onProfileAction that ignores every call.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class NoOpItemChangeListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isHide: Boolean) {
        // No operation
    }
}
