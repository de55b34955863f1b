/*
 * Abstract base that holds the views of a detail screen in public final fields, filled once by a
 * single constructor call from a subclass that has located them in the layout. Included sections
 * are held as their own binding objects, so their inner views are reached through a second field
 * access. Nothing here binds data: being abstract, it leaves the ViewDataBinding lifecycle methods
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventDetailBinding3 extends ViewDataBinding {

    // =========================================================================
    // Views
    // =========================================================================

    public final CustomEditTextWithCounter inputCounter;

    /**
     * The header include uses a different binding type from the four user header includes below
     * it.
     */
    public final ProfileHeaderBinding2 includedHeader;
    public final UserHeaderBinding includedSection1;
    public final UserHeaderBinding includedSection2;
    public final UserHeaderBinding includedSection3;
    public final UserHeaderBinding includedMeta;

    /**
     * Four includes share ActionRowBinding, so they are told apart only by which constructor
     * argument fed them.
     */
    public final ActionRowBinding includedBanner;
    public final ActionRowBinding includedFooter;
    public final ActionRowBinding includedTabs;
    public final ActionRowBinding includedNav;

    public final CustomThemeImageView imageCover;
    public final CustomThemeImageView imageThumb;

    public final AppCompatImageView imageBadge;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageAction;

    public final RoundishImageView imageRounded;

    /**
     * Eleven text views share one type, so each field's meaning comes only from its position in
     * the constructor call.
     */
    public final CustomThemeTextView textTitleMain;
    public final CustomThemeTextView textSubtitleMain;
    public final CustomThemeTextView textStatus;
    public final CustomThemeTextView textDate;
    public final CustomThemeTextView textVenue;
    public final CustomThemeTextView textTime;
    public final CustomThemeTextView textCount;
    public final CustomThemeTextView textHeadline;
    public final CustomThemeTextView textDetail;
    public final CustomThemeTextView textExtra;
    public final CustomThemeTextView textFooter;

    /**
     * Six plain LinearLayout fields; the two CustomThemeLinearLayout arguments are a separate type
     * and are not among them.
     */
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutMiddle;

    public final NestedScrollView scrollView;

    public final ShimmerRecyclerView shimmerList;
    /**
     * Player view from the ExoPlayer UI library; this class only keeps the reference and does not
     * control playback.
     */
    public final PlayerView playerView;

    /**
     * An AppCompat Toolbar, so using it as the action bar needs an AppCompatActivity.
     */
    public final Toolbar toolbar;

    // =========================================================================
    // Constructor
    // =========================================================================

    public EventDetailBinding3(
            Object component,
            View root,
            int id,
            CustomThemeAppBarLayout appBar,
            CustomThemeDividerLine dividerTop,
            CustomEditTextWithCounter inputCounter,
            ProfileHeaderBinding2 includedHeader,
            UserHeaderBinding includedSection1,
            UserHeaderBinding includedSection2,
            CustomThemeTextView textTitleMain,
            CustomThemeTextView textSubtitleMain,
            UserHeaderBinding includedSection3,
            CustomThemeImageView imageCover,
            AppCompatImageView imageBadge,
            RoundishImageView imageRounded,
            CustomThemeImageView imageThumb,
            AppCompatImageView imageIcon,
            CustomThemeTextView textStatus,
            AppCompatImageView imageAction,
            LinearLayout layoutTop,
            LinearLayout layoutMiddle,
            LinearLayout layoutBottom,
            ActionRowBinding includedBanner,
            LinearLayout layoutContent,
            CustomThemeLinearLayout dividerContainer,
            LinearLayout layoutFooter,
            ActionRowBinding includedFooter,
            CustomThemeLinearLayout scrollContainer,
            LinearLayout layoutHeader,
            ActionRowBinding includedTabs,
            NestedScrollView scrollView,
            ActionRowBinding includedNav,
            UserHeaderBinding includedMeta,
            ProgressBar progressBar,
            RelativeLayout shimmerContainer,
            RelativeLayout playerContainer,
            RelativeLayout playerRoot,
            ShimmerRecyclerView shimmerList,
            Toolbar toolbar,
            CustomThemeTextView textDate,
            CustomThemeTextView textVenue,
            CustomThemeTextView textTime,
            CustomThemeTextView textCount,
            CustomThemeTextView textHeadline,
            CustomThemeTextView textDetail,
            CustomThemeTextView textExtra,
            CustomThemeTextView textFooter,
            PlayerView playerView
    ) {
        // The third argument goes to ViewDataBinding as its local field count. Arguments match by
        // position and many share a type (eleven text views, four action rows, four user headers,
        // six linear layouts), so a swapped argument still compiles but wires the wrong view.
        super(component, root, id);

        // Like every field here, the counter input is assigned exactly once and, being final,
        // cannot be repointed afterwards.
        this.inputCounter = inputCounter;

        this.includedHeader = includedHeader;
        this.includedSection1 = includedSection1;
        this.includedSection2 = includedSection2;
        this.includedSection3 = includedSection3;
        this.includedMeta = includedMeta;

        this.includedBanner = includedBanner;
        this.includedFooter = includedFooter;
        this.includedTabs = includedTabs;
        this.includedNav = includedNav;

        // Assignment order here differs from parameter order, which is harmless because each field
        // is named explicitly.
        this.imageCover = imageCover;
        this.imageRounded = imageRounded;
        this.imageThumb = imageThumb;

        this.imageBadge = imageBadge;
        this.imageIcon = imageIcon;
        this.imageAction = imageAction;

        this.textTitleMain = textTitleMain;
        this.textSubtitleMain = textSubtitleMain;
        this.textStatus = textStatus;
        this.textDate = textDate;
        this.textVenue = textVenue;
        this.textTime = textTime;
        this.textCount = textCount;
        this.textHeadline = textHeadline;
        this.textDetail = textDetail;
        this.textExtra = textExtra;
        this.textFooter = textFooter;

        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;

        // The scroll view, shimmer list and player view are kept as plain references; no listener
        // or adapter is attached here.
        this.scrollView = scrollView;
        this.shimmerList = shimmerList;
        this.playerView = playerView;

        this.toolbar = toolbar;
    }
}
