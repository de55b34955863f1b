/*
 * Handles a tap on a popup entry for a GroupChatAdapter message, with the PopupWindow passed in
 * directly. All three branches do the same work. If the holder has a position, they find that
 * message's id, using an empty string when it is null. They pass the id to
 * chatConfig.loadPinnedMessage when chatConfig is set, and then dismiss the popup. Branches 0 and
 * 1 look up the message before checking chatConfig, and the default branch looks it up only after.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import app.lounge.GroupChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches, and every other value selects the default branch. All
     * three branches have the same outcome.
     */
    public final int type;
    public final GroupChatAdapter.MessageViewHolder holder;
    public final GroupChatAdapter adapter;
    /**
     * The popup this listener closes, stored directly rather than behind a reference wrapper.
     */
    public final PopupWindow popupWindow;

    public PopupItemClickListener(GroupChatAdapter.MessageViewHolder messageViewHolder, GroupChatAdapter groupChatAdapter, PopupWindow popupWindow, int n) {
        this.type = n;
        this.holder = messageViewHolder;
        this.adapter = groupChatAdapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        // Fallback id for a message whose getId returns null.
        String emptyId = "";
        switch (n) {
            case 0: {
                GroupChatAdapter.MessageViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // -1 means the holder has no adapter position. No message is read then, but the
                // popup is still dismissed below.
                if (holder.getBindingAdapterPosition() != -1) {
                    // Every branch checks chatConfig for null before calling loadPinnedMessage.
                    GroupChatFragment chatConfig = adapter.chatConfig;
                    // The message is read before chatConfig is checked, so the position must be
                    // within adapter.messages even when chatConfig is null.
                    String id = adapter.messages.get(holder.getBindingAdapterPosition()).getId();
                    String messageId = id != null ? id : emptyId;
                    holder.getBindingAdapterPosition();
                    if (chatConfig != null) {
                        chatConfig.loadPinnedMessage(messageId);
                    }
                }
                // The popup is dismissed whether or not a pinned message was requested.
                popupWindow.dismiss();
                return;
            }
            // Same steps as type 0, including reading the message before checking chatConfig.
            case 1: {
                GroupChatAdapter.MessageViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (holder.getBindingAdapterPosition() != -1) {
                    GroupChatFragment chatConfig = adapter.chatConfig;
                    String id = adapter.messages.get(holder.getBindingAdapterPosition()).getId();
                    String messageId = id != null ? id : emptyId;
                    holder.getBindingAdapterPosition();
                    if (chatConfig != null) {
                        chatConfig.loadPinnedMessage(messageId);
                    }
                }
                popupWindow.dismiss();
                return;
            }
            // Any type other than 0 or 1. Here chatConfig is checked before the message is read,
            // so a null chatConfig skips the messages lookup.
            default: {
                GroupChatAdapter.MessageViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (holder.getBindingAdapterPosition() != -1) {
                    GroupChatFragment chatConfig = adapter.chatConfig;
                    if (chatConfig != null) {
                        String id = adapter.messages.get(holder.getBindingAdapterPosition()).getId();
                        String messageId = id != null ? id : emptyId;
                        holder.getBindingAdapterPosition();
                        chatConfig.loadPinnedMessage(messageId);
                    }
                }
                popupWindow.dismiss();
                return;
            }
        }
    }
}
