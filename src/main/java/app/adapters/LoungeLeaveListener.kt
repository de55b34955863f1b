package app.adapters

import app.sheets.LoungeJoinSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.lounge.ChannelUsersItem

/**
 * Handles join-sheet callbacks for a lounge table adapter. The action string is compared against a
 * localized resource.
 */
class LoungeLeaveListener(val adapter: LoungeTableAdapter) : LoungeJoinSheet.OnJoinListener {

    /**
     * Actions other than the leave string are ignored.
     */
    override fun onJoinRequested(action: String, item: ChannelUsersItem) {
        // The leave action is recognised but nothing is done with it.
        if (action == adapter.activity.resources.getString(R.string.LEAVE_TABLE)) {
        }

    }
}
