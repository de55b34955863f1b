/*
 * Holds final view references for a layout of point, time, date and round text plus two linear
 * containers. It is abstract, so a concrete subclass resolves the views from its mapped bindings
 * and passes them in. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the views in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContestTextsBinding extends ViewDataBinding {

    public final AppCompatTextView pointText;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final AppCompatTextView timeText;


    public final CustomThemeTextView dateText;

    public final AppCompatTextView roundText;

    public ContestTextsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, final LinearLayout linearLayout2, final LinearLayout linearLayout3,
                                  final AppCompatTextView timeText, final AppCompatTextView labelText,
                                  final AppCompatTextView pointText, final AppCompatTextView roundText,
                                  final CustomThemeTextView dateText) {
        // The local field count must match the observable fields the subclass tracks, because
        // ViewDataBinding sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name, whatever order the assignments appear
        // in.
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.timeText = timeText;
        this.dateText = dateText;
        this.pointText = pointText;
        this.roundText = roundText;
    }
}
