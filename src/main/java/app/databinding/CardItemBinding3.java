/*
 * Base type for card item bindings: a subclass finds the views in its layout and passes them in.
 * The constructor keeps the content frame, both images and both text values as public final
 * fields, which callers read to fill the card.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardItemBinding3 extends ViewDataBinding {


    public CardItemBinding3(Object bindingComponent, View root,

                            int localFieldCount,
                            CustomThemeCardView cardLayout,
                            CustomThemeFrameLayout contentLayout,
                            CustomThemeImageView mainImage,
                            CustomThemeImageView overlayImage,
                            LinearLayout descriptionLayout,
                            RelativeLayout nameLayout,
                            CustomThemeTextView mainValue,
                            CustomThemeTextView subValue) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // by it.
        super(bindingComponent, root, localFieldCount);

        this.cardFrame = contentLayout;

        this.cardImage = mainImage;

        // overlayImage is exposed as cardBadge, and mainValue and subValue below become cardTitle
        // and cardSubtitle.
        this.cardBadge = overlayImage;

        this.cardTitle = mainValue;

        this.cardSubtitle = subValue;
    }

    // bindings

    public static final int NONE = 0;

    /**
     * Final and set once in the constructor, so each field keeps the view passed at construction.
     */
    public final CustomThemeFrameLayout cardFrame;
    public final CustomThemeImageView cardImage;
    public final CustomThemeImageView cardBadge;
    public final CustomThemeTextView cardTitle;
    public final CustomThemeTextView cardSubtitle;
}
