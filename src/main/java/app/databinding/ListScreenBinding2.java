/*
 * Holds final references to a list screen's toolbar binding, filter radio group, container,
 * shimmer-loading list and pull-to-refresh wrapper, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
	public final ImageLinearBinding toolbar;
	public final RadioGroup filterGroup;
	public final RelativeLayout listContainer;
	public final ShimmerRecyclerView shimmerList;
	public final SwipeRefreshLayout swipeRefresh;
	/**
	 * The toolbar is a nested binding rather than a view, so its own views are reached through it.
	 * The argument named root is stored as listContainer.
	 */
	public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			ImageLinearBinding toolbar, RadioGroup filterGroup, RelativeLayout root,
			ShimmerRecyclerView contentRecycle, SwipeRefreshLayout swipeRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.filterGroup = filterGroup;
		this.listContainer = root;
		this.shimmerList = contentRecycle;
		this.swipeRefresh = swipeRefreshLayout;
    }
}
