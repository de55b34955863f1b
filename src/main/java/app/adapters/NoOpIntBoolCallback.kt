/*
 * Profile action listener that ignores every id and visibility flag it receives.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class NoOpIntBoolCallback : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(id: Int, visible: Boolean) {}
}
