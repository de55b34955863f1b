/*
 * Shows the chat options bottom sheet for a conversation item. It then sets an
 * EmojiReactionListener, bound to that item, as the sheet's viewModel, so a choice made in the
 * sheet becomes a reaction request for that message. It always returns true.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import com.torritra.models.chat.ConversationItem
import app.sheets.ChatOptionsBottomSheet
import chat.adapter.ConversationAdapter
import kotlin.jvm.internal.Lambda

class ConversationItemEmojiAction(private val fragment: ChatConversationFragment) : Lambda<Boolean>(1),
    (ConversationItem) -> Boolean {
    override fun invoke(p1: ConversationItem): Boolean {
        var item = p1
        val option = ChatOptionsBottomSheet(
            ConversationAdapter::class.java.simpleName,
            "Name",
            0, ""
        )
        option.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            ChatOptionsBottomSheet.TAG
        )
        val listener = EmojiReactionListener(item, fragment)
        option.viewModel = listener
        return true
    }
}
