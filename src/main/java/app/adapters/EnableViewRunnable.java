/*
 * When run, sets a participant row's item view back to enabled; both branches do the same thing,
 * so type does not change the result.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


public final class EnableViewRunnable implements Runnable {

    public final int type;
    public final ParticipantsAdapter.ParticipantViewHolder holder;

    public EnableViewRunnable(ParticipantsAdapter.ParticipantViewHolder viewHolder, int type) {
        this.type = type;
        this.holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Read through its RecyclerView.ViewHolder type, which is all itemView needs.
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                viewHolder.itemView.setEnabled(true);
                return;
            default:
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                viewHolder2.itemView.setEnabled(true);
                return;
        }
    }
}
