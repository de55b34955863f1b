/*
 * The constructor takes two text views and a variant number, and passes only the component, root
 * view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    // Both variants initialise the binding the same way.
    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView title
        , int variant) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
