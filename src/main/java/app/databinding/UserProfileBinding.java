/*
 * Holds references to the views of a user profile layout for a concrete binding subclass:
 * containers, an avatar image, and text views for name, titles, badge, contact details and bio.
 * The constructor calls ViewDataBinding first, then stores the views in public final fields. The
 * class also exposes a public static constant, BR_onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserProfileBinding extends ViewDataBinding{

    public final LinearLayout mainLayout;
    public final LinearLayout detailLayout;
    public final CircularImageView avatarImage;

    public final LinearLayout actionLayout;
    public final CustomThemeLinearLayout headerLayout;
    public final RelativeLayout cardLayout;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    /**
     * badgeText is an AppCompatTextView rather than a CustomThemeTextView, unlike the other text
     * fields.
     */
    public final AppCompatTextView badgeText;
    public final CustomThemeTextView phoneText;
    public final CustomThemeTextView emailText;
    public final CustomThemeTextView addressText;
    public final CustomThemeTextView websiteText;
    public final CustomThemeTextView bioText;


    /**
     * A blank static final must be assigned exactly once, and the static block below does that. It
     * is public, so other classes can read it.
     */
    public static final int BR_onClick;

    static {
        BR_onClick = 0;
    }

    /**
     * Eight parameters share the CustomThemeTextView type, so argument order at the call site
     * decides which text lands in which field, and mistakes still compile.
     */
    public UserProfileBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , CircularImageView avatarImage
            , CustomThemeImageView closeIcon
            , LinearLayout mainLayout
            , LinearLayout detailLayout
            , LinearLayout actionLayout
            , CustomThemeLinearLayout headerLayout
            , RelativeLayout cardLayout
            , RelativeLayout normalLayout
            , CustomThemeTextView nameText
            , CustomThemeTextView titleText
            , CustomThemeTextView subtitleText
            , AppCompatTextView badgeText
            , CustomThemeTextView phoneText
            , CustomThemeTextView emailText
            , CustomThemeTextView addressText
            , CustomThemeTextView websiteText
            , CustomThemeTextView bioText
       ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.mainLayout = mainLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.websiteText = websiteText;
        this.bioText = bioText;
    }
}
