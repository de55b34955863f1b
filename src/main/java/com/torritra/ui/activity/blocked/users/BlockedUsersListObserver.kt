package com.torritra.ui.activity.blocked.users

import androidx.lifecycle.Observer
import com.torritra.models.block.user.BlockedUsers

/**
 * The blocked users list on the screen: a list shows in the adapter, none shows the empty state.
 * From app/blockedusers/ResponseObserver (the merged observer), kind 0.
 */
class BlockedUsersListObserver(private val activity: BlockedUsersActivity) : Observer<List<BlockedUsers?>?> {

    override fun onChanged(value: List<BlockedUsers?>?) {
        val blockedUserList = value
        if (blockedUserList?.size ?: 0 > 0) {
            activity.setBlockedUsersVisible(true) // Show layout if data found
            // update adapter blocked users
            val blockedUsersAdapter = activity.blockedUsersAdapter
            blockedUsersAdapter?.apply {
                // The adapter's list is cleared and refilled in place, so the adapter
                // keeps its own list instance.
                blockedUsers?.clear()
                if (blockedUserList != null) {
                    blockedUsers?.addAll(blockedUserList.filterNotNull())
                }
                notifyDataSetChanged()
            }
        } else {
            activity.setBlockedUsersVisible(false) // hide layout if no data available
        }
    }
}
