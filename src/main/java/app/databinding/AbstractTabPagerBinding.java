/*
 * Keeps a tab layout and a view pager for a bound layout, storing tabLayout1 as tabLayout and
 * viewPager as pager after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

/**
 * Bindable tab pager layout.
 */
public abstract class AbstractTabPagerBinding extends ViewDataBinding {

    public final CustomThemeTabLayout tabLayout;    public final CustomThemeViewPager pager;
    /**
     * The constructor only stores the two views; it does not connect the tabs to the pager.
     */
    public AbstractTabPagerBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeTabLayout tabLayout1, CustomThemeViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
         this.tabLayout = tabLayout1;
         this.pager = viewPager;
    }
}
