/*
 * Gives typed access to the views of one inflated layout, mainly a group of four filter chips and
 * two shimmer recycler views inside a refreshable nested scroll view. The class is abstract and
 * has no binding logic of its own. A concrete subclass finds the views and passes them up through
 * the constructor, which stores them in public final fields that cannot change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The event list screen's binding (layout activity_event_list). Only some of the constructor's
 * views are kept as fields: appBarLayout, chipsScroll, ivFilter, toolbar, toolbarLayout and
 * txtSubtitle are dropped.
 */
public abstract class ActivityExhibitorSearchBinding extends ViewDataBinding {

  public final ShimmerRecyclerView rvExhibitors;

  public final Chip chipAll;

  public final ChipGroup chipGroup;

  public final Chip chipOngoing;

  public final Chip chipPast;

  public final Chip chipUpcoming;

  public final ProgressBar eventListProgressBar;

  public final ImageView imgLogo;

  public final NestedScrollView nsScroll;

  public final ShimmerRecyclerView rvSearchResults;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView toolBarTitle;

  public final TextView tvNoData;

  public final TextView tvOngoingTag;

  /**
   * Arguments are matched only by position, and several share a type. Swapping the two
   * ShimmerRecyclerView arguments, or any two Chip arguments, would still compile but would tie
   * each field to the wrong view, so callers must keep this exact order.
   */
  public ActivityExhibitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView rvExhibitors, AppBarLayout appBarLayout, Chip chipAll,
      ChipGroup chipGroup, HorizontalScrollView chipsScroll, Chip chipOngoing, Chip chipPast,
      Chip chipUpcoming, ProgressBar eventListProgressBar, ImageView imgLogo, ShapeableImageView ivFilter,
      NestedScrollView nsScroll, ShimmerRecyclerView rvSearchResults, SwipeRefreshLayout swipeRefresh,
      LinearLayout toolbar, Toolbar toolbarLayout, TextView toolBarTitle, TextView txtSubtitle,
      TextView tvNoData, TextView tvOngoingTag) {
    // The base class must receive the component, root and local field count before anything else;
    // after that, each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExhibitors = rvExhibitors;
    this.chipAll = chipAll;
    this.chipGroup = chipGroup;
    this.chipOngoing = chipOngoing;
    this.chipPast = chipPast;
    this.chipUpcoming = chipUpcoming;
    this.eventListProgressBar = eventListProgressBar;
    this.imgLogo = imgLogo;
    this.nsScroll = nsScroll;
    this.rvSearchResults = rvSearchResults;
    this.swipeRefresh = swipeRefresh;
    this.toolBarTitle = toolBarTitle;
    this.tvNoData = tvNoData;
    this.tvOngoingTag = tvOngoingTag;
  }
}
