/*
 * Holds typed references to a screen's logo image, content layout, scroll view and shimmer list,
 * which a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerContentBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ShimmerRecyclerView shimmerList;

    public ShimmerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage,
            LinearLayout contentLayout,
            NestedScrollView scrollView,
            ShimmerRecyclerView shimmerList) {
        // The base class gets the component, root and observed-field count; the four views are
        // then stored in final fields and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.shimmerList = shimmerList;
    }
}
