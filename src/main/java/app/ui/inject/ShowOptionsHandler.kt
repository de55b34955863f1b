/*
 * Shows the options sheet for a chat row and routes the choice made there to ChatOptionsCallback
 * for that row.
 */
package app.ui.inject

import app.dialog.MessageOptionsBottomSheet
import com.torritra.ui.activity.chat.MessageListActivity

/**
 * List options handler callback
 **/
class ShowOptionsHandler(private val activity: MessageListActivity) : (Int) -> Boolean {
    override fun invoke(p: Int): Boolean {
        MessageOptionsBottomSheet().also { b ->
            b.show(activity.supportFragmentManager, MessageOptionsBottomSheet.TAG)
            b.listener = ChatOptionsCallback(activity, p)
        }
        // Always reports the event as handled.
        return true
    }
}
