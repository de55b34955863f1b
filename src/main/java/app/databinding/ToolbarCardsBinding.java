/*
 * Declares a base binding for a screen with a toolbar, a nested title binding and five card
 * groups. Four groups (mid, low, bottom and extra) each hold an image, a text view, a LinearLayout
 * container and a ConstraintLayout card. The top group has only an image and a card. A subclass
 * passes all 20 references to the constructor, which stores each one in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarCardsBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title layout, so its views are reached through this
     * object.
     */
    public final ItemTitleBinding includedToolbar;
    public final Toolbar toolbar;
    public final CustomThemeImageView topImage;
    public final ConstraintLayout topCard;
    public final CustomThemeImageView midImage;
    public final CustomThemeTextView midText;
    public final LinearLayout midContainer;
    public final ConstraintLayout midCard;
    public final CustomThemeImageView lowImage;
    public final CustomThemeTextView lowText;
    public final LinearLayout lowContainer;
    public final ConstraintLayout lowCard;
    public final CustomThemeImageView bottomImage;
    public final CustomThemeTextView bottomText;
    public final LinearLayout bottomContainer;
    public final ConstraintLayout bottomCard;
    public final CustomThemeImageView extraImage;
    public final CustomThemeTextView extraText;
    public final LinearLayout extraContainer;
    public final ConstraintLayout extraCard;

    /**
     * Arguments come in groups of image, text, container and card after the top pair; because the
     * groups repeat the same types, mixing up two groups still compiles.
     */
    public ToolbarCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTitleBinding includedToolbar, Toolbar toolbar, CustomThemeImageView topImage, ConstraintLayout topCard, CustomThemeImageView midImage, CustomThemeTextView midText, LinearLayout midContainer, ConstraintLayout midCard, CustomThemeImageView lowImage, CustomThemeTextView lowText, LinearLayout lowContainer, ConstraintLayout lowCard, CustomThemeImageView bottomImage, CustomThemeTextView bottomText, LinearLayout bottomContainer, ConstraintLayout bottomCard, CustomThemeImageView extraImage, CustomThemeTextView extraText, LinearLayout extraContainer, ConstraintLayout extraCard) {
        // Runs before the field assignments, handing the component, root and field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.toolbar = toolbar;
        this.topImage = topImage;
        this.topCard = topCard;
        this.midImage = midImage;
        this.midText = midText;
        this.midContainer = midContainer;
        this.midCard = midCard;
        this.lowImage = lowImage;
        this.lowText = lowText;
        this.lowContainer = lowContainer;
        this.lowCard = lowCard;
        this.bottomImage = bottomImage;
        this.bottomText = bottomText;
        this.bottomContainer = bottomContainer;
        this.bottomCard = bottomCard;
        this.extraImage = extraImage;
        this.extraText = extraText;
        this.extraContainer = extraContainer;
        this.extraCard = extraCard;
    }
}
