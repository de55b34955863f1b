/*
 * Abstract base that keeps a nested scroll view and a RecyclerView as final fields. They are set
 * once by the constructor from the views a generated subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
    public RecyclerScrollBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
}
