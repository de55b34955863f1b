/*
 * Holds a binding whose title and value text views are fixed when it is built. A concrete subclass
 * maps the layout and passes the views in, and callers then read them through the two final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class LabelPairBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView valueText;

    public LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout labelPair
        , LinearLayout linLabelValue
        , CustomThemeTextView titleText
        , CustomThemeTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
