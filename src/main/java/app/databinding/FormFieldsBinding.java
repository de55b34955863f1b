/*
 * Holds final view references for a form with two edit fields, two linear sections, a spinner
 * inside a relative container, and a text view. As an abstract class it relies on a concrete
 * subclass to look up the views and pass them in. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final CustomThemeEditText changedPassEd;

    public final CustomThemeEditText confirmPassEd;

    public final LinearLayout linFirst;

    public final LinearLayout linSecond;

    /**
     * Despite the lin prefix, this field is typed as a RelativeLayout, which is the container that
     * holds the spinner.
     */
    public final RelativeLayout linSpinner;

    public final Spinner profileSpinner;

    public final CustomThemeTextView textView4;

    public FormFieldsBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, final CustomThemeEditText changedPassEd, final CustomThemeEditText confirmPassEd,
                                CustomThemeLinearLayout customThemeLinearLayout, final LinearLayout linFirst, final LinearLayout linSecond,
                                final RelativeLayout linSpinner, final Spinner profileSpinner
            , final CustomThemeTextView textView4) {
        // The superclass must be constructed before any field is assigned; the count given here
        // sizes its per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.changedPassEd = changedPassEd;
        this.confirmPassEd = confirmPassEd;
        this.linFirst = linFirst;
        this.linSecond = linSecond;
        this.linSpinner = linSpinner;
        this.profileSpinner = profileSpinner;
        this.textView4 = textView4;
    }
}
