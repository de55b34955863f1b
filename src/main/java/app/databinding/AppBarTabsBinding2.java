/*
 * Holds final references to the views of a layout with an app bar, tabs, swipe-to-refresh and
 * pager content. Because it is abstract, a concrete subclass resolves the view instances and
 * passes them in. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps a subset of the arguments as fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class AppBarTabsBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CustomThemeRelativeLayout headerLayout;
    /**
     * This is the binding object of an included layout rather than a view, so its own views are
     * reached through it.
     */
    public final PagerLayoutBinding contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomThemeTabLayout tabLayout;
    /**
     * Two pager references are kept, one CustomThemeViewPager and one ViewPager2.
     */
    public final CustomThemeViewPager customViewPager;
    public final ViewPager2 viewPager2;


    public AppBarTabsBinding2(Object _bindingComponent, View _root,
                                 int _localFieldCount, final AppBarLayout appBar, final CoordinatorLayout clPostExpandContent, final CustomThemeRelativeLayout headerLayout,
                                 final PagerLayoutBinding contentLayout, final SwipeRefreshLayout swipeRefresh,
                                 final CustomThemeTabLayout tabLayout,
                                 final CollapsingToolbarLayout collapsingLayout,
                                 final CustomThemeTextView headerTitle, final CustomThemeViewPager customViewPager, final ViewPager2 viewPager2) {
        // The local field count sizes ViewDataBinding's per-field observer storage and must match
        // the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.customViewPager = customViewPager;
        this.viewPager2 = viewPager2;
    }
}
