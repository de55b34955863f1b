/*
 * Attaches a LinearLayoutManager to a RecyclerView, built from the list's own context.
 */
package app.blockedusers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayouts {

    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        // The orientation and reverse flag are passed through unchecked; any previous layout
        // manager is replaced.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
        recyclerView.setLayoutManager(layoutManager);
    }
}
