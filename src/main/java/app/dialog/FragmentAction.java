/*
 * Runnable that performs one of three actions on a ChatConversationFragment, chosen by kind. Kind
 * 0 re-enables the send icon in the empty-state binding, kind 1 turns on the refresh indicator and
 * then reloads the chat messages, and any other value posts the outgoing message.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAction
        implements Runnable {

    // Selects which action run() performs on the owner fragment.
    public final int kind;
    public final ChatConversationFragment owner;

    public FragmentAction(ChatConversationFragment owner, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.owner = owner;
        } else {
            this.owner = owner;
        }
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1, negatives included, falls to the default branch and posts a
        // message.
        switch (kind) {
            case 0:
                ChatConversationFragment fragment = this.owner;
                int flag = ChatConversationFragment.NO_FLAG;
                // Throws NullPointerException when the owner is null, before any binding field is
                // touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.fragmentBinding.emptyState.imgSendIcon.setEnabled(true);
                break;
            case 1:
                ChatConversationFragment fragment2 = this.owner;
                int flag2 = ChatConversationFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.setRefreshing(true);
                fragment2.getChatMessages();
                break;
            default:
                ChatConversationFragment fragment3 = this.owner;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                int flag3 = ChatConversationFragment.NO_FLAG;
                fragment3.postOutgoingMessage();
                break;
        }
    }
}
