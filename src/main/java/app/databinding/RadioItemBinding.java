/*
 * Holds final references to a radio button and its title text for one selectable item. A concrete
 * subclass supplies both views through the constructor, which first sets up ViewDataBinding with
 * the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRadioButton;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int UNSELECTED = 0;

    public final CustomThemeRadioButton itemRadio;

    public final CustomThemeTextView itemTitle;


    public RadioItemBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, final CustomThemeRadioButton itemRadio,
                               final CustomThemeTextView itemTitle) {
        // The local field count sizes ViewDataBinding's per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRadio = itemRadio;
        this.itemTitle = itemTitle;
    }
}
