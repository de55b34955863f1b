/*
 * Holds typed references to a themed tab strip and a bottom-sheet pager from one inflated layout,
 * so callers can wire tabs to pages without looking views up by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BottomSheetBinding4 extends ViewDataBinding {
  public final CustomThemeTabLayout tabLayout;

  public final BottomSheetViewPager bottomSheetPager;

  /**
   * The first three arguments go straight to ViewDataBinding; the two views are stored as given,
   * in this order.
   */
  public BottomSheetBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeTabLayout tabLayout, BottomSheetViewPager bottomSheetPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.bottomSheetPager = bottomSheetPager;
  }
}
