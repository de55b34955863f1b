/*
 * Abstract data-binding base that keeps two CircularImageView references, left and right, which a
 * subclass resolves and passes in after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class AbstractAvatarPairBinding extends ViewDataBinding {
    
    public static final int defaultIndex = 0;
    public final CircularImageView leftAvatar;
    public final CircularImageView rightAvatar;

    /**
     * The views arrive already resolved, and the fields are final, so a null argument leaves that
     * field null for the object's life.
     */
    public AbstractAvatarPairBinding(Object bindingComponent, View view, int localFieldCount, CircularImageView leftAvatar, CircularImageView rightAvatar) {
        super(bindingComponent, view, localFieldCount);
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
    }
}
