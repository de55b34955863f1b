/*
 * Supplies a ProfileActionListener whose onProfileAction ignores every action code and VIP flag.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class FilterSelectionAdapterListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(action: Int, isVip: Boolean) {
    }
}
