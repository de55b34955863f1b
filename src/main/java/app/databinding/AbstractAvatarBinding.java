/*
 * Keeps a container layout and a circular avatar image for a bound layout, and leaves the rest of
 * setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

/**
 * Bindable avatar layout.
 */
public abstract class AbstractAvatarBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout containerLayout;    public final CircularImageView avatarImage;
    public static final int sourceVersion;

    static {
        sourceVersion = 0;
    }

    public AbstractAvatarBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeLinearLayout linMain, CircularImageView imgProfile) {
        super(bindingComponent, view, localFieldCount);
         // linMain becomes containerLayout and imgProfile becomes avatarImage, so callers must
         // match the arguments by position, not by name.
         this.containerLayout = linMain;
         this.avatarImage = imgProfile;
    }
}
