/*
 * Abstract base that stores eleven views of a profile card (two cards, two images, three layouts,
 * a divider and three text views) in public final fields set once by its constructor; a concrete
 * subclass supplies the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {

    // =========================================================================
    // Constant
    // =========================================================================

    public static final int layoutFlag = 0;

    // =========================================================================
    // Views
    // =========================================================================

    public final CustomThemeCardView cardPrimary;
    public final CustomThemeCardView cardSecondary;

    public final ImageView imageAvatar;
    /**
     * A masked shape image view from the shapeimageview library, a different type from the plain
     * avatar image.
     */
    public final PorterShapeImageView imageShape;

    public final LinearLayout layoutContent;
    public final RelativeLayout layoutFooter;
    public final LinearLayout layoutActions;

    /**
     * Held as a plain View, so any view type can be passed for the divider.
     */
    public final View viewDivider;

    /**
     * textName is a plain TextView while the other two texts are themed.
     */
    public final TextView textName;
    public final CustomThemeTextView textTitle;
    public final CustomThemeTextView textSubtitle;

    /**
     * Parameter order differs from field declaration order, with viewDivider coming fourth, so
     * callers must follow this signature rather than the field list.
     */
    public ProfileCardBinding4(Object component, View root, int id, CustomThemeCardView cardPrimary, CustomThemeCardView cardSecondary, ImageView imageAvatar, View viewDivider, PorterShapeImageView imageShape, LinearLayout layoutContent, RelativeLayout layoutFooter, LinearLayout layoutActions, TextView textName, CustomThemeTextView textTitle, CustomThemeTextView textSubtitle) {
        super(component, root, id);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.imageAvatar = imageAvatar;
        this.viewDivider = viewDivider;
        this.imageShape = imageShape;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutActions = layoutActions;
        this.textName = textName;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
