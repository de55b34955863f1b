/*
 * Abstract binding for a profile detail layout. It holds a divider, a circular avatar, name and
 * role texts, a chip text, a badge area, and seven info texts grouped in two linear layouts. A
 * subclass supplies the views to the constructor, and callers read them from the public final
 * fields, which are assigned once and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileDetailBinding3 extends ViewDataBinding {

    public final View divider;

    public final LinearLayout contentLayout;

    public final CircularImageView avatarImage;

    public final LinearLayout firstLayout, secondLayout;

    public final RelativeLayout badgeLayout;

    public final CustomThemeTextView nameText, roleText;

    public final AppCompatTextView chipText;

    public final CustomThemeTextView infoOneText, infoTwoText, infoThreeText, infoFourText;

    public final CustomThemeTextView infoFiveText, infoSixText, infoSevenText;

    /**
     * The parameter order is not the field order. Each view is matched to its field by name,
     * except for the two linear layouts handled below.
     */
    public ProfileDetailBinding3(Object c_, View v, int flags, View divider, LinearLayout contentLayout, CircularImageView avatarImage, LinearLayout bottomLayout, LinearLayout footerLayout, RelativeLayout badgeLayout, CustomThemeTextView nameText, CustomThemeTextView roleText, AppCompatTextView chipText, CustomThemeTextView infoOneText, CustomThemeTextView infoTwoText, CustomThemeTextView infoThreeText, CustomThemeTextView infoFourText, CustomThemeTextView infoFiveText, CustomThemeTextView infoSixText, CustomThemeTextView infoSevenText) {
        super(c_, v, flags);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        // bottomLayout is stored as firstLayout and footerLayout as secondLayout, so code reading
        // firstLayout gets the view passed as bottomLayout.
        this.firstLayout = bottomLayout;
        this.secondLayout = footerLayout;
        this.badgeLayout = badgeLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.chipText = chipText;
        this.infoOneText = infoOneText;
        this.infoTwoText = infoTwoText;
        this.infoThreeText = infoThreeText;
        this.infoFourText = infoFourText;
        this.infoFiveText = infoFiveText;
        this.infoSixText = infoSixText;
        this.infoSevenText = infoSevenText;
    }
}
