/*
 * Abstract binding base that holds typed references to a circular image view and two theme text
 * views; a subclass passes the views it mapped to the constructor, which stores them once in final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class CircularUserBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    @NonNull
    public final CustomThemeTextView titleTextView;

    @NonNull
    public final CircularImageView circularImageView;

    @NonNull
    public final CustomThemeTextView subtitleTextView;

    public CircularUserBinding(Object obj, View view, int i, CircularImageView circularImageView, CustomThemeTextView titleTextView, CustomThemeTextView subtitleTextView) {
        // The int is the local field count, passed through unchanged to ViewDataBinding.
        super(obj, view, i);
        this.titleTextView = titleTextView;
        this.circularImageView = circularImageView;
        this.subtitleTextView = subtitleTextView;
    }

}
