/*
 * Holds final references to the container views of a multi-row layout. The constructor receives
 * the full set of the layout's views but keeps only five linear and relative containers as fields.
 * It is abstract, so a concrete subclass resolves the views and passes them in. It forwards the
 * binding component, root and local field count to ViewDataBinding before storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListRowsBinding extends ViewDataBinding {

    public final LinearLayout one;

    public final LinearLayout three;

    public final LinearLayout linFour;

    public final LinearLayout two;

    public final RelativeLayout rel;

    public ListRowsBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, final LinearLayout one, final CustomThemeImageView imageView,
                              final CustomThemeImageView imageView2, final CustomThemeImageView imageView3,
                              final CustomThemeImageView imageView4, final LinearLayout three,
                              final RelativeLayout relativeLayout, final LinearLayout two,
                              final LinearLayout linFour, final LinearLayout four, final CustomThemeLinearLayout linFourInner, final RelativeLayout rel,
                              final CustomThemeTextView passillText, final CustomThemeTextView textView2, final CustomThemeTextView passillText2) {
        // The superclass constructor runs first and sets up the binding state, including observer
        // storage sized by the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.two = two;
        this.three = three;
        this.linFour = four;
        this.rel = rel;
    }
}
