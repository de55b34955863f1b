/*
 * Holds typed references to a screen built on a coordinator layout: a collapsing header with
 * title, tabs and divider, a view pager, and two nested bindings for an empty-state block and a
 * toolbar. Views inside those nested layouts are reached through includeEmpty and includeToolbar,
 * not through fields of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CollapsingScreenBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final ImageLinearBinding includeEmpty;

  public final RelativeLayout rlRoot;

  public final CustomThemeDividerLine divider;

  public final CustomThemeTabLayout tabLayout;

  public final CustomThemeTextView tvTitle;

  public final ViewPager viewPager;

  public final PagerLayoutBinding includeToolbar;

  /**
   * The arguments are positional, and their order differs from the field order: includeToolbar
   * comes fifth, between rlRoot and divider.
   */
  public CollapsingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, ImageLinearBinding includeEmpty,
      RelativeLayout rlRoot, PagerLayoutBinding includeToolbar,
      CustomThemeDividerLine divider, CustomThemeTabLayout tabLayout,
      CollapsingToolbarLayout toolbarLayout, CustomThemeTextView tvTitle, ViewPager viewPager) {
    // Only the first three arguments reach ViewDataBinding. appBarLayout and toolbarLayout are
    // accepted for their positions but not stored, so no field exposes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.includeEmpty = includeEmpty;
    this.rlRoot = rlRoot;
    this.includeToolbar = includeToolbar;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
