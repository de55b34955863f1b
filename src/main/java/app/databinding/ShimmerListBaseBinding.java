/*
 * Base binding for a screen with a shimmer placeholder list, a progress button, an overlay, a
 * profile image and an empty-state child binding. Subclasses pass every view positionally, and the
 * constructor keeps the subset it exposes as public final fields. It forwards the binding
 * component, root view and local field count to ViewDataBinding and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {

    public final ProgressButton progressButton;
    public final View overlayView;
    public final FrameLayout frame;
    public final CustomThemeImageView profileImage;
    public final CustomThemeRelativeLayout relativeContainer;
    public final ShimmerRecyclerView shimmerList;
    /**
     * emptyState is a child binding of an included layout, not a view, so it has its own rebind
     * cycle that a subclass drives through setContainedBinding and executeBindingsOn.
     */
    public final RoundImageCardBinding emptyState;

    /**
     * Only seven of the views are kept; scrollView, divider, linearLayout,
     * highlightContainer and logoutAction are accepted and dropped.
     */
    public ShimmerListBaseBinding(final Object bindingComponent, final View view,
                                  final int localFieldCount, final NestedScrollView scrollView,
                                  final ProgressButton button, final CustomThemeDividerLine divider,
                                  final View overlayView, final FrameLayout frameLayout,
                                  final CustomThemeImageView profileImage, final LinearLayout linearLayout,
                                  final CustomThemeRelativeLayout viewContainer,
                                  final CustomThemeRelativeLayout highlightContainer,
                                  final ShimmerRecyclerView shimmerList,
                                  final RoundImageCardBinding emptyState,
                                  final CustomThemeTextView logoutAction) {
        // localFieldCount is how many observable fields the subclass listens to.
        super(bindingComponent, view, localFieldCount);
        // progressButton is filled from the parameter named button.
        this.progressButton = button;
        this.overlayView = overlayView;
        this.frame = frameLayout;
        this.profileImage = profileImage;
        // relativeContainer comes from viewContainer; highlightContainer has the same type and
        // sits right after it, so swapping the two in a subclass call still compiles.
        this.relativeContainer = viewContainer;
        this.shimmerList = shimmerList;
        this.emptyState = emptyState;
    }
}
