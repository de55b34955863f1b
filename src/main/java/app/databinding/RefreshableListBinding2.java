/*
 * Abstract data binding for a refreshable list screen: a header, empty and error states, a shimmer
 * list, a recycler view, a loading bar, a footer, a scroll view and a swipe-refresh container. All
 * are held as public final fields that a subclass fills once through the constructor, after
 * ViewDataBinding has been initialised with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class RefreshableListBinding2 extends ViewDataBinding {

    public final ImageLinearBinding header;
    public final CircleAvatarBindingBase emptyState;
    public final ShimmerRecyclerView shimmerList;
    public final LinearLayout bottomContainer;
    public final ContentLoadingProgressBar loadingBar;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ProfileEditBinding4 footer;
    public final PagerLayoutBinding errorState;
    public final ScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * All eleven references come from this constructor, and each argument is stored in the field
     * of the same name, in declaration order. A subclass must pass them in that order.
     */
    public RefreshableListBinding2(Object dependencies, View view, int bindingFlags,
                                   ImageLinearBinding header,
                                   CircleAvatarBindingBase emptyState, ShimmerRecyclerView shimmerList,
                                   LinearLayout bottomContainer, ContentLoadingProgressBar loadingBar,
                                   RelativeLayout contentLayout, RecyclerView recyclerView,
                                   ProfileEditBinding4 footer, PagerLayoutBinding errorState,
                                   ScrollView scrollView, SwipeRefreshLayout swipeRefresh) {
        // bindingFlags reaches ViewDataBinding as the number of observed local fields.
        super(dependencies, view, bindingFlags);
        this.header = header;
        this.emptyState = emptyState;
        this.shimmerList = shimmerList;
        this.bottomContainer = bottomContainer;
        this.loadingBar = loadingBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.errorState = errorState;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }

}
