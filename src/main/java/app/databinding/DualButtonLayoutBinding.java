/*
 * Abstract base binding for a layout with a ConstraintLayout container and two progress buttons,
 * kept as public final fields that callers reach directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class DualButtonLayoutBinding extends ViewDataBinding
{

    public final ConstraintLayout container;

    public final ProgressButton firstButton;

    public final ProgressButton secondButton;

    /**
     * The views arrive already found by a subclass; var is passed on to ViewDataBinding as its
     * observable field count.
     */
    public DualButtonLayoutBinding(Object bindingComponent, View contentView, int var, ConstraintLayout container, CustomThemeImageView appCompatImageView2, CustomThemeTextView appCompatTextView, ProgressButton firstButton, ProgressButton secondButton) {
        super(bindingComponent, contentView, var);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
