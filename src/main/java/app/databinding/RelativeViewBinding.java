/*
 * Holds a RelativeLayout container and a plain View divider as final fields for a concrete
 * subclass to fill. The constructor forwards component, root and localFieldCount to
 * ViewDataBinding and then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relContainer;
    @NonNull
    public final View viewDivider;

    public RelativeViewBinding(final Object component, final View root, final int localFieldCount
            , final RelativeLayout relContainer
            , final View viewDivider
    ) {
        super(component, root, localFieldCount);
        this.relContainer = relContainer;
        this.viewDivider = viewDivider;
    }
}
