/*
 * Gives typed access to an item row with an avatar, a content container and primary and secondary
 * text views. The static inflate method builds the row through ViewDataBinding.inflateInternal and
 * casts the result to this type. The constructor receives the views from a subclass and keeps them
 * in final fields.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileItemBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int layoutId;
    public final com.torritra.utils.CircularImageView avatarImage;
    public final android.widget.RelativeLayout contentLayout;
    public final com.torritra.theme.views.CustomThemeTextView primaryText;
    public final com.torritra.theme.views.CustomThemeTextView secondaryText;

    static {
        layoutId = 0;
    }

    /**
     * Arguments are bound by position; the two text views share a type, so swapping them compiles
     * but mislabels primaryText and secondaryText.
     */
    public ProfileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.torritra.utils.CircularImageView avatarImage
            , android.widget.LinearLayout leftLayout
            , android.widget.RelativeLayout contentLayout
            , com.torritra.theme.views.CustomThemeTextView primaryText
            , com.torritra.theme.views.CustomThemeTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** Inflates layout_session_attendee_item (its generated binding) with no parent, as the adapters' rows do. */
    public static ProfileItemBinding2 inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so no parent layout params are applied at
        // this point. The cast succeeds only if the binding made for that layout extends this
        // class.
        return (ProfileItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritra.dartmouthfest.R.layout.layout_session_attendee_item, null, false, null);
    }
}
