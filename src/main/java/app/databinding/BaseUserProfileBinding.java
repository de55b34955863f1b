/*
 * Abstract binding base holding six profile views: cover and profile images plus name,
 * designation, company and email texts. Each is assigned once from the matching constructor
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class BaseUserProfileBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public final CustomThemeImageView coverImage;
    public final CircularImageView profileImage;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView designationText;
    public final CustomThemeTextView companyText;
    public final CustomThemeTextView emailText;

    /**
     * Arguments are stored in parameter order. Swapping two of the four CustomThemeTextView
     * arguments would still compile but would bind the wrong texts.
     */
    public BaseUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView coverImage, CircularImageView profileImage, CustomThemeTextView nameText, CustomThemeTextView designationText, CustomThemeTextView companyText, CustomThemeTextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.designationText = designationText;
        this.companyText = companyText;
        this.emailText = emailText;
    }
}
