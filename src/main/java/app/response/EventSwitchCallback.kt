/*
 * Handles the two buttons of the event-switch sheet: confirming stops any picture-in-picture video
 * and saves the chosen event's user, and cancelling closes both the sheet and the activity.
 */
package app.response

import android.content.Intent
import android.os.Build
import app.sheets.SwitchEventAlertSheet
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity

class EventSwitchCallback(val activity: ViewAllNavigationActivity, val userDetails : HashMap<Int, LoggedInUserDetails>) : SwitchEventAlertSheet.ButtonListener {
    override fun onPositiveClick(eventId: Int) {
        // The broadcast is sent only on API 26 and up, where picture-in-picture exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = "pip_video_control"
            intent.putExtra("control_type", "FINISH_PIP")
            activity.sendBroadcast(intent)
        }
        activity.saveLoggedInUser(eventId,userDetails,activity)
    }
    override fun onNegativeClick() {
        activity.bottomSheetDialog?.dismiss()
        activity.finish()
    }
}
