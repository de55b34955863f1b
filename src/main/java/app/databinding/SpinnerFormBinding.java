/*
 * Holds final references to a form's divider, label container, name edit text, form container, and
 * a spinner inside a relative layout. It is abstract, so a concrete subclass resolves the views
 * and passes them in. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps six of the eight view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    /**
     * This field is typed as a plain View, so any view class in the layout can fill it.
     */
    public final View divider;

    public final LinearLayout labelLayout;

    public final CustomThemeEditText nameEd;

    public final CustomThemeLinearLayout oneForm;

    public final RelativeLayout relSpinner;

    public final Spinner spinner;


    public SpinnerFormBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, final View divider, final LinearLayout labelLayout
            , final CustomThemeEditText nameEd, final LinearLayout linRoot, final CustomThemeLinearLayout oneForm,
                                 final CustomThemeLinearLayout spinLay, final RelativeLayout relSpinner,
                                 final Spinner spinner) {
        // Runs before any field is set; the local field count must equal the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.labelLayout = labelLayout;
        this.nameEd = nameEd;
        this.oneForm = oneForm;
        this.relSpinner = relSpinner;
        this.spinner = spinner;
    }
}
