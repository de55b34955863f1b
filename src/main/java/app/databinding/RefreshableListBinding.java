/*
 * Abstract ViewDataBinding base that exposes five views as public final fields: a container, a
 * logo image, a shimmer list, a progress bar and a SwipeRefreshLayout. The constructor first
 * initializes ViewDataBinding with the component, root and local field count, then assigns each
 * field once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout listContainer;

    public final CustomThemeImageView logoImage;

    public final ShimmerRecyclerView shimmerList;

    public final ContentLoadingProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Subclasses must follow this parameter order, which is not the field order; for example
     * progressBar comes before shimmerList here.
     */
    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout listContainer, CustomThemeImageView logoImage, ContentLoadingProgressBar progressBar, ShimmerRecyclerView shimmerList, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, CustomThemeTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }
}
