/*
 * Abstract binding for a list screen with a search field, a header, a recycler list and an empty
 * state. A subclass passes every view and two included-layout bindings to the constructor, which
 * keeps eleven of them as public final fields. Callers use those fields to reach views and child
 * bindings directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding4 extends ViewDataBinding {

    public final com.torritra.theme.views.CustomThemeDividerLine divider;
    public final android.widget.LinearLayout contentLayout;
    public final com.torritra.theme.views.CustomThemeEditText searchEdit;
    /**
     * Holds a child binding rather than a view, so callers reach the included header's views
     * through that binding's fields.
     */
    public final app.databinding.ImageLinearBinding headerBinding;
    public final View emptyView;
    public final com.torritra.theme.views.CustomThemeFrameLayout frameLayout;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView;
    /**
     * Also a child binding, kept alongside the plain emptyView reference.
     */
    public final app.databinding.AbstractDividerBinding emptyStateBinding;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final CustomThemeTextView titleText;

    /**
     * Views are passed by position, so reordering these parameters would attach fields of the same
     * type to the wrong views without any compile error.
     */
    public ListScreenBinding4(Object bindingComponent, View root, int localFieldCount
            , com.torritra.theme.views.CustomThemeDividerLine divider
            , android.widget.LinearLayout contentLayout
            , androidx.core.widget.NestedScrollView mainScroll
            , com.torritra.theme.views.CustomThemeDividerLine dividerLine
            , com.torritra.theme.views.CustomThemeEditText searchEdit
            , app.databinding.ImageLinearBinding headerBinding
            , View emptyView
            , com.torritra.theme.views.CustomThemeFrameLayout frameLayout
            , com.torritra.theme.views.CustomThemeImageView emptyImage
            , LinearLayout headerLayout
            , RelativeLayout listLayout
            , RelativeLayout mainLayout
            , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView
            , app.databinding.AbstractDividerBinding emptyStateBinding
            , RelativeLayout topLayout
            , RelativeLayout bottomLayout
            , TextView emptyText
            , CustomThemeTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.searchEdit = searchEdit;
        this.headerBinding = headerBinding;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }
}
