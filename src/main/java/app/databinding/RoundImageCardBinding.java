/*
 * Holds typed references to a card's views: a background image, a rounded image, an overlay image,
 * a content layout, the card view and a container layout. Subclasses supply the views to the
 * constructor, which passes the binding component, root and observed-field count to
 * ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class RoundImageCardBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_VALUE;
    public final CustomThemeImageView backgroundImage;
    public final RoundishImageView roundImage;
    public final CustomThemeImageView overlayImage;
    public final RelativeLayout contentLayout;
    public final CustomThemeCardView cardView;
    public final CustomThemeRelativeLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoundImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView backgroundImage,
            RoundishImageView roundImage,
            CustomThemeImageView overlayImage,
            RelativeLayout contentLayout,
            CustomThemeCardView cardView,
            CustomThemeRelativeLayout containerLayout) {
        // The fields are final, so the views set here stay for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.roundImage = roundImage;
        this.overlayImage = overlayImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
    }
}
