/*
 * Gathers the views of an event screen into final fields: an app bar with a nested toolbar
 * binding, a scrolling content area, image and frame containers, many linear and relative layouts,
 * three lists, a run of text views and two divider lines. A concrete subclass resolves the views
 * and calls the constructor, which forwards component, root and localFieldCount to ViewDataBinding
 * and then stores each reference once. The class holds no binding logic or state beyond these
 * references, so what each field points at depends entirely on what the subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class EventScreenBinding extends ViewDataBinding {

    @NonNull
    public final CustomThemeAppBarLayout appBar;
    /**
     * This is typed as a binding for an included layout, not as a view, so the toolbar's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final DualButtonLayoutBinding toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * NestedScrollView accepts only one direct child, so anything added to the scrolling area has
     * to go inside that child.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CustomThemeImageView backgroundImage;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The five themed frames are named by ordinal and share one type. Each field is assigned from
     * the argument at the matching position, so swapping two of those arguments swaps the fields
     * without any compile error.
     */
    @NonNull
    public final CustomThemeFrameLayout firstFrame;
    @NonNull
    public final CustomThemeFrameLayout secondFrame;
    @NonNull
    public final CustomThemeFrameLayout thirdFrame;
    @NonNull
    public final CustomThemeFrameLayout fourthFrame;

    @NonNull
    public final CustomThemeFrameLayout fifthFrame;
    @NonNull
    public final CustomThemeImageView bookmarkIcon;
    /**
     * Three image types are kept here: a circular view, a masked shape view from the
     * shapeimageview library and several themed image views. Each field keeps its exact class, so
     * its specific setters can be used without casts.
     */
    @NonNull
    public final CircularImageView civProfile;
    @NonNull
    public final PorterShapeImageView shapeImage;
    @NonNull
    public final CustomThemeImageView ivBanner;
    @NonNull
    public final CustomThemeImageView ivBadge;
    /**
     * The lin fields mix CustomThemeLinearLayout and plain LinearLayout. The declared type of each
     * field must match the type of the argument assigned to it, or the constructor will not
     * compile.
     */
    @NonNull
    public final CustomThemeLinearLayout linTop;
    @NonNull
    public final CustomThemeLinearLayout linMiddle;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final RelativeLayout relHeader;
    @NonNull
    public final LinearLayout linFirst;
    @NonNull
    public final LinearLayout linSecond;
    @NonNull
    public final CustomThemeLinearLayout linThird;
    @NonNull
    public final LinearLayout linFourth;
    @NonNull
    public final CustomThemeLinearLayout linFifth;
    @NonNull
    public final LinearLayout linSixth;
    @NonNull
    public final CustomThemeLinearLayout linSeventh;
    @NonNull
    public final CustomThemeTextView txtTitle;
    @NonNull
    public final RelativeLayout relDetails;
    /**
     * This class attaches no adapter or layout manager to these three lists; that setup happens
     * outside it.
     */
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final RelativeLayout relFooter;
    @NonNull
    public final RelativeLayout relFirstSection;
    @NonNull
    public final RelativeLayout relSecondSection;
    @NonNull
    public final RecyclerView recyclerViewThird;
    /**
     * Thirteen ordinal text fields plus txtTitle all share CustomThemeTextView, so a mismatched
     * argument order still compiles and binds text to the wrong view.
     */
    @NonNull
    public final CustomThemeTextView txtFirst;
    @NonNull
    public final CustomThemeTextView txtSecond;
    @NonNull
    public final CustomThemeTextView txtThird;
    @NonNull
    public final CustomThemeTextView txtFourth;
    @NonNull
    public final CustomThemeTextView txtFifth;
    @NonNull
    public final CustomThemeTextView txtSixth;
    @NonNull
    public final CustomThemeTextView txtSeventh;
    @NonNull
    public final CustomThemeTextView txtEighth;
    @NonNull
    public final CustomThemeTextView txtNinth;
    @NonNull
    public final CustomThemeTextView txtTenth;

    @NonNull
    public final CustomThemeTextView txtEleventh;

    @NonNull
    public final CustomThemeTextView txtTwelfth;

    @NonNull
    public final CustomThemeTextView txtThirteenth;
    @NonNull
    public final CustomThemeDividerLine dividerFirst;
    @NonNull
    public final CustomThemeDividerLine dividerSecond;

    /**
     * The caller must pass views in exactly this positional order. Because parameters of the same
     * type sit next to each other, shifting arguments by one among them still compiles.
     */
    public EventScreenBinding(final Object component, final View root, final int localFieldCount
            , final CustomThemeAppBarLayout appBar
            , final DualButtonLayoutBinding toolbar
            , final LinearLayout contentLayout
            , final NestedScrollView nestedScrollView
            , final CustomThemeImageView backgroundImage
            , final FrameLayout frameLayout
            , final CustomThemeFrameLayout firstFrame
            , final CustomThemeFrameLayout secondFrame
            , final CustomThemeFrameLayout thirdFrame
            , final CustomThemeFrameLayout fourthFrame
            , final CustomThemeFrameLayout fifthFrame
            , final CustomThemeImageView bookmarkIcon
            , final CustomThemeImageView ivExtra1
            , final CustomThemeImageView ivExtra2
            , final CustomThemeImageView ivExtra3
            , final CustomThemeImageView ivExtra4
            , final CircularImageView civProfile
            , final PorterShapeImageView shapeImage
            , final CustomThemeImageView ivExtra5
            , final CustomThemeImageView ivExtra6
            , final CustomThemeImageView ivExtra7
            , final CustomThemeImageView ivBanner
            , final CustomThemeImageView ivBadge
            , final CustomThemeLinearLayout linTop
            , final CustomThemeLinearLayout linMiddle
            , final LinearLayout linBottom
            , final RelativeLayout relHeader
            , final LinearLayout linFirst
            , final LinearLayout linSecond
            , final CustomThemeLinearLayout linThird
            , final LinearLayout linFourth
            , final CustomThemeLinearLayout linFifth
            , final LinearLayout linExtra1
            , final LinearLayout linSixth
            , final LinearLayout linExtra2
            , final CustomThemeLinearLayout linSeventh
            , final CustomThemeTextView txtTitle
            , final RelativeLayout relExtra
            , final RelativeLayout relDetails
            , final RecyclerView recyclerViewFirst
            , final RecyclerView recyclerViewSecond
            , final RelativeLayout relFooter
            , final RelativeLayout relFirstSection
            , final RelativeLayout relSecondSection
            , final RecyclerView recyclerViewThird
            , final CustomThemeDividerLine dividerExtra
            , final CustomThemeTextView txtExtra1
            , final CustomThemeTextView txtFirst
            , final CustomThemeTextView txtSecond
            , final CustomThemeTextView txtThird
            , final CustomThemeTextView txtExtra2
            , final CustomThemeTextView txtExtra3
            , final CustomThemeTextView txtExtra4
            , final CustomThemeTextView txtExtra5
            , final CustomThemeTextView txtFourth
            , final CustomThemeTextView txtFifth
            , final CustomThemeTextView txtSixth
            , final CustomThemeTextView txtExtra6
            , final CustomThemeTextView txtSeventh
            , final CustomThemeTextView txtEighth
            , final CustomThemeTextView txtNinth
            , final CustomThemeTextView txtExtra7
            , final CustomThemeTextView txtTenth
            , final CustomThemeTextView txtEleventh
            , final CustomThemeTextView txtExtra8
            , final CustomThemeTextView txtTwelfth
            , final CustomThemeTextView txtThirteenth
            , final CustomThemeDividerLine dividerFirst
            , final CustomThemeDividerLine dividerSecond
    ) {
        // ViewDataBinding has to be initialised first, and Java requires this call before the
        // field assignments below. localFieldCount is forwarded unchanged.
        super(component, root, localFieldCount);
        // Each final field is assigned exactly once here. Adding a field means adding both a
        // parameter and an assignment, or the class fails to compile.
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.nestedScrollView = nestedScrollView;
        this.backgroundImage = backgroundImage;
        this.frameLayout = frameLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.bookmarkIcon = bookmarkIcon;
        this.civProfile = civProfile;
        this.shapeImage = shapeImage;
        this.ivBanner = ivBanner;
        this.ivBadge = ivBadge;
        this.linTop = linTop;
        this.linMiddle = linMiddle;
        this.linBottom = linBottom;
        this.relHeader = relHeader;
        this.linFirst = linFirst;
        this.linSecond = linSecond;
        this.linThird = linThird;
        this.linFourth = linFourth;
        this.linFifth = linFifth;
        this.linSixth = linSixth;
        this.linSeventh = linSeventh;
        this.txtTitle = txtTitle;
        this.relDetails = relDetails;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.relFooter = relFooter;
        this.relFirstSection = relFirstSection;
        this.relSecondSection = relSecondSection;
        this.recyclerViewThird = recyclerViewThird;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
        this.txtFifth = txtFifth;
        this.txtSixth = txtSixth;
        this.txtSeventh = txtSeventh;
        this.txtEighth = txtEighth;
        this.txtNinth = txtNinth;
        this.txtTenth = txtTenth;

        // Blank lines only group the assignments. Their order has no effect because none of them
        // reads another field.
        this.txtEleventh = txtEleventh;
        this.txtTwelfth = txtTwelfth;
        this.txtThirteenth = txtThirteenth;

        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }
}
