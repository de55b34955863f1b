/*
 * Abstract binding for a list screen with an app bar, a shimmer list, pull-to-refresh and an empty
 * state; the constructor copies the views it is handed into final fields. toolbar and emptyState
 * hold nested bindings rather than views, so their views are reached through those bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final CustomThemeAppBarLayout appBarLayout;
  public final ImageLinearBinding toolbar;
  public final FrameLayout contentFrame;
  public final RelativeLayout emptyContainer;
  public final ShimmerRecyclerView shimmerList;
  public final SearchBarBinding3 emptyState;
  public final SwipeRefreshLayout refreshLayout;
  public final CustomThemeTextView nullData;

  /**
   * The back arrow, empty image and empty subtitle arguments go into no field; the third argument
   * is the library's local field count.
   */
  public ListScreenBinding(Object bindingComponent, View root, int variable,
      CustomThemeAppBarLayout appBarLayout, CustomThemeImageView backArrow,
      ImageLinearBinding toolbar, FrameLayout contentFrame, ImageView emptyImage,
      CustomThemeTextView emptySubtitle, RelativeLayout emptyContainer,
      ShimmerRecyclerView shimmerList, SearchBarBinding3 emptyState,
      SwipeRefreshLayout refreshLayout, CustomThemeTextView nullData) {
    super(bindingComponent, root, variable);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.emptyContainer = emptyContainer;
    this.shimmerList = shimmerList;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
    this.nullData = nullData;
  }
}
