/*
 * Abstract data binding for a user row that holds a circular profile image, a container, a name
 * container, name text and subtitle text as public final fields. A subclass supplies each view
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserItemBinding extends ViewDataBinding {

    public final CircularImageView profileImage;
    public final RelativeLayout container;
    public final CustomThemeLinearLayout nameContainer;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView subtitleText;

    public static final int defaultId = 0;

    public UserItemBinding(Object dependencies, View view, int bindingFlags,
                           CircularImageView profileImage, RelativeLayout container,
                           CustomThemeLinearLayout nameContainer, CustomThemeTextView nameText,
                           CustomThemeTextView subtitleText) {
        // bindingFlags becomes ViewDataBinding's observed local field count. The five views are
        // stored afterwards, with no null check.
        super(dependencies, view, bindingFlags);
        this.profileImage = profileImage;
        this.container = container;
        this.nameContainer = nameContainer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

}
