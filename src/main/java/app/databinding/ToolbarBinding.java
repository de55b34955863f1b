/*
 * Abstract binding base that keeps a toolbar and a nested SimpleListBinding in final fields, which
 * subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SimpleListBinding includedLayout;

    public ToolbarBinding(Object obj, View view, int i, SimpleListBinding includedLayout, CustomThemeFrameLayout noFundStateBinding, Toolbar toolbar) {
        super(obj, view, i);
        // includedLayout holds another binding object, not a View.
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

}
