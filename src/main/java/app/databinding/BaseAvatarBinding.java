/*
 * Abstract binding base that holds an avatar image and a title text view, both assigned once after
 * ViewDataBinding receives the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public final CircularImageView avatarImage;
    public final TextView titleText;

    public BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView avatarImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}
