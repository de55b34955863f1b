/*
 * Abstract base for a list screen binding: a subclass passes the views it found. The constructor
 * keeps the header layout, the nested scroll view, the load-more layout and the recycler view as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {


    public RecyclerListBinding(Object bindingComponent, View root,

                               int localFieldCount,
                               LinearLayout headerLayout,
                               NestedScrollView bottomSheetEvent,
                               LinearLayout btnApply,
                               LinearLayout btnReset,
                               RelativeLayout lnrLoadMore,
                               RelativeLayout swipe,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.headerContainer = headerLayout;

        this.scrollContainer = bottomSheetEvent;

        // lnrLoadMore is exposed as emptyState, and bottomSheetEvent above as scrollContainer.
        this.emptyState = lnrLoadMore;

        this.itemList = recyclerView;
    }

    // bindings

    public final LinearLayout headerContainer;
    /**
     * All four fields are final and set only in the constructor.
     */
    public final NestedScrollView scrollContainer;
    public final RelativeLayout emptyState;
    public final RecyclerView itemList;
}
