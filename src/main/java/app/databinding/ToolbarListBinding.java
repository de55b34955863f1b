/*
 * Abstract base for a list screen with an app bar, a loading list and two included layouts for
 * search and an empty state. It keeps two linear layouts, a relative layout and the two nested
 * bindings as final fields for callers and subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * Arguments must come in the exact declared order. Types repeat, such as two frame layouts,
     * three linear layouts and several text views, so only position tells them apart.
     */
    public ToolbarListBinding(Object obj, View view, int i, CustomThemeAppBarLayout customThemeAppBarLayout, CustomThemeLinearLayout customThemeLinearLayout, NestedScrollView nestedScrollView, CustomThemeImageView customThemeImageView, ImageLinearBinding imageLinearBinding, CustomThemeFrameLayout customThemeFrameLayout, CustomThemeFrameLayout customThemeFrameLayout2, CustomThemeImageView customThemeImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CustomThemeTextView customThemeTextView, RelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecyclerView, SearchBarBinding3 searchBarBinding2, CustomThemeTextView customThemeTextView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.linearLayout = customThemeLinearLayout;
        this.emptyScreen = imageLinearBinding;
        this.linearContent = linearLayout3;
        this.relativeLayout = relativeLayout;
        this.searchLayout = searchBarBinding2;
    }

    /**
     * emptyScreen and searchLayout are bindings of included layouts rather than views. Their views
     * are reached through them, and registering and rebinding them is left to the concrete
     * subclass.
     */
    public final ImageLinearBinding emptyScreen;
    public final LinearLayout linearContent;
    public final CustomThemeLinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public final SearchBarBinding3 searchLayout;
}
