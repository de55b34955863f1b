/*
 * Returns the item count of a ShimmerRecyclerView's adapter; checkNotNull throws
 * NullPointerException when no adapter is set.
 */
package app.response;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerUtils {
    public static int getItemCount(ShimmerRecyclerView shimmerRecyclerView) {
        RecyclerView.Adapter adapter = shimmerRecyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        return adapter.getItemCount();
    }
}
