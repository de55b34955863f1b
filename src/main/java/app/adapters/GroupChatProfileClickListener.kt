package app.adapters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet

/**
 * A tap on a group chat message's avatar opens the writer's profile sheet: kind 13 of the merged
 * app.feed.ClickHandler. The avatar stays disabled for half a second against double taps.
 */
class GroupChatProfileClickListener(
    private val adapter: GroupChatAdapter,
    private val holder: GroupChatAdapter.MessageViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val userData = Bundle()
        userData.putString("AttendeeId", adapter.messages[holder.bindingAdapterPosition].userId)
        val bottomSheet = PeopleProfileSheet(position, GroupChatAdapter::class.java.simpleName, NoOpIntBoolCallback())
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        val avatar = holder.chatMessageItemBinding!!.avatar
        avatar.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ avatar.isEnabled = true }, 500)
    }
}
