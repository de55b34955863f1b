/*
 * Abstract binding base that keeps four views (an image, a linear layout and two themed text
 * views) as public final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

abstract public class ImageLinearBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public ImageLinearBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bindImageView
        , LinearLayout bindLinearLayout
        , CustomThemeTextView bindTitleText
        , CustomThemeTextView bindSubtitleText
    ) {
        // ViewDataBinding receives the component, root and local field count before any field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageView = bindImageView;
        this.linearLayout = bindLinearLayout;
        this.titleText = bindTitleText;
        this.subtitleText = bindSubtitleText;
    }

}
