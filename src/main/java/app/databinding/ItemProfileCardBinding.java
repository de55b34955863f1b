/*
 * Gives typed access to a profile card: three included child bindings, a name, a cover photo, a
 * container and company and role texts, all set once by the constructor. The static inflate helper
 * inflates a layout through DataBindingUtil and returns the result typed as this class. Some
 * fields take their value from a parameter with a different name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemProfileCardBinding extends ViewDataBinding {

    // 构造方法
    public ItemProfileCardBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , ProfileHeaderBinding7 includedAvatar
            , ActionRowBinding includedActionRow
            , UserHeaderBinding userHeaderBinding
            , CustomThemeTextView txtProfileName
            , RoundishImageView imgCoverPhoto
            , CustomThemeLinearLayout headerSection
            , RelativeLayout rlCardContainer
            , CustomThemeTextView txtCompany
            , CustomThemeTextView txtRole) {
        // Must run before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        // includeAvatar gets includedAvatar, includeBadge gets includedActionRow, and
        // includeActions gets userHeaderBinding.
        this.includeAvatar = includedAvatar;
        this.includeBadge = includedActionRow;
        this.includeActions = userHeaderBinding;
        this.txtProfileName = txtProfileName;
        this.imgCoverPhoto = imgCoverPhoto;
        this.rlCardContainer = rlCardContainer;
        this.txtCompany = txtCompany;
        this.txtRole = txtRole;
    }

    // 咱们的 bindings
    public final ProfileHeaderBinding7 includeAvatar;

    public final ActionRowBinding includeBadge;

    public final UserHeaderBinding includeActions;

    public final CustomThemeTextView txtProfileName;

    public final RoundishImageView imgCoverPhoto;

    public final RelativeLayout rlCardContainer;

    public final CustomThemeTextView txtCompany;

    public final CustomThemeTextView txtRole;

    public static final int DEFAULT_STATE = 0;

    /**
     * attachToRoot has the usual LayoutInflater meaning. When it is true, the inflated view is
     * added to root; when it is false, root is used only for layout parameters.
     */
    public static ItemProfileCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as this class. If the generated binding for feed_link is
        // of another type, the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_link, root, attachToRoot);
    }
}
