/*
 * Abstract base binding for a title-and-image layout, keeping the image, container, root and title
 * views as public final fields; defaultIndex is a static constant set to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TitleImageBinding extends ViewDataBinding
{

    public final CustomThemeImageView image;

    public final LinearLayout container;

    public final RelativeLayout root;

    public final CustomThemeTextView title;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * The views come in already found by a subclass, and var is passed to ViewDataBinding as its
     * observable field count.
     */
    public TitleImageBinding(Object bindingComponent, View contentView, int var, CustomThemeImageView image, RelativeLayout rootLayout, LinearLayout container, RelativeLayout root, CustomThemeTextView title) {
        super(bindingComponent, contentView, var);
        this.image = image;
        this.container = container;
        this.root = root;
        this.title = title;

    }
}
