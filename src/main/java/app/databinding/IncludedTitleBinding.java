/*
 * Abstract base holding a title row's two side images, its container layout and its title and
 * subtitle text views. A generated subclass supplies them after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class IncludedTitleBinding extends ViewDataBinding {

    /**
     * The text views are assigned by position, the first to textTitle and the second to
     * textSubtitle, so callers must pass the title view before the subtitle view.
     */
    public IncludedTitleBinding(Object obj, View view, int i, CustomThemeImageView customThemeImageView, CustomThemeImageView customThemeImageView2, LinearLayout linearLayout, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2) {
        super(obj, view, i);
        this.imageLeft = customThemeImageView;
        this.imageRight = customThemeImageView2;
        this.linearLayout = linearLayout;
        this.textTitle = customThemeTextView;
        this.textSubtitle = customThemeTextView2;
    }

    public final CustomThemeImageView imageLeft;
    public final CustomThemeImageView imageRight;
    public final LinearLayout linearLayout;

    public final CustomThemeTextView textSubtitle;

    public final CustomThemeTextView textTitle;
}
