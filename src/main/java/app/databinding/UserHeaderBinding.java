/*
 * Holds a user header's name, badge, subtitle, avatar and action container as public final fields.
 * Subclasses pass the located views to the constructor, which keeps five of them and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserHeaderBinding extends ViewDataBinding {

    public final CustomThemeTextView nameText;
    public final CustomThemeImageView badgeIcon;
    public final CustomThemeTextView subtitleText;
    public final CircularImageView avatar;
    public final RelativeLayout actionContainer;

    public UserHeaderBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView nameText, CustomThemeImageView badgeIcon, LinearLayout historyItemInfo, CustomThemeTextView subtitleText, CircularImageView avatar, RelativeLayout actionContainer) {
        // The ViewDataBinding constructor runs before the fields are set, and each field keeps its
        // argument as passed.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.actionContainer = actionContainer;
	}

}
