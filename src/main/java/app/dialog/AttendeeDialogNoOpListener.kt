/*
 * Supplies a profile sheet listener that ignores every action and result.
 */
package app.dialog

import app.sheets.PeopleProfileSheet

class AttendeeDialogNoOpListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(actionType: Int, isSuccess: Boolean) {}
}
