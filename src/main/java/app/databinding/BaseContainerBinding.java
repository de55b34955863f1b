/*
 * Abstract binding base that exposes one container LinearLayout, assigned in the constructor once
 * the ViewDataBinding superclass is set up with the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView elementIcon, LinearLayout containerLayout, CustomThemeTextView elementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
