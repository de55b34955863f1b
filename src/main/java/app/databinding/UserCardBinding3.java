/*
 * Holds final references to the parts of a user card: an avatar container and image, a card
 * layout, a nested layout binding, and name and role text. It is abstract, so a concrete subclass
 * resolves these and passes them in. The constructor forwards the component, root and local field
 * count to ViewDataBinding and keeps six of its arguments as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;

public abstract class UserCardBinding3 extends ViewDataBinding {

    public static final int DEFAULT_POSITION = 0;

    public final LinearLayout avatarLayout;

    public final CircularImageView avatarImage;

    public final RelativeLayout cardLayout;

    /**
     * Holds the object passed as containerLayout; it is typed as LinearLayoutBindingBase, not as a
     * view class.
     */
    public final LinearLayoutBindingBase userInfo;

    public final TextView nameText;

    public final AppCompatTextView roleText;


    public UserCardBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, final LinearLayout avatarLayout, final LinearLayout avatarWrapper,
                               final CircularImageView avatarImage, final RelativeLayout cardLayout
            , final LinearLayoutBindingBase containerLayout, final FrameLayout infoWrapper,
                               final TextView nameText, final AppCompatTextView roleText,
                               final RoundishImageView riv) {
        // The local field count passed here sizes ViewDataBinding's per-field observer storage, so
        // it must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.cardLayout = cardLayout;
        // The field and its argument have different names, so a search for userInfo will not find
        // the parameter.
        this.userInfo = containerLayout;
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
