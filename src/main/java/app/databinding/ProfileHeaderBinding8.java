/*
 * Holds the views of a profile header: three icon views, a linear container, a circular avatar
 * image and two text views for name and role. A subclass passes in the views it has located. The
 * constructor calls the ViewDataBinding constructor first and then assigns each final field from
 * its matching parameter.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileHeaderBinding8 extends androidx.databinding.ViewDataBinding {
    public static final int layoutId;
    public final com.torritra.theme.views.CustomThemeImageView firstIcon;
    public final com.torritra.theme.views.CustomThemeImageView secondIcon;
    public final com.torritra.theme.views.CustomThemeImageView thirdIcon;
    public final android.widget.LinearLayout containerLayout;
    public final com.torritra.utils.CircularImageView avatarImage;
    public final com.torritra.theme.views.CustomThemeTextView nameText;
    public final com.torritra.theme.views.CustomThemeTextView roleText;

    static {
        layoutId = 0;
    }

    /**
     * The three icon parameters share one type, so their order alone decides which view lands in
     * firstIcon, secondIcon and thirdIcon; a swap compiles but routes the views to the wrong
     * fields.
     */
    public ProfileHeaderBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , com.torritra.theme.views.CustomThemeImageView firstIcon
            , com.torritra.theme.views.CustomThemeImageView secondIcon
            , com.torritra.theme.views.CustomThemeImageView thirdIcon
            , android.widget.LinearLayout containerLayout
            , com.torritra.utils.CircularImageView avatarImage
            , com.torritra.theme.views.CustomThemeTextView nameText
            , com.torritra.theme.views.CustomThemeTextView roleText
    ) {
        // The binding component, root and local field count go straight to ViewDataBinding; this
        // class keeps none of them itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
