/*
 * Holds typed references to a list screen with swipe-to-refresh, a nested scroll view, a shimmer
 * list, a radio-group filter, error and progress panes, and nested bindings for the empty and
 * loading states. Callers switch between content, empty, loading and error by working on these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ListScreenBinding5 extends ViewDataBinding {
  public final ImageLinearBinding emptyState;

  public final LinearContainerBinding2 loadingState;

  public final ShimmerRecyclerView rvShimmer;

  public final NestedScrollView scrollView;

  public final RadioGroup rgFilter;

  public final RelativeLayout rlError;

  public final RelativeLayout rlProgress;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The arguments are positional; emptyState and loadingState come first, before the plain views.
   */
  public ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLinearBinding emptyState, LinearContainerBinding2 loadingState,
      ShimmerRecyclerView rvShimmer, NestedScrollView scrollView, RadioGroup rgFilter,
      HorizontalScrollView scrollFilter, RelativeLayout rlError, RelativeLayout rlProgress,
      SwipeRefreshLayout swipeRefresh) {
    // scrollFilter is taken for its position but not stored; every other view argument gets a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.rvShimmer = rvShimmer;
    this.scrollView = scrollView;
    this.rgFilter = rgFilter;
    this.rlError = rlError;
    this.rlProgress = rlProgress;
    this.swipeRefresh = swipeRefresh;
  }
}
