/*
 * Abstract data-binding base whose single view reference is a themed image view, stored by the
 * constructor after the ViewDataBinding base is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {
    
    public static final int defaultIndex = 0;
    public final CustomThemeImageView imageView;

    public AbstractImageBinding(Object bindingComponent, View view, int localFieldCount, CustomThemeImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
