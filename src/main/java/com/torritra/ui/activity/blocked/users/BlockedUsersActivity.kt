package com.torritra.ui.activity.blocked.users

import app.blockedusers.ResponseObserver
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.blockedusers.BaseBlockedUsersActivity
import app.blockedusers.BlockedUsersActionHandler
import app.blockedusers.RecyclerViewLayouts
import app.databinding.BlockedUsersBinding
import com.torritra.dartmouthfest.R
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel

/**
 * The blocked users screen (layout activity_blocked_users), opened from the chat and the general
 * settings: it lists the users this app has blocked, and a row's unblock removes the user.
 *
 * The binding's base names the views by slot: headerLayout lvBlockedUsers, list rvBlockedUsers,
 * backImage ivNoBlockedUsers, titleText tvNoUsersBlocked, appBarContainer frmCancel.
 */
class BlockedUsersActivity : BaseBlockedUsersActivity<BlockedUsersBinding>("BlockedUsersActivity") {

    val viewModel by viewModels<BlockedUsersViewModel>()
    var blockedUsersAdapter: BlockedUsersAdapter? = null
    var userType: String? = null
    var selectedPosition = -1
    var selectedUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_blocked_users)

        blockedUsersAdapter = BlockedUsersAdapter(this, BlockedUsersActionHandler(this))
        RecyclerViewLayouts.setLinearLayoutManager(RecyclerView.VERTICAL, false, binding.list)
        binding.list.adapter = blockedUsersAdapter
        binding.appBarContainer.setOnClickListener { finish() }

        viewModel.blockedUsersList.observe(this, ResponseObserver(this))
        viewModel.blockedUsersPage.observe(this) { onUnblocked() }
        viewModel.loadBlockedUsersList()
    }

    /** The list and the empty state show in turn. */
    fun setBlockedUsersVisible(visible: Boolean) {
        binding.headerLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.backImage.visibility = if (visible) View.GONE else View.VISIBLE
        binding.titleText.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /** The unblocked row leaves the list; the last one leaves the empty state. */
    private fun onUnblocked() {
        val adapter = blockedUsersAdapter ?: return
        val users = adapter.blockedUsers ?: return
        if (selectedPosition in users.indices) {
            users.removeAt(selectedPosition)
            adapter.notifyDataSetChanged()
        }
        if (users.isEmpty()) {
            setBlockedUsersVisible(false)
        }
    }
}
