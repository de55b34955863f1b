/*
 * Loads the next page of chats when the list asks for more, ignoring the index passed in.
 */
package app.ui.inject

import com.torritra.ui.activity.chat.MessageListActivity

/**
 * List pagination callback
 **/
class NextMessageHandler(
    private val activity: MessageListActivity
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // With resultCount 3, page 0 goes to 1 and page 1 goes to 2, and then page 2 loads nothing
        // more.
        if ((activity.pageNumber) < ((activity.resultCount) - 1)) {
            activity.pageNumber++
            activity.loadChats()
        }
    }
}
