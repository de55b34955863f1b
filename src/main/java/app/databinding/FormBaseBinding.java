/*
 * Holds typed references to a form screen's views for subclasses, including three child bindings
 * of included layouts. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then copies the views into public final fields. It binds no data
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final CustomThemeEditText editText;
    public final CustomThemeFrameLayout frame;
    public final CustomThemeImageView imageView;
    /**
     * toolbarInclude, headerInclude and footerInclude are child bindings, not views;
     * ChatMessageBinding6 shows how such children are registered with setContainedBinding and then
     * driven through invalidateAll and executeBindingsOn.
     */
    public final AbstractCardBinding2 toolbarInclude;
    public final IconTextBinding headerInclude;
    public final CustomThemeRelativeLayout relativeLayout;
    public final ItemInfoBinding footerInclude;
    /**
     * container is filled from the relativeLayout1 argument, while relativeLayout takes the
     * CustomThemeRelativeLayout argument.
     */
    public final RelativeLayout container;
    public final TextView titleView;
    public final CustomThemeTextView messageView;
    public final TextView actionView;
    public final ProgressButton submitButton;

    /**
     * Arguments are positional; the three TextView-typed parameters sit close together, so their
     * order in a subclass call decides which field each one fills.
     */
    public FormBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                           final CustomThemeEditText editText,
                           final CustomThemeFrameLayout frame,
                           final CustomThemeImageView imageView,
                           final AbstractCardBinding2 toolbarInclude,
                           final LinearLayout linearLayout,
                           final IconTextBinding headerInclude,
                           final CustomThemeRelativeLayout relativeLayout,
                           final ItemInfoBinding footerInclude,
                           final RelativeLayout relativeLayout1,
                           final TextView titleView,
                           final CustomThemeTextView messageView,
                           final TextView actionView,
                           final ProgressButton submitButton) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.editText = editText;
        this.frame = frame;
        this.imageView = imageView;
        this.toolbarInclude = toolbarInclude;
        this.headerInclude = headerInclude;
        this.relativeLayout = relativeLayout;
        this.footerInclude = footerInclude;
        this.container = relativeLayout1;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.submitButton = submitButton;
    }
}
