/*
 * Abstract ViewDataBinding base whose constructor takes a title text view and passes the binding
 * component, root and local field count to ViewDataBinding; DEFAULT_VALUE is the constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
