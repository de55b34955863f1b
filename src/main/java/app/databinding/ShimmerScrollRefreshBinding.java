/*
 * Declares a base binding for a refreshable screen that combines a shimmer list and a nested
 * scroll view with left and right panels. It also keeps two nested bindings, one for an empty
 * screen and one for a loading screen, so their views are reached through those objects. A
 * subclass passes everything in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerScrollRefreshBinding extends ViewDataBinding {
    public final ImageLinearBinding emptyScreen;
    /**
     * Nested binding for the loading-screen layout, held next to the empty-screen binding.
     */
    public final LinearContainerBinding2 loadingScreen;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollView;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Order matters: the two nested bindings come first, then the list and scroll view, then the
     * two RelativeLayout panels, which differ only by position.
     */
    public ShimmerScrollRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageLinearBinding emptyScreen, LinearContainerBinding2 loadingScreen, ShimmerRecyclerView shimmerList, NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreen = emptyScreen;
        this.loadingScreen = loadingScreen;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.refreshLayout = refreshLayout;
    }
}
