/*
 * Abstract ViewDataBinding base that keeps a circular image view and a themed text view as public
 * final fields, set once by the constructor after the superclass records the binding component,
 * root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class CircularAvatarBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final CircularImageView avatarImage;
    public final CustomThemeTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CircularAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircularImageView itemImage,
            CustomThemeTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = itemImage;
        this.nameText = nameText;
    }
}
