/*
 * Declares a base binding for a refreshable shimmer list screen that adds a themed on/off switch.
 * It also holds a container and a nested empty-screen binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public abstract class ShimmerSwitchBinding extends ViewDataBinding {
    /**
     * A nested binding, so the views of the included empty-screen layout are reached through it.
     */
    public final ImageLinearBinding emptyScreen;
    public final RelativeLayout container;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomThemeSwitchCompatView switchView;

    /**
     * Stores each argument in the matching final field after the ViewDataBinding constructor has
     * run.
     */
    public ShimmerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageLinearBinding emptyScreen, RelativeLayout container, ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout, CustomThemeSwitchCompatView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreen = emptyScreen;
        this.container = container;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
        this.switchView = switchView;
    }
}
