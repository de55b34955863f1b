/*
 * Abstract view holder for a card layout: the constructor runs the ViewDataBinding base setup,
 * then keeps the card, its image, a content container and five themed text views in public final
 * fields for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContentCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomThemeTextView titleText;
    @NonNull
    public final CustomThemeTextView subtitleText;
    @NonNull
    public final CustomThemeTextView valueText;
    @NonNull
    public final CustomThemeTextView labelText;
    @NonNull
    public final CustomThemeTextView footerText;

    /**
     * headerRow, footerRow and statusText are accepted but not stored. Three LinearLayout
     * arguments sit side by side and only the middle one, container, is kept, so passing them in
     * another order compiles and keeps the wrong row.
     */
    public ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CardView card, ImageView image, LinearLayout headerRow, LinearLayout container, 
        LinearLayout footerRow, CustomThemeTextView statusText, CustomThemeTextView titleText, 
        CustomThemeTextView subtitleText, CustomThemeTextView valueText, CustomThemeTextView labelText, 
        CustomThemeTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }
}
