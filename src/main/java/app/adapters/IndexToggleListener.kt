/*
 * Supplies a PeopleProfileSheet.ProfileActionListener whose onProfileAction ignores both
 * arguments.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class IndexToggleListener:PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(index: Int, isChecked: Boolean) {
    }
}
