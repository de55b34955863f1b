/*
 * Abstract binding for a scrollable list screen: a NestedScrollView around a container with a
 * RecyclerView, plus an included empty-screen binding. The constructor stores each view once in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding2 extends ViewDataBinding {

    /**
     * An included binding; its views are reached through it.
     */
    public final ImageLinearBinding emptyScreenInclude;

    public final NestedScrollView scrollView;

    public final RelativeLayout containerLayout;

    public final RecyclerView recyclerList;

    public ScrollListBinding2(Object c_, View v, int flags, ImageLinearBinding emptyScreenInclude, NestedScrollView scrollView, RelativeLayout containerLayout, RecyclerView recyclerList) {
        super(c_, v, flags);
        this.emptyScreenInclude = emptyScreenInclude;
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.recyclerList = recyclerList;
    }
}
