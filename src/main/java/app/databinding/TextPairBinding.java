/*
 * Declares a base binding holding a title and a subtitle text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /**
     * Both views are CustomThemeTextViews, so the title must come before the subtitle.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
