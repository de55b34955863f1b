/*
 * Abstract ViewDataBinding base exposing a LinearLayout, a label text view and a themed value text
 * view as public final fields, assigned once in the constructor after the superclass records the
 * binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class LinearTextBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final LinearLayout containerLayout;
    public final TextView labelText;
    public final CustomThemeTextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout
            , TextView titleText
            , CustomThemeTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = titleText;
        this.valueText = valueText;
    }
}
