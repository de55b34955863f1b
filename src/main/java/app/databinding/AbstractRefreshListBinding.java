/*
 * Abstract binding base that stores what a subclass supplies in final fields: a nested
 * ImageLinearBinding toolbar, a NestedScrollView, a SwipeRefreshLayout, the emptyLayout
 * RelativeLayout and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final ImageLinearBinding toolbar;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional in the order toolbar, scrollView, emptyLayout, recyclerView,
     * swipeRefresh, which differs from the field order above.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageLinearBinding toolbar, NestedScrollView scrollView, RelativeLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
