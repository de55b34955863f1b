/*
 * Toggle listener that discards every position and selection state passed to it.
 */
package app.adapters

import app.sheets.PeopleProfileBottomSheet

class NoOpIntBoolListener : PeopleProfileBottomSheet.OnToggleListener {
    override fun onToggle(position: Int, isSelected: Boolean) {}
}
