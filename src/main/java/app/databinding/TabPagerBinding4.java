/*
 * Holds typed references to a themed tab strip and a themed view pager from one inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding4 extends ViewDataBinding {
  public final CustomThemeTabLayout tabLayout;

  public final CustomThemeViewPager viewPager;

  /**
   * Both views are stored as given, after the first three arguments go to ViewDataBinding.
   */
  public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeTabLayout tabLayout, CustomThemeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
