/*
 * Holds typed references to a list screen layout that combines a header binding, an empty-state
 * binding, several themed text fields, a nested scroll view, a content-loading progress bar, a
 * refresh container, a search area and two shimmer lists. The constructor takes 23 views and
 * bindings from the binding runtime and keeps 20 as public final fields, dropping middleLayout,
 * linear and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListScreenBinding extends ViewDataBinding {
    public final RoundishImageView avatarImage;
    public final LinearLayout bottomLayout;
    public final CustomThemeTextView actionText;
    public final LinearLayout contentLayout;
    public final TitleSubtitleBinding emptyStateBinding;
    public final LinearLayout footerLayout;
    /**
     * headerBinding and emptyStateBinding are bindings of their own, typed AbstractAvatarBinding
     * and TitleSubtitleBinding, so callers reach their inner views through them.
     */
    public final AbstractAvatarBinding headerBinding;
    public final CustomThemeTextView locationText;
    /**
     * The androidx ContentLoadingProgressBar waits before showing and then stays up for a minimum
     * time, so very short loads do not make it flicker.
     */
    public final ContentLoadingProgressBar loadingProgress;
    public final CustomThemeTextView countText;
    public final NestedScrollView scrollView;
    public final CustomThemeTextView subtitleText;
    /**
     * SwipeRefreshLayout supplies the pull-to-refresh gesture; this class sets no listener or
     * refreshing state on it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout tabLayout;
    /**
     * Two separate shimmer lists are kept, and nothing here decides which one is visible.
     */
    public final ShimmerRecyclerView shimmerGrid;
    public final ShimmerRecyclerView shimmerList;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView timeText;
    public final CustomThemeTextView descriptionText;
    public final CustomThemeLinearLayout searchLayout;

    /**
     * Parameter order differs from field order: the two bindings come first, then the views. The
     * five LinearLayout parameters share a type, and so do the seven CustomThemeTextView
     * parameters at the end, so swapped arguments within either group compile and store the wrong
     * view.
     */
    public ShimmerListScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                    AbstractAvatarBinding headerBinding, TitleSubtitleBinding emptyStateBinding,
                                    RoundishImageView avatarImage, LinearLayout contentLayout,
                                    LinearLayout footerLayout, CustomThemeLinearLayout searchLayout,
                                    LinearLayout middleLayout, LinearLayout tabLayout, LinearLayout bottomLayout,
                                    CustomThemeConstraintLayout linear, NestedScrollView scrollView,
                                    ContentLoadingProgressBar loadingProgress, ShimmerRecyclerView shimmerList,
                                    ShimmerRecyclerView shimmerGrid, SwipeRefreshLayout refreshLayout,
                                    FrameLayout toolbar, CustomThemeTextView titleText,
                                    CustomThemeTextView subtitleText, CustomThemeTextView timeText,
                                    CustomThemeTextView locationText, CustomThemeTextView countText,
                                    CustomThemeTextView descriptionText, CustomThemeTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        // middleLayout, linear and toolbar are skipped in the assignments below, so those views
        // cannot be reached through this binding's fields.
        this.headerBinding = headerBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.loadingProgress = loadingProgress;
        this.shimmerList = shimmerList;
        this.shimmerGrid = shimmerGrid;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}
