/*
 * Abstract binding for a refreshable shimmer list under a toolbar include. The constructor copies
 * the toolbar binding, container, list and refresh layout into final fields, and the third
 * argument is the library's local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding extends ViewDataBinding {
  public final ImageLinearBinding toolbar;
  public final RelativeLayout container;
  public final ShimmerRecyclerView shimmerList;
  public final SwipeRefreshLayout refreshLayout;

  public ShimmerListBinding(Object bindingComponent, View root, int variable,
      ImageLinearBinding toolbar, RelativeLayout container, ShimmerRecyclerView shimmerList,
      SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, variable);
    this.toolbar = toolbar;
    this.container = container;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }
}
