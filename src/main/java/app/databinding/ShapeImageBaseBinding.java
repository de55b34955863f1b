/*
 * Base binding that keeps a masked shape image view and its linear container for subclasses. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores only those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ShapeImageBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static initializer.
     */
    public static final int defaultFlag;
    public final PorterShapeImageView shapeImage;
    public final CustomThemeLinearLayout container;

    static {
        defaultFlag = 0;
    }

    public ShapeImageBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                                 final PorterShapeImageView shapeImage,
                                 final CustomThemeLinearLayout container,
                                 final CustomThemeImageView thumbnail,
                                 final RelativeLayout videoIcon) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.shapeImage = shapeImage;
        this.container = container;
    }
}
