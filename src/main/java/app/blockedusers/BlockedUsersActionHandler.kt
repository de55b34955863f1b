/*
 * Handles an action from a blocked-users list row by switching on the action's name. Unblock logs
 * an analytics event, stores the row position and user id on the activity, then asks the
 * activity's view model to unblock that id; update hides the blocked-users view.
 */
package app.blockedusers

import android.os.Bundle
import com.google.android.exoplayer2.ui.m_2
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import org.json.JSONObject

class BlockedUsersActionHandler(val activity: BlockedUsersActivity) :
    Function3<BlockedUsers?, Int, BlockedUsersAdapter.ActionType, Unit> {

    override fun invoke(
        blockedUsers: BlockedUsers?,
        position: Int,
        actionType: BlockedUsersAdapter.ActionType
    ) {
        // Matches on enum names rather than constants; any other action type does nothing.
        when (actionType.name) {
            BlockedUsersAdapter.ActionType.UNBLOCK.name -> {
                val eventProperty = Bundle()
                val eventJson = JSONObject()

                // Analytics event for the unblock action, carrying the people type
                m_2.a(eventJson, "people type", activity.userType, 9)
                    .trackEvent(
                        activity,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "unblock user",
                        "BlockedUsersActivity",
                        eventProperty,
                        eventJson
                    )

                // Position is stored even when the user is null; then selectedUserId becomes null
                // and no unblock request is made.
                activity.selectedPosition = position
                activity.selectedUserId = blockedUsers?.userID
                activity.selectedUserId?.let {
                    activity.viewModel.unblockUser(it)
                }
            }
            BlockedUsersAdapter.ActionType.UPDATE_UI.name -> {
                activity.setBlockedUsersVisible(false)
            }
        }
    }

}
