/*
 * Abstract data binding for a profile-style screen with a swipe-to-refresh shimmer list, an empty
 * layout, header frames and title, count and error texts. It exposes these as public final fields.
 * A subclass supplies every view through the single constructor. The constructor hands
 * dependencies, the root view and bindingFlags to ViewDataBinding before storing the references,
 * so each field is set once and never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    /**
     * The fields are public so callers can reach a view directly, for example
     * binding.swipeRefresh, without a findViewById lookup.
     */
    public final CustomThemeLinearLayout rootLayout;
    public final ImageLinearBinding toolbar;
    public final CustomThemeFrameLayout leftFrame;
    public final CustomThemeFrameLayout rightFrame;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final CustomThemeTextView titleText;
    public final RelativeLayout emptyLayout;
    public final ShimmerRecyclerView shimmerList;
    public final SearchBarBinding3 footer;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomThemeTextView countText;
    public final TextView errorText;

    /**
     * Each argument is a view or binding that a subclass found in the inflated layout. Values are
     * stored exactly as given, and none is checked for null.
     */
    public ProfileBinding3(Object dependencies, View view, int bindingFlags,
                           CustomThemeAppBarLayout appBar, CustomThemeLinearLayout rootLayout,
                           NestedScrollView scrollView, CustomThemeImageView avatarImage,
                           ImageLinearBinding toolbar, CustomThemeFrameLayout leftFrame,
                           CustomThemeFrameLayout rightFrame, CustomThemeImageView headerImage,
                           LinearLayout topContainer, LinearLayout headerContent,
                           LinearLayout bottomContainer, CustomThemeTextView titleText,
                           RelativeLayout emptyLayout, ShimmerRecyclerView shimmerList,
                           SearchBarBinding3 footer, SwipeRefreshLayout swipeRefresh,
                           CustomThemeTextView countText, TextView errorText,
                           TextView subtitleText) {
        // Must run first, as Java requires. ViewDataBinding takes bindingFlags as its count of
        // observed local fields, so a subclass passing 0 observes none.
        super(dependencies, view, bindingFlags);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.shimmerList = shimmerList;
        this.footer = footer;
        this.swipeRefresh = swipeRefresh;
        this.countText = countText;
        this.errorText = errorText;
    }

}
