/*
 * Keeps two themed edit fields and a submit container layout for a bound layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Bindable layout with two edit fields.
 */
public abstract class AbstractTwoEditBinding extends ViewDataBinding {

    public final CustomThemeEditText firstInput;    public final CustomThemeEditText secondInput;    public final CustomThemeLinearLayout submitLayout;
    /**
     * This is assigned in the static block, not at its declaration, so the compiler does not
     * inline it; other classes read the runtime value 0.
     */
    public static final int sourceVersion;

    static {
        sourceVersion = 0;
    }

    /**
     * etOne and etTwo share a type and map by position to firstInput and secondInput; linJump
     * becomes submitLayout.
     */
    public AbstractTwoEditBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeEditText etOne, CustomThemeEditText etTwo, CustomThemeLinearLayout linJump) {
        super(bindingComponent, view, localFieldCount);
         this.firstInput = etOne;
         this.secondInput = etTwo;
         this.submitLayout = linJump;
    }
}
