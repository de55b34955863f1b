/*
 * Handles a click on a notification row's approve or decline control. It reads the item at the
 * stored position from the owning adapter's list. If that item has a non-null context, it passes
 * the item's context id, a YES or NO answer, the position and an APPROVED or DECLINED status to
 * the adapter's action listener.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.notification.ListItem;

public final class ApprovalClickListener implements View.OnClickListener {

    public final NotificationAdapter owner;
    public final int position;
    // Selects approve (0) or decline.
    public final int kind;

    public ApprovalClickListener(NotificationAdapter notificationAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = notificationAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 approves; every other value takes the decline branch.
        switch (this.kind) {
            case 0:
                NotificationAdapter adapter = this.owner;
                int position = this.position;
                ListItem listItem16 = adapter.items.get(position);
                // Rows whose item or context is null are ignored, so the listener is not called
                // for them.
                if ((listItem16 == null ? null : listItem16.getContext()) != null) {
                    NotificationAdapter.OnNotificationActionListener approvalListener5 = adapter.actionListener;
                    ListItem listItem17 = adapter.items.get(position);
                    // The item is read again at the same position. A null context id reaches the
                    // listener as the text "null", not as null.
                    String valueOf3 = String.valueOf(listItem17 != null ? listItem17.getContextId() : null);
                    approvalListener5.onAction(valueOf3, "YES", position, "APPROVED");
                }
                return;
            default:
                NotificationAdapter adapter2 = this.owner;
                int position2 = this.position;
                ListItem listItem = adapter2.items.get(position2);
                if ((listItem == null ? null : listItem.getContext()) != null) {
                    NotificationAdapter.OnNotificationActionListener approvalListener3 = adapter2.actionListener;
                    ListItem listItem18 = adapter2.items.get(position2);
                    String valueOf = String.valueOf(listItem18 != null ? listItem18.getContextId() : null);
                    approvalListener3.onAction(valueOf, "NO", position2, "DECLINED");
                }
        }
    }
}
