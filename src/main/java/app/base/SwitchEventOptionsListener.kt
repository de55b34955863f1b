/*
 * Handles the switch-event sheet's buttons: positive passes the chosen event id and user map to
 * activity.saveLoggedInUser, negative dismisses the activity's current sheet.
 */
package app.base

import app.sheets.SwitchEventAlertSheet

import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

class SwitchEventOptionsListener(val activity: MainActivity, val loggedInUsers: HashMap<Int, LoggedInUserDetails>) :
    SwitchEventAlertSheet.ButtonListener {
    override fun onPositiveClick(id: Int) {
        activity.saveLoggedInUser(id, loggedInUsers, activity)
    }

    override fun onNegativeClick() {
        activity.switchEventSheet?.dismiss()
    }
}
