/*
 * Abstract binding base that only forwards the component, root and local field count to
 * ViewDataBinding; it declares no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

abstract public class SheetStateCallback extends ViewDataBinding {

    public SheetStateCallback(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bindFrameContainer
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
