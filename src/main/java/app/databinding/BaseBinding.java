/*
 * Abstract root binding whose inflate helper builds the feed_empty layout through DataBindingUtil
 * and returns its binding as a BaseBinding, so that layout's binding class must extend this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;


    public BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static BaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_empty, root, attachToRoot);
    }
}
