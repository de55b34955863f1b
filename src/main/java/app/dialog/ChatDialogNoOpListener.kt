/*
 * Gives the profile sheet a listener that ignores every action and result.
 */
package app.dialog

import app.sheets.PeopleProfileSheet

class ChatDialogNoOpListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(actionType: Int, isSuccess: Boolean) {}
}
