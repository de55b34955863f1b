/*
 * Exposes a linear layout container, a RecyclerView and a nested ProfileCardBinding2 as public
 * final fields. Each field is assigned once in the constructor, after ViewDataBinding has been set
 * up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ProfileCardBinding2 list;

    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.torritra.theme.views.CustomThemeLinearLayout labelWrapper
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ProfileCardBinding2 list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.list = list;
    }
}
