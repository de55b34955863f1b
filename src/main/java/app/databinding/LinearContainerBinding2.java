/*
 * Keeps one themed linear layout in the public final container field. The constructor takes three
 * views, sets up ViewDataBinding with the component, root and field count, and then stores only
 * the container argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    public final com.torritra.theme.views.CustomThemeLinearLayout container;

    public LinearContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritra.theme.views.CustomThemeLinearLayout container
        , android.widget.LinearLayout labelWrapper
        , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
