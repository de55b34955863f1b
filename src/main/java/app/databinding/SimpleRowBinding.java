/*
 * Stores a row's container and divider views as public fields, forwarding the component, root and
 * field count to ViewDataBinding for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final View divider;

    public SimpleRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, RelativeLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
	}

}
