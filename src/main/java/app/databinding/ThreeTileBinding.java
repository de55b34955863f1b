/*
 * Abstract binding for a row of three RelativeLayout tiles, left, center and right, each paired
 * with a text view. These are exposed as public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ThreeTileBinding extends ViewDataBinding {

    public final RelativeLayout leftTile, centerTile, rightTile;

    public final CustomThemeTextView leftText, centerText, rightText;

    /**
     * Two image parameters come first, then the tiles, then the texts; tiles and texts each run
     * left, center, right.
     */
    public ThreeTileBinding(Object c_, View v, int flags, CustomThemeImageView leftImage, CustomThemeImageView rightImage, RelativeLayout leftTile, RelativeLayout centerTile, RelativeLayout rightTile, CustomThemeTextView leftText, CustomThemeTextView centerText, CustomThemeTextView rightText) {
        super(c_, v, flags);
        this.leftTile = leftTile;
        this.centerTile = centerTile;
        this.rightTile = rightTile;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }
}
