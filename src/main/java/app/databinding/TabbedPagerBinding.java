/*
 * Abstract base for a tabbed pager screen. A subclass passes the app bar, an included toolbar
 * binding, an included tab-content binding, the tab layout and two pagers. The constructor keeps
 * the two included bindings, the tab layout and both pagers as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {


    public TabbedPagerBinding(Object bindingComponent, View root,

                              int localFieldCount,
                              AppBarLayout appBar,
                              ProfileEditBinding4 toolbar,
                              PagerLayoutBinding includeTabContent,
                              CustomThemeTabLayout tabLayout,
                              CustomThemeViewPager analyticsBackItemTime,
                              ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);

        // The field named appBar holds the included ProfileEditBinding4 that is passed as toolbar.
        this.appBar = toolbar;

        this.tabContent = includeTabContent;

        this.tabLayout = tabLayout;

        // analyticsBackItemTime, a CustomThemeViewPager, is stored as viewPager, while the
        // ViewPager2 parameter named viewPager is stored as pager.
        this.viewPager = analyticsBackItemTime;

        this.pager = viewPager;
    }

    // bindings

    public final ProfileEditBinding4 appBar;
    public final PagerLayoutBinding tabContent;
    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeViewPager viewPager;
    public final ViewPager2 pager;
}
