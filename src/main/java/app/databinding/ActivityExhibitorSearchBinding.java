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
 * Only some of the constructor's views are kept as fields: appBarLayout, chipsScroll, imgLogo,
 * toolbar, toolbarLayout and txtSubtitle are dropped.
 */
public abstract class ActivityExhibitorSearchBinding extends ViewDataBinding {

  public final ShimmerRecyclerView rvExhibitors;

  public final Chip chipAll;

  public final ChipGroup chipGroupFilter;

  public final Chip chipOne;

  public final Chip chipTwo;

  public final Chip chipThree;

  public final ProgressBar progressBar;

  public final ImageView imgBanner;

  public final NestedScrollView nsScroll;

  public final ShimmerRecyclerView rvSearchResults;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView txtEmpty;

  public final TextView txtTitle;

  public final TextView txtCount;

  /**
   * Argument order is fixed by the subclass, which passes views by slot, so keep it unchanged when
   * editing.
   */
  public ActivityExhibitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView rvExhibitors, AppBarLayout appBarLayout, Chip chipAll,
      ChipGroup chipGroupFilter, HorizontalScrollView chipsScroll, Chip chipOne, Chip chipTwo,
      Chip chipThree, ProgressBar progressBar, ImageView imgBanner, ShapeableImageView imgLogo,
      NestedScrollView nsScroll, ShimmerRecyclerView rvSearchResults, SwipeRefreshLayout swipeRefresh,
      LinearLayout toolbar, Toolbar toolbarLayout, TextView txtEmpty, TextView txtSubtitle,
      TextView txtTitle, TextView txtCount) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExhibitors = rvExhibitors;
    this.chipAll = chipAll;
    this.chipGroupFilter = chipGroupFilter;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.progressBar = progressBar;
    this.imgBanner = imgBanner;
    this.nsScroll = nsScroll;
    this.rvSearchResults = rvSearchResults;
    this.swipeRefresh = swipeRefresh;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
    this.txtCount = txtCount;
  }
}
