/*
 * Holds typed references to a screen layout with a themed app bar, a cover image, text and rating
 * containers, a nested scroll view, three RelativeLayout sections, a shimmer list and three nested
 * bindings. The constructor receives 24 views and bindings in layout order and keeps 16 of them as
 * public final fields; the other eight are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;
    public final LinearLayout llTabLayout;
    public final CustomThemeImageView cover;
    /**
     * headerLayout, llProfileContainer and searchbarLayout are typed as binding classes, not
     * views, so their inner views are reached through those bindings.
     */
    public final ImageLinearBinding headerLayout;
    public final CustomThemeFrameLayout llTop;
    public final LinearContainerBinding2 llProfileContainer;
    public final LinearLayout llRatingMain;
    public final LinearLayout llTextContainer;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout rlAttendees;
    public final RelativeLayout rlEventVenue;
    public final RelativeLayout rlEventSpeakers;
    /**
     * ShimmerRecyclerView comes from the cooltechworks shimmer library, which can show placeholder
     * rows before real items are set.
     */
    public final ShimmerRecyclerView rvLoginFlow;
    public final SearchBarBinding3 searchbarLayout;
    public final CustomThemeTextView txtDate;
    public final CustomThemeTextView txtEventname;

    /**
     * Apart from llAttendeesContainer, the constructor also drops llLoadBar, guideline4, flImage,
     * expandedImage, expandedContainer, tvSimpleMonth and guideline5, so none of those views can
     * be reached through this binding's fields.
     */
    public ProfileHeaderBinding4(Object bindingComponent, View root, int localFieldCount,
                                 CustomThemeAppBarLayout appBarLayout,
                                 LinearLayout llTabLayout,
                                 CustomThemeImageView cover,
                                 LinearLayout llLoadBar,
                                 ImageLinearBinding headerLayout,
                                 Guideline guideline4,
                                 CustomThemeFrameLayout llTop,
                                 FrameLayout flImage,
                                 ImageView expandedImage,
                                 LinearContainerBinding2 llProfileContainer,
                                 RelativeLayout expandedContainer,
                                 LinearLayout llAttendeesContainer,
                                 LinearLayout llRatingMain,
                                 LinearLayout llTextContainer,
                                 CustomThemeTextView tvSimpleMonth,
                                 NestedScrollView nestedScrollView,
                                 RelativeLayout rlAttendees,
                                 RelativeLayout rlEventVenue,
                                 RelativeLayout rlEventSpeakers,
                                 ShimmerRecyclerView rvLoginFlow,
                                 SearchBarBinding3 searchbarLayout,
                                 Guideline guideline5,
                                 CustomThemeTextView txtDate,
                                 CustomThemeTextView txtEventname) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llTabLayout = llTabLayout;
        this.cover = cover;
        this.headerLayout = headerLayout;
        this.llTop = llTop;
        this.llProfileContainer = llProfileContainer;
        // llAttendeesContainer is never stored.
        this.llRatingMain = llRatingMain;
        this.llTextContainer = llTextContainer;
        this.nestedScrollView = nestedScrollView;
        // The three RelativeLayout sections are assigned in parameter order and share one type, so
        // swapping rlAttendees, rlEventVenue and rlEventSpeakers at the call site compiles and
        // stores the wrong section.
        this.rlAttendees = rlAttendees;
        this.rlEventVenue = rlEventVenue;
        this.rlEventSpeakers = rlEventSpeakers;
        this.rvLoginFlow = rvLoginFlow;
        this.searchbarLayout = searchbarLayout;
        // txtDate and txtEventname are both CustomThemeTextView, so the same positional caution
        // applies to them.
        this.txtDate = txtDate;
        this.txtEventname = txtEventname;
    }
}
