/*
 * Abstract view holder for a row of two themed icons and two themed labels in a LinearLayout: the
 * constructor runs the ViewDataBinding base setup, then keeps each view a subclass passes in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final CustomThemeImageView iconStart;
    @NonNull
    public final CustomThemeImageView iconEnd;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final CustomThemeTextView labelStart;
    @NonNull
    public final CustomThemeTextView labelEnd;

    /**
     * Arguments bind by position, not name: btnImage becomes iconStart, btnOnlyImage iconEnd, text
     * labelStart and btnOnlyText labelEnd, so swapping two views of the same type compiles but
     * wires the wrong widget.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CustomThemeImageView btnImage, CustomThemeImageView btnOnlyImage, LinearLayout buttonContainer, 
        CustomThemeTextView text, CustomThemeTextView btnOnlyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = btnImage;
        this.iconEnd = btnOnlyImage;
        this.buttonRow = buttonContainer;
        this.labelStart = text;
        this.labelEnd = btnOnlyText;
    }
}
