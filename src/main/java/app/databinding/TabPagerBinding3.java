/*
 * Abstract base holding a themed tab layout and a themed view pager as final fields. A concrete
 * subclass passes the mapped views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public TabPagerBinding3(Object obj, View view, int i, CustomThemeTabLayout customThemeTabLayout, CustomThemeViewPager customThemeViewPager) {
        super(obj, view, i);
        this.tabLayout = customThemeTabLayout;
        this.viewPager = customThemeViewPager;
    }

    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeViewPager viewPager;
}
