/*
 * Abstract holder of a screen's views, including two included child bindings, llToolbar and
 * noData. A subclass passes every view to one positional constructor, which stores each in a
 * public final field. It has no bind logic and leaves ViewDataBinding's abstract methods to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SessionListBinding extends ViewDataBinding {
  public final CustomThemeDividerLine dividerLine;

  /**
   * A child binding for an included layout, not a view; its views are reached through its own
   * fields, as with noData below.
   */
  public final ImageLinearBinding llToolbar;

  public final LinearContainerBinding2 noData;

  public final LinearLayout rlAgenda;

  public final NestedScrollView scrollActivities;

  /**
   * shimmerList and trackIndicatorList are both ShimmerRecyclerView, tabIndicators and tabSwitch
   * both RadioGroup, and svIndicatorList and trackIndicatorHSV both HorizontalScrollView. Within
   * each pair, a swapped argument still compiles and binds the wrong view.
   */
  public final ShimmerRecyclerView shimmerList;

  public final HorizontalScrollView svIndicatorList;

  public final RadioGroup tabIndicators;

  public final RadioGroup tabSwitch;

  public final HorizontalScrollView trackIndicatorHSV;

  public final ShimmerRecyclerView trackIndicatorList;

  public final RelativeLayout trackShimmer;

  /**
   * Typed RelativeLayout, and tvNotificationSwitch is a themed RelativeLayout, so neither offers
   * TextView methods.
   */
  public final RelativeLayout tvNoRecord;

  public final CustomThemeRelativeLayout tvNotificationSwitch;

  public final SwipeRefreshLayout tvRefreshLayout;

  public final CustomThemeSwitchCompatView tvSwitchNotification;

  public final CustomThemeTextView tvTitle;

  /**
   * Arguments are stored by position in the same order as the fields are declared; super must run
   * first, as Java requires.
   */
  public SessionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine dividerLine, ImageLinearBinding llToolbar,
      LinearContainerBinding2 noData, LinearLayout rlAgenda, NestedScrollView scrollActivities,
      ShimmerRecyclerView shimmerList, HorizontalScrollView svIndicatorList,
      RadioGroup tabIndicators, RadioGroup tabSwitch, HorizontalScrollView trackIndicatorHSV,
      ShimmerRecyclerView trackIndicatorList, RelativeLayout trackShimmer,
      RelativeLayout tvNoRecord, CustomThemeRelativeLayout tvNotificationSwitch,
      SwipeRefreshLayout tvRefreshLayout, CustomThemeSwitchCompatView tvSwitchNotification,
      CustomThemeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.llToolbar = llToolbar;
    this.noData = noData;
    this.rlAgenda = rlAgenda;
    this.scrollActivities = scrollActivities;
    this.shimmerList = shimmerList;
    this.svIndicatorList = svIndicatorList;
    this.tabIndicators = tabIndicators;
    this.tabSwitch = tabSwitch;
    this.trackIndicatorHSV = trackIndicatorHSV;
    this.trackIndicatorList = trackIndicatorList;
    this.trackShimmer = trackShimmer;
    this.tvNoRecord = tvNoRecord;
    this.tvNotificationSwitch = tvNotificationSwitch;
    this.tvRefreshLayout = tvRefreshLayout;
    this.tvSwitchNotification = tvSwitchNotification;
    this.tvTitle = tvTitle;
  }
}
