/*
 * Abstract binding base whose constructor passes the component, root and field count to
 * ViewDataBinding and keeps one themed linear layout as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

abstract public class LinearTextBinding2 extends ViewDataBinding {

    public final CustomThemeLinearLayout linearLayout;

    public LinearTextBinding2(Object bindingComponent, View root, int localFieldCount
        , CustomThemeLinearLayout bindLinearLayout
        , CustomThemeTextView bindTextView
        , int osVersion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = bindLinearLayout;
    }

}
