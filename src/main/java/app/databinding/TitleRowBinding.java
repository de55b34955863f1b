/*
 * Holds typed references to an icon and two themed text views of a title row, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final CustomThemeImageView iconImage;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public static final int defaultIndex = 0;

    /**
     * Field names differ from parameter names: titleText takes txtTitle and subtitleText takes
     * tvName, while root1 is accepted but not stored; the two text arguments share a type, so
     * swapping them still compiles.
     */
    public TitleRowBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           CustomThemeImageView iconImage,
                           CustomThemeLinearLayout root1,
                           CustomThemeTextView txtTitle,
                           CustomThemeTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = txtTitle;
        this.subtitleText = tvName;
    }
}
