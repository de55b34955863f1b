/*
 * Abstract binding for a list screen built around a SwipeRefreshLayout and a shimmer list in a
 * NestedScrollView. It also holds back and menu images, a toggle switch, an empty text, and
 * several header, footer, section and action layouts. Three included layouts are exposed as their
 * own binding objects: ImageLinearBinding, LinearContainerBinding2 and PagerLayoutBinding. A
 * subclass passes every view to the constructor, which assigns each to the public final field of
 * the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * An included binding; the empty-screen views are reached through this object, not through
     * fields of this class.
     */
    public final ImageLinearBinding emptyScreenInclude;

    public final ImageView backImage, menuImage;

    /**
     * A second included binding, typed LinearContainerBinding2.
     */
    public final LinearContainerBinding2 timezoneInclude;

    public final LinearLayout listHeaderLayout, footerLayout, sectionLayout, actionLayout, bottomLayout;

    public final ShimmerRecyclerView shimmerList;

    public final NestedScrollView scrollView;

    public final RelativeLayout leftLayout, rightLayout;

    public final CustomThemeRelativeLayout rootLayout;

    /**
     * A third included binding, typed PagerLayoutBinding.
     */
    public final PagerLayoutBinding errorInclude;

    public final SwipeRefreshLayout refreshLayout;

    public final CustomThemeSwitchCompatView toggleSwitch;

    public final TextView emptyText;

    /**
     * Several parameters share a type, such as the five LinearLayouts and the two ImageViews.
     * Passing them in a different order would silently put the wrong view into a field of that
     * type.
     */
    public SwipeListBinding(Object c_, View v, int flags, ImageLinearBinding emptyScreenInclude, ImageView backImage, ImageView menuImage, LinearContainerBinding2 timezoneInclude, LinearLayout listHeaderLayout, LinearLayout footerLayout, LinearLayout sectionLayout, LinearLayout actionLayout, LinearLayout bottomLayout, ShimmerRecyclerView shimmerList, NestedScrollView scrollView, RelativeLayout leftLayout, RelativeLayout rightLayout, CustomThemeRelativeLayout rootLayout, PagerLayoutBinding errorInclude, SwipeRefreshLayout refreshLayout, CustomThemeSwitchCompatView toggleSwitch, TextView emptyText, CustomThemeTextView subtitleTxt) {
        super(c_, v, flags);
        this.emptyScreenInclude = emptyScreenInclude;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.timezoneInclude = timezoneInclude;
        this.listHeaderLayout = listHeaderLayout;
        this.footerLayout = footerLayout;
        this.sectionLayout = sectionLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rootLayout = rootLayout;
        this.errorInclude = errorInclude;
        this.refreshLayout = refreshLayout;
        this.toggleSwitch = toggleSwitch;
        this.emptyText = emptyText;
    }
}
