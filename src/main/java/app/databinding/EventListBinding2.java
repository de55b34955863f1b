/*
 * Holds the views and three nested bindings of an event-list layout as public final fields, so
 * subclasses and callers reach them without lookups. The single constructor forwards the
 * component, root and an int to ViewDataBinding, then copies each kept argument into its field. It
 * binds nothing itself and leaves ViewDataBinding's abstract methods to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract because executeBindings, invalidateAll and the other ViewDataBinding hooks are left to
 * subclasses.
 */
public abstract class EventListBinding2 extends ViewDataBinding {

    /**
     * The six constraint layouts keep the order of the first six constructor parameters. Each is
     * final and set once here, and it is null only if a subclass passes null.
     */
    public final ConstraintLayout constraintHeader;
    public final ConstraintLayout constraintBody;
    public final ConstraintLayout constraintFooter;
    public final ConstraintLayout constraintMain;
    public final ConstraintLayout constraintBanner;
    public final ConstraintLayout constraintEmpty;
    /**
     * Not a view but the binding of an included layout, whose views are reached through it.
     */
    public final ImageLinearBinding loaderFooter;
    /**
     * frameContainer is the only FrameLayout, so a wrong slot here fails as a ClassCastException
     * in the subclass cast instead of binding a wrong view.
     */
    public final FrameLayout frameContainer;
    /**
     * avatarImage, logoImage, bannerImage and coverImage share one type, so only the argument
     * position decides which view each field gets.
     */
    public final CircularImageView avatarImage;
    public final CircularImageView logoImage;
    public final CircularImageView bannerImage;
    public final CircularImageView coverImage;
    public final ShimmerRecyclerView categoryRecycler;
    /**
     * Like loaderFooter, a nested binding rather than a view.
     */
    public final LinearContainerBinding2 emptyScreen;
    public final LinearLayout includeLayout;
    /**
     * headerLayout and actionLayout use the theme-aware CustomThemeLinearLayout type, while
     * leftLayout, rightLayout and extraLayout are plain LinearLayout, so a subclass must cast each
     * slot to the matching one of these two types.
     */
    public final CustomThemeLinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final CustomThemeLinearLayout actionLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout extraLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    /**
     * contentContainer is the only CustomThemeRelativeLayout field; topLayout, bottomLayout,
     * contentLayout and footerLayout are plain RelativeLayout.
     */
    public final CustomThemeRelativeLayout contentContainer;
    public final RelativeLayout footerLayout;
    /**
     * A third nested binding, typed PagerLayoutBinding.
     */
    public final PagerLayoutBinding progressOverlay;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The seventeen text fields that follow share one type, so the compiler cannot tell them
     * apart; each takes the parameter with the same name.
     */
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView dateText;
    public final CustomThemeTextView timeText;
    public final CustomThemeTextView locationText;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView roleText;
    public final CustomThemeTextView countText;
    public final CustomThemeTextView priceText;
    public final CustomThemeTextView statusText;
    public final CustomThemeTextView labelText;
    public final CustomThemeTextView valueText;
    public final CustomThemeTextView tagText;
    public final CustomThemeTextView detailText;
    public final CustomThemeTextView footerText;
    public final CustomThemeTextView buttonText;
    public final CustomThemeTextView hintText;
    /**
     * The last parameter and the last field, holding a KonfettiView.
     */
    public final KonfettiView confettiView;

    /**
     * Several arguments are accepted but never stored: bottomStrip, leadingIcon, statusIcon,
     * trailingIcon, spacerLayout and extraText. Keep the parameter order as it is,
     * because subclasses pass views by position and a reorder would only fail at run time as a
     * wrong cast or a wrong view.
     */
    public EventListBinding2(Object component, View root, int layoutId,
                             ConstraintLayout constraintHeader, ConstraintLayout constraintBody, ConstraintLayout constraintFooter,
                             ConstraintLayout constraintMain, ConstraintLayout constraintBanner, ConstraintLayout constraintEmpty,
                             ImageLinearBinding loaderFooter, LinearLayout bottomStrip, FrameLayout frameContainer,
                             CustomThemeImageView leadingIcon, CircularImageView avatarImage, CircularImageView logoImage,
                             ImageView statusIcon, CustomThemeImageView trailingIcon, CircularImageView bannerImage,
                             CircularImageView coverImage, ShimmerRecyclerView categoryRecycler,
                             LinearContainerBinding2 emptyScreen, LinearLayout includeLayout, CustomThemeLinearLayout headerLayout,
                             RelativeLayout contentLayout, LinearLayout spacerLayout, CustomThemeLinearLayout actionLayout,
                             LinearLayout leftLayout, LinearLayout rightLayout,
                             LinearLayout extraLayout, NestedScrollView scrollView, RelativeLayout topLayout,
                             RelativeLayout bottomLayout, CustomThemeRelativeLayout contentContainer,
                             RelativeLayout footerLayout, PagerLayoutBinding progressOverlay,
                             SwipeRefreshLayout refreshLayout, CustomThemeTextView titleText,
                             CustomThemeTextView subtitleText, CustomThemeTextView dateText,
                             CustomThemeTextView timeText, CustomThemeTextView locationText,
                             CustomThemeTextView nameText, CustomThemeTextView roleText,
                             CustomThemeTextView countText, CustomThemeTextView priceText,
                             CustomThemeTextView extraText, CustomThemeTextView statusText,
                             CustomThemeTextView labelText, CustomThemeTextView valueText,
                             CustomThemeTextView tagText, CustomThemeTextView detailText,
                             CustomThemeTextView footerText, CustomThemeTextView buttonText,
                             CustomThemeTextView hintText, KonfettiView confettiView) {
        // layoutId reaches ViewDataBinding as its third constructor argument, the local field
        // count; this call must come before any field is set.
        super(component, root, layoutId);
        // Plain one-to-one copies: each field gets the parameter of the same name, in declaration
        // order, with no null check.
        this.constraintHeader = constraintHeader;
        this.constraintBody = constraintBody;
        this.constraintFooter = constraintFooter;
        this.constraintMain = constraintMain;
        this.constraintBanner = constraintBanner;
        this.constraintEmpty = constraintEmpty;
        this.loaderFooter = loaderFooter;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.coverImage = coverImage;
        this.categoryRecycler = categoryRecycler;
        this.emptyScreen = emptyScreen;
        this.includeLayout = includeLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.extraLayout = extraLayout;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentContainer = contentContainer;
        this.footerLayout = footerLayout;
        this.progressOverlay = progressOverlay;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.roleText = roleText;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.tagText = tagText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.confettiView = confettiView;
    }
}
