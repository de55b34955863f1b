package app.lounge

import app.adapters.GroupChatAdapter

/**
 * The group chat adapter's reaction listener, as ItemPickerListener hands a reaction chip's tap
 * on: action (0 remove, 1 add), message id and reaction type go to the fragment's reaction call.
 * ItemPickerListener's other path, which opens ChatOptionsBottomSheet to ask for the type when none
 * is given, is not taken here: a chip always carries its type.
 */
class GroupChatReactionListener(private val fragment: GroupChatFragment) : GroupChatAdapter.ActionListener {
    override fun onAction(action: String, item: Int, item1: Int, newDate: String, item2: Int) {
        fragment.handleReactionAction(item, action, item2)
    }
}
