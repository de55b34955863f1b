/*
 * Keeps the ShimmerRecyclerView of a list layout in a public final field, set from shimmerRv once
 * ViewDataBinding setup has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Bindable shimmer list layout.
 */
public abstract class AbstractShimmerListBinding extends ViewDataBinding {

    public final ShimmerRecyclerView shimmerList;
    public AbstractShimmerListBinding(Object bindingComponent, View view, int localFieldCount ,ShimmerRecyclerView shimmerRv) {
        super(bindingComponent, view, localFieldCount);
         this.shimmerList = shimmerRv;
    }
}
