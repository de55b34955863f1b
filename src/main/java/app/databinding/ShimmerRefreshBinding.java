/*
 * Declares a base binding for a refreshable list screen. It holds a shimmer-styled recycler list,
 * a swipe-refresh wrapper, a container and the nested binding of an empty-screen layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRefreshBinding extends ViewDataBinding {
    /**
     * Typed as a binding rather than a view, so the empty-screen layout's own views are reached
     * through this object.
     */
    public final ImageLinearBinding emptyScreen;
    public final RelativeLayout container;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout refreshLayout;

    public ShimmerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageLinearBinding emptyScreen, RelativeLayout container, ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreen = emptyScreen;
        this.container = container;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
    }
}
