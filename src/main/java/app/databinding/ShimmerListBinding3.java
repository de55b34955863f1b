/*
 * Abstract base for a list screen with a shimmer placeholder. A subclass passes the included
 * empty-state binding, the scroll view, the header, the shimmer list and the content list, and the
 * constructor keeps all five as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding3 extends ViewDataBinding {


    public ShimmerListBinding3(Object bindingComponent, View root,

                               int localFieldCount,
                               BaseContainerBinding includeEmpty,
                               NestedScrollView scrollView,
                               RelativeLayout headerLayout,
                               ShimmerRecyclerView shimmerList,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        // emptyState holds a BaseContainerBinding, a child binding rather than a view, so its
        // views are reached through that binding.
        this.emptyState = includeEmpty;

        this.scrollContainer = scrollView;

        this.headerLayout = headerLayout;

        this.shimmerList = shimmerList;

        // recyclerView becomes contentList, separate from shimmerList.
        this.contentList = recyclerView;
    }

    // bindings

    public final BaseContainerBinding emptyState;
    public final NestedScrollView scrollContainer;
    public final RelativeLayout headerLayout;
    public final ShimmerRecyclerView shimmerList;
    public final RecyclerView contentList;
}
