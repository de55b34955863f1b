/*
 * Abstract binding base that exposes a left and a right view as final fields. They are typed as
 * plain View, so any widget can fill either side.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BasePairViewBinding extends ViewDataBinding {


    public final View leftView;
    public final View rightView;

    public BasePairViewBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout containerLayout, LinearLayout customLayout, View leftView, View rightView, int dividerRes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
