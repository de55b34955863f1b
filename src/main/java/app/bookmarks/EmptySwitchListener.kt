/*
 * Gives the profile bottom sheet a toggle listener that ignores every toggle.
 */
package app.bookmarks

import app.sheets.PeopleProfileBottomSheet

internal class EmptySwitchListener : PeopleProfileBottomSheet.OnToggleListener {
    override fun onToggle(id: Int, isChecked: Boolean) {}
}
