package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Minimal abstract binding that exposes no views and only forwards the field count.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;


    public BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
