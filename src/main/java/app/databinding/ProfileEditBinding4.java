/*
 * Holds a profile editing layout's binding and exposes the name input, avatar and cover images,
 * container, content layout and title text as final fields. A concrete subclass supplies every
 * view after mapping the layout, and callers use these fields to reach the widgets directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileEditBinding4 extends ViewDataBinding {

    public final CustomThemeEditText nameInput;
    public final CustomThemeImageView avatarImage;
    public final CustomThemeImageView coverImage;
    public final LinearLayout container;
    public final CustomThemeRelativeLayout contentLayout;
    public final CustomThemeTextView titleText;

    public ProfileEditBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeEditText nameInput
        , FrameLayout separator
        , CustomThemeImageView avatarImage
        , CircularImageView circularImage
        , CustomThemeImageView coverImage
        , ImageView removeCoverButton
        , LinearLayout layout
        , LinearLayout container
        , CustomThemeRelativeLayout contentLayout
        , CustomThemeTextView titleText
    ) {
        // Only the component, root and observable field count go to the base class. The view
        // references are assigned afterwards because Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
