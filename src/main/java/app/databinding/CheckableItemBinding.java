/*
 * Abstract base for a checkable item binding; either constructor, the CheckBox one or the themed
 * text one, forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {



    public CheckableItemBinding(Object bindingComponent, View root,

                                int localFieldCount,
                                CheckBox checkAttending) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * This overload differs only in its last parameter type, so a subclass selects it by passing a
     * CustomThemeTextView.
     */
    public CheckableItemBinding(Object bindingComponent, View root,

                                int localFieldCount,
                                CustomThemeTextView txtAttending) {
        super(bindingComponent, root, localFieldCount);
    }
}
