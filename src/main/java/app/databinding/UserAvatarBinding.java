/*
 * Holds direct references to the views of a layout with a CircularImageView, two text views and a
 * nested included binding. A concrete subclass passes the inflated views to the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and keeps six of
 * them in public final fields.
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

public abstract class UserAvatarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout baseLinearLlMain;
    public final CircularImageView profileImage;
    public final RelativeLayout userRowRl;
    /**
     * layoutError is a nested binding rather than a View, so the views inside it are reached
     * through its own fields.
     */
    public final LinearLayoutBindingBase layoutError;
    public final TextView profileName;
    public final AppCompatTextView txtProfileDesignation;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserAvatarBinding(Object bindingComponent, View root, int localFieldCount, RoundishImageView backImageRl,
                                LinearLayout baseLinearLlMain,
                                LinearLayout itemContainerLl, CircularImageView profileImage,
                                RelativeLayout userRowRl, LinearLayoutBindingBase layoutError, FrameLayout frameLayout, TextView profileName,
                                AppCompatTextView txtProfileDesignation) {
        super(bindingComponent, root, localFieldCount);
        this.baseLinearLlMain = baseLinearLlMain;
        this.profileImage = profileImage;
        this.userRowRl = userRowRl;
        this.layoutError = layoutError;
        this.profileName = profileName;
        this.txtProfileDesignation = txtProfileDesignation;
    }

}
