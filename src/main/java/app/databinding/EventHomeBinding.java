/*
 * Abstract holder for an event home screen's views. These are an app bar, a swipe-to-refresh
 * scroll area with header, footer and bottom containers, two recycler lists and a shimmer list, a
 * pager, and four included layouts exposed as their own binding types. The constructor forwards
 * the binding state to ViewDataBinding and stores each view argument in a field, renaming several,
 * so subclasses decide which view goes where.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of an included layout: the included layout's own views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ImageLinearBinding toolbarHeader;

  @NonNull
  public final LinearContainerBinding2 emptyState;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final CustomThemeRelativeLayout ownerPanel;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Filled from the constructor argument searchLayout. The field name and the type name differ, so
   * match it by constructor position.
   */
  @NonNull
  public final ProfileEditBinding4 searchBar;

  /**
   * Typed as PagerLayoutBinding, which is the base that SponsoredBannerBinding extends, so an
   * instance of that class can fill this slot.
   */
  @NonNull
  public final PagerLayoutBinding sponsoredBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  public EventHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageLinearBinding headerLayout, LinearContainerBinding2 emptyState,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      NestedScrollView scrollLayout, RelativeLayout primaryContainer,
      RelativeLayout secondaryContainer, CustomThemeRelativeLayout ownerLayout,
      CustomThemeTextView titleLabel, ShimmerRecyclerView loadingList,
      RecyclerView primaryList, RecyclerView secondaryList, ProfileEditBinding4 searchLayout,
      PagerLayoutBinding bannerLayout, SwipeRefreshLayout swipeLayout,
      ViewPager2 contentPager) {
    // The base constructor receives the component, the root and the observed-field count before
    // any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarHeader = headerLayout;
    this.emptyState = emptyState;
    // The three plain LinearLayout arguments map in order to headerContainer, footerContainer and
    // bottomContainer. Because they share a type, swapping them at the call site would swap these
    // fields silently.
    this.headerContainer = linearLayout;
    this.footerContainer = linearLayout2;
    this.bottomContainer = linearLayout3;
    this.scrollView = scrollLayout;
    // primaryContainer becomes leftPanel and secondaryContainer becomes rightPanel.
    this.leftPanel = primaryContainer;
    this.rightPanel = secondaryContainer;
    this.ownerPanel = ownerLayout;
    this.titleText = titleLabel;
    this.shimmerList = loadingList;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.searchBar = searchLayout;
    this.sponsoredBanner = bannerLayout;
    this.swipeRefresh = swipeLayout;
    this.viewPager = contentPager;
  }
}
