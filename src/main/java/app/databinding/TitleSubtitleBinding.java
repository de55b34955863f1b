/*
 * Keeps the title and subtitle text views of one layout as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public static final int defaultIndex = 0;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the two text views as given.
     */
    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView itemImage, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
