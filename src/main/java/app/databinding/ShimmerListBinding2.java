/*
 * Keeps final references to an empty-state icon, a loading row, a pull-to-refresh wrapper and a
 * shimmer-loading list, supplied once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
	public final ImageView emptyIcon;
	public final LinearLayout loadingRow;
	public final SwipeRefreshLayout refreshLayout;
	public final ShimmerRecyclerView shimmerList;
	/**
	 * The second argument is typed as a LinearLayout and stored as loadingRow. Arguments are
	 * matched by position only.
	 */
	public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView8, LinearLayout constraintLayout5,
			SwipeRefreshLayout swipeRefreshLayout, ShimmerRecyclerView shimmerRecyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyIcon = imageView8;
		this.loadingRow = constraintLayout5;
		this.refreshLayout = swipeRefreshLayout;
		this.shimmerList = shimmerRecyclerView;
    }
}
