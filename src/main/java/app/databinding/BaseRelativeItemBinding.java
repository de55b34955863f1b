/*
 * Declares a data-binding base for an item layout with a relative-layout container and name,
 * description and count text views. Subclass constructors pass the base arguments and the inflated
 * views up, and each view is kept in a public final field that is set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseRelativeItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public BaseRelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeRelativeLayout containerLayout, CustomThemeTextView nameText
        , CustomThemeTextView descriptionText, CustomThemeTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }

    // views
    public final CustomThemeRelativeLayout containerLayout;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView descriptionText;
    public final CustomThemeTextView countText;
}
