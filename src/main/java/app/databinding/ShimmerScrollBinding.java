/*
 * Abstract data binding for a screen with a toolbar, a content frame, a shimmer list inside a
 * NestedScrollView, an empty container, a header layout with text, and a status text. These views
 * are exposed as public final fields. A subclass passes the views once through the constructor,
 * after ViewDataBinding is set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerScrollBinding extends ViewDataBinding {

    /**
     * The fields are public final, so callers read views directly and each field is assigned
     * exactly once, in the constructor.
     */
    public final ImageLinearBinding toolbar;
    public final FrameLayout contentFrame;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollView;
    public final RelativeLayout emptyContainer;
    public final CustomThemeRelativeLayout headerLayout;
    public final CustomThemeTextView headerText;
    public final TextView statusText;

    public ShimmerScrollBinding(Object dependencies, View view, int bindingFlags,
                                ImageLinearBinding toolbar, FrameLayout contentFrame,
                                CustomThemeImageView headerIcon,
                                ShimmerRecyclerView shimmerList,
                                LinearLayout bottomBar, NestedScrollView scrollView,
                                RelativeLayout emptyContainer,
                                RelativeLayout actionLayout,
                                CustomThemeRelativeLayout headerLayout,
                                CustomThemeTextView headerText, TextView statusText) {
        // Java requires this call first. bindingFlags becomes ViewDataBinding's observed local
        // field count before any field is assigned.
        super(dependencies, view, bindingFlags);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.emptyContainer = emptyContainer;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.statusText = statusText;
    }

}
