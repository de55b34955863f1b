/*
 * Keeps six themed edit fields and a button container for a form layout, storing each view passed
 * to the constructor in a public final field after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;

/**
 * Bindable layout with six edit fields.
 */
public abstract class AbstractEditFormBinding extends ViewDataBinding {

    public final CustomThemeEditText firstField;    public final CustomThemeEditText secondField;    public final CustomThemeEditText thirdField;    public final CustomThemeEditText fourthField;    public final CustomThemeEditText fifthField;    public final CustomThemeEditText sixthField;    public final LinearLayout buttonLayout;
    /**
     * Views are stored in argument order: azEtOne to azEtSix become firstField to sixthField, and
     * relVerfyAcc becomes buttonLayout. All six edits share a type, so swapped arguments still
     * compile and silently swap fields.
     */
    public AbstractEditFormBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeEditText azEtOne, CustomThemeEditText azEtTwo, CustomThemeEditText azEtThree, CustomThemeEditText azEtFour, CustomThemeEditText azEtFive, CustomThemeEditText azEtSix, LinearLayout relVerfyAcc) {
        super(bindingComponent, view, localFieldCount);
         this.firstField = azEtOne;
         this.secondField = azEtTwo;
         this.thirdField = azEtThree;
         this.fourthField = azEtFour;
         this.fifthField = azEtFive;
         this.sixthField = azEtSix;
         this.buttonLayout = relVerfyAcc;
    }
}
