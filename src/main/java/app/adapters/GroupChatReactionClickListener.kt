package app.adapters

import android.view.View
import com.torritra.models.dorteRex.ReactionsItem

/**
 * A tap on a reaction chip of a group chat message: GC_REACTION_TOGGLE of the merged
 * app.response.DispatchingClickListener. A chip tagged "1" (the user's own reaction) sends action
 * 0 (remove), any other tag action 1 (add), with the message's id, position, text and the
 * reaction's type.
 */
class GroupChatReactionClickListener(
    private val adapter: GroupChatAdapter,
    private val holder: GroupChatAdapter.MessageViewHolder,
    private val reaction: ReactionsItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (adapter.messages.size <= position || position < 0 || adapter.messages[position].id == null || reaction.reactionType == null) {
            return
        }
        val reactionType = reaction.reactionType!!.toInt()
        val action = if (v.tag.toString() == "1") 0 else 1
        adapter.actionListener!!.onAction(
            adapter.messages[position].id!!, action, position,
            adapter.messages[position].message ?: "", reactionType
        )
    }
}
