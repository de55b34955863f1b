/*
 * Abstract binding for a profile header holding an icon, a circular avatar, a content layout, and
 * name and role texts. These are exposed as public final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding9 extends ViewDataBinding {


    public final CustomThemeImageView iconImage;

    public final CircularImageView avatarImage;

    public final RelativeLayout contentLayout;

    public final CustomThemeTextView nameText, roleText;

    /**
     * The first three arguments go to ViewDataBinding; the views follow in the order a subclass
     * passes them.
     */
    public ProfileHeaderBinding9(Object c_, View v, int flags, CustomThemeImageView iconImage, CircularImageView avatarImage, LinearLayout headerLayout, RelativeLayout contentLayout, CustomThemeTextView nameText, CustomThemeTextView roleText) {
        super(c_, v, flags);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
