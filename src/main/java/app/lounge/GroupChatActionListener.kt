/*
 * Stores the adapter's message and position on the fragment, then passes them to
 * handleReactionAction. When pos is not 0 and flag is 0, it first shows a ChatOptionsBottomSheet.
 * That sheet's dialog callback later reads the stored values back and passes the chosen first int
 * as the flag.
 */
package app.lounge

import app.adapters.GroupChatAdapter
import app.callback.IntPairCallback
import app.sheets.ChatOptionsBottomSheet
import app.sheets.PeopleProfileSheet

class GroupChatActionListener(private val fragment: GroupChatFragment): GroupChatAdapter.ActionListener{



    override fun onAction(
        message: String,
        pos: Int,
        viewPos: Int,
        customID: String,
        flag: Int,
    ) {
        fragment.pendingQuery = message
        fragment.pos = pos
        // The pos check comes first, so position 0 always reacts at once, even with flag 0.
        when {
            pos == 0 -> {
                fragment.handleReactionAction(pos, message, flag)
            }

            flag == 0 -> {
                // Ask for a choice in a sheet first; the reaction is sent from its callback
                val sheet = ChatOptionsBottomSheet(GroupChatAdapter::class.java.simpleName, "Name", viewPos,customID)
                sheet.show(fragment.requireActivity().supportFragmentManager, PeopleProfileSheet.TAG)
                sheet.viewModel = dialog()
            }
            
            else -> {
                fragment.handleReactionAction(pos, message, flag)
            }
        }
    }



    /**
     * Reads pendingQuery and pos when the choice arrives, so another onAction before then replaces
     * them. The second int is ignored.
     */
    inner class dialog: IntPairCallback {
        override fun onIntPair(item0: Int, item1: Int) {
            fragment.handleReactionAction(fragment.pos, fragment.pendingQuery, item0)
        }

    }
}
