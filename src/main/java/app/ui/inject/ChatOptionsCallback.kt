/*
 * Handles the choice picked in a chat row's options sheet, keyed by a string: "Profile" opens the
 * other person's profile, "Delete" asks for confirmation first, and "MarkAsUnread" or any other
 * value does nothing.
 */
package app.ui.inject

import app.callback.ResultCallback
import app.dialog.YesNoBottomSheet
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.chat.MessageListActivity

class ChatOptionsCallback(
    val activity: MessageListActivity,
    val position: Int
) : ResultCallback {
    /**
     * The row is read from activity.chatList only when a choice arrives, so position must still
     * point at the same chat then; a row without a target passes an empty id and name.
     */
    override fun onResult(o: Any?) {
        when (o) {
            "Profile" -> MessageListActivity.showAttendeeProfile(
                activity,
                activity.chatList[position].target?.id ?: "",
                activity.chatList[position].target?.firstName ?: ""
            )
            "MarkAsUnread" -> {
                // No action
            }
            "Delete" -> {
                val targetName = "${activity.chatList[position].target?.firstName} ${activity.chatList[position].target?.lastName}"
                val dialog = YesNoBottomSheet(
                    activity.getString(R.string.DELETE_THIS_CONVERSATION),
                    activity.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, targetName),
                    activity.getString(R.string.DELETE),
                    activity.getString(R.string.CLOSE)
                )
                dialog.show(activity.supportFragmentManager, YesNoBottomSheet.TAG)
                // Confirming hands off to DeleteChatCallback for the same position, which sends
                // the delete request.
                dialog.listener = DeleteChatCallback(activity, position)
            }
        }
    }
}
