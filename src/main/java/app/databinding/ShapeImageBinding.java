/*
 * Abstract ViewDataBinding base that exposes four views as public final fields: an icon, a shaped
 * image and two text views. Each is assigned once by the constructor, which subclasses call after
 * finding the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public final CustomThemePorterShapeImageView shapeImage;

    public final CustomThemeImageView iconImage;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    public static final int DEFAULT_ID = 0;

    /**
     * iconImage comes before shapeImage here, the reverse of the field declarations, so callers
     * must follow this parameter order.
     */
    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView iconImage, CustomThemePorterShapeImageView shapeImage, CustomThemeRelativeLayout container, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
