/*
 * Keeps the root layout, a shimmer list and a text view of one layout as final fields, so callers
 * and subclasses reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListBinding4 extends ViewDataBinding {

    
    public final RelativeLayout rootLayout;
    public final ShimmerRecyclerView shimmerRecyclerView;
    public final CustomThemeTextView textView;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the three views exactly as
     * given.
     */
    public ShimmerListBinding4(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ShimmerRecyclerView shimmerRecyclerView, CustomThemeTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.textView = textView;
    }

}
