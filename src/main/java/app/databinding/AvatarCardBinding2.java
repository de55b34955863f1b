/*
 * Abstract data binding that exposes an avatar image, an info container and a title text as public
 * final fields, and builds instances by inflating item_gender_list. The cast in inflate succeeds
 * only when the data binding mapper returns a subclass of this type for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AvatarCardBinding2 extends ViewDataBinding {

    public final CustomThemeImageView avatar;
    public final CustomThemeLinearLayout infoContainer;
    public final CustomThemeTextView titleText;

    public static final int defaultId = 0;

    /**
     * Keeps the views a subclass found in the inflated layout. bindingFlags goes to
     * ViewDataBinding as its count of observed local fields.
     */
    public AvatarCardBinding2(Object dependencies, View view, int bindingFlags,
                              CustomThemeImageView avatar,
                              CustomThemeLinearLayout infoContainer,
                              CustomThemeTextView titleText) {
        super(dependencies, view, bindingFlags);
        this.avatar = avatar;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
    }


    /**
     * Inflates item_gender_list into parent, attaching it when attachToParent is set.
     */
    public static AvatarCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
                                             boolean attachToParent) {
        // The null last argument means no custom DataBindingComponent is used.
        return (AvatarCardBinding2) ViewDataBinding.inflateInternal(inflater,
                com.torritra.dartmouthfest.R.layout.item_gender_list, parent, attachToParent, null);
    }
}
