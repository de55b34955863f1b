/*
 * Opens the attendee profile of the person in a tapped chat row, making the same call as the
 * options sheet's Profile choice.
 */
package app.ui.inject

import com.torritra.ui.activity.chat.MessageListActivity

/**
 * List open callback
 **/
class ProfileOpenHandler(private val activity: MessageListActivity) : (Int) -> Unit {
    override fun invoke(p: Int) {
        // A row without a target passes an empty id and name.
        MessageListActivity.showAttendeeProfile(
            activity,
            activity.chatList[p].target?.id ?: "",
            activity.chatList[p].target?.firstName ?: ""
        )
    }
}
