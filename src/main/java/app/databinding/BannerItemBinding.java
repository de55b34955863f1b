/*
 * Holds direct references to the views of one banner item layout. A concrete subclass inflates the
 * layout and passes its views to the constructor, which hands the binding component, root and
 * local field count up to ViewDataBinding and keeps five of the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BannerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter and field names differ: layAddBanner is stored as container, ivMsg as imageView
     * and ivBanner as shapeImage.
     */
    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layAddBanner,
                                CustomThemeImageView ivMsg, CustomThemePorterShapeImageView ivBanner, CustomThemeRelativeLayout laySingleBanner,
                                CustomThemeTextView tvTitle, CustomThemeTextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.container = layAddBanner;
        this.imageView = ivMsg;
        this.shapeImage = ivBanner;
        this.titleText = tvTitle;
        this.descriptionText = tvDescription;
    }
    public final FrameLayout container;
    public final CustomThemeImageView imageView;
    public final CustomThemePorterShapeImageView shapeImage;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView descriptionText;

}
