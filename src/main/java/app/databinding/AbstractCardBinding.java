/*
 * Abstract data-binding base with four constructor forms, each for a different set of view
 * arguments, that fill different subsets of four Object-typed fields. Every form first hands the
 * component, root view and local field count to ViewDataBinding. Which argument becomes
 * contentLayout depends on the form used, and some forms leave the other fields null, so callers
 * must null-check a field and cast it to the view type their layout actually has.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    /**
     * headerView, footerView and trailerView are not final because only some constructors assign
     * them; the others leave them null.
     */
    public Object headerView;
    public Object footerView;
    public Object trailerView;
    /**
     * Final, so each of the four constructors must assign it exactly once.
     */
    public final Object contentLayout;

    public AbstractCardBinding(Object bindingComponent, View view, int localFieldCount, CustomThemeCardView bottomText, CardView borderLayout, CustomThemeFrameLayout boxButton, PorterShapeImageView dialogLogo, ImageView imageView, CustomThemeLinearLayout linearLayout, LinearLayout eventName, CustomThemeTextView textView, CustomThemeTextView tvSubtitle) {
        super(bindingComponent, view, localFieldCount);
        // This form fills contentLayout from its eventName LinearLayout; headerView, footerView
        // and trailerView stay null.
        contentLayout = eventName;
    }

    public AbstractCardBinding(Object bindingComponent, View view, int localFieldCount, CardView boxButton, FrameLayout dialogLogo, ImageView imageView, RelativeLayout linearLayout, RelativeLayout sessionNumber, RelativeLayout sessionTime, TextView sessionTitle, TextView textView, TextView tvSubtitle) {
        super(bindingComponent, view, localFieldCount);
        // Here contentLayout is the FrameLayout passed as dialogLogo, so casting it to
        // LinearLayout would throw ClassCastException.
        contentLayout = dialogLogo;
    }

    /**
     * The only form that sets all four fields, each from the parameter with the same name.
     */
    public AbstractCardBinding(Object bindingComponent, View view, int localFieldCount, View headerView, LinearLayout contentLayout, LinearLayout eventName, LinearLayout floorName, RelativeLayout contentLeft, RelativeLayout contentRight, View footerView, TextView labelAlert, View trailerView) {
        super(bindingComponent, view, localFieldCount);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
        this.trailerView = trailerView;
    }

    public AbstractCardBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, ShapeableImageView contentLeft, CardView contentRight, ShapeableImageView contentRight2, Barrier eventName, TextView floorName, TextView headerView, View footerView, TextView trailerView) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        // headerView receives the TextView parameter called headerView; footerView and trailerView
        // stay null in this form.
        this.headerView = headerView;
    }
}
