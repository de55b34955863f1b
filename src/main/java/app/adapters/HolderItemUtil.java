/*
 * Returns the entry of items at the holder's current binding adapter position. A null list fails
 * the not-null check, and a position of -1 or past the end throws from List.get.
 */
package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HolderItemUtil {
    public static <T> T getHolderItem(List<? extends T> items, FilesAdapter.FilesViewHolder viewHolder) {
        Intrinsics.checkNotNull(items);
        return items.get(viewHolder.getBindingAdapterPosition());
    }
}
