/*
 * Abstract binding base that keeps the CircularImageView a subclass supplies in the final avatar
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class AbstractAvatarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CircularImageView avatar;

    static {
        // Assigned here rather than at the declaration, so DEFAULT_VALUE is not a compile-time
        // constant and other classes read 0 at run time.
        DEFAULT_VALUE = 0;
    }

    public AbstractAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }


}
