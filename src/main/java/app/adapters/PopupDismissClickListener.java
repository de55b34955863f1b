/*
 * Handles a tap on a popup entry for a GroupChatAdapter message. Both branches do the same work.
 * If the holder has a position, they take the id of the message there and pass it to
 * chatConfig.loadPinnedMessage, using an empty id when the message has none. They then dismiss the
 * popup. The PopupWindow is read from the Ref.ObjectRef only at click time, so its element must be
 * set before the first tap.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import app.lounge.GroupChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Same as PopupItemClickListener, but the popup is reached through the wrapper's element field; both
 * branches also null-check chatConfig.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    /**
     * 0 selects the first branch, and every other value selects the default branch. Both branches
     * do the same thing.
     */
    public final int type;
    public final GroupChatAdapter.MessageViewHolder holder;
    public final GroupChatAdapter adapter;
    /**
     * Holds the PopupWindow in its element field. Reading it on each click allows the popup to be
     * assigned after this listener is created.
     */
    public final Ref.ObjectRef popupWrapper;

    public PopupDismissClickListener(GroupChatAdapter.MessageViewHolder messageViewHolder, GroupChatAdapter groupChatAdapter, Ref.ObjectRef popupWrapper, int n) {
        this.type = n;
        this.holder = messageViewHolder;
        this.adapter = groupChatAdapter;
        this.popupWrapper = popupWrapper;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        // Used in place of a null message id, so loadPinnedMessage always receives a non-null
        // string.
        String emptyId = "";
        switch (n) {
            case 0: {
                GroupChatAdapter.MessageViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                Ref.ObjectRef popupWrapper = this.popupWrapper;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWrapper, "$popupWindow");
                // -1 means the holder has no adapter position. In that case no message is looked
                // up, but the popup is still dismissed.
                if (holder.getBindingAdapterPosition() != -1) {
                    GroupChatFragment chatConfig = adapter.chatConfig;
                    if (chatConfig != null) {
                        // The position must be within adapter.messages, since get is called on it
                        // directly.
                        String id = adapter.messages.get(holder.getBindingAdapterPosition()).getId();
                        String messageId = id != null ? id : emptyId;
                        holder.getBindingAdapterPosition();
                        chatConfig.loadPinnedMessage(messageId);
                    }
                }
                ((PopupWindow) popupWrapper.element).dismiss();
                return;
            }
            default: {
                GroupChatAdapter.MessageViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                Ref.ObjectRef popupWrapper = this.popupWrapper;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWrapper, "$popupWindow");
                if (holder.getBindingAdapterPosition() != -1) {
                    GroupChatFragment chatConfig = adapter.chatConfig;
                    if (chatConfig != null) {
                        String id = adapter.messages.get(holder.getBindingAdapterPosition()).getId();
                        String messageId = id != null ? id : emptyId;
                        holder.getBindingAdapterPosition();
                        chatConfig.loadPinnedMessage(messageId);
                    }
                }
                ((PopupWindow) popupWrapper.element).dismiss();
                return;
            }
        }
    }
}
