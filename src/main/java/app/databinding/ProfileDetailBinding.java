package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Several constructor arguments (llInfo, relMain) are dropped; sepEmail, linHeader and linContent
 * are stored as dividerLine, llHeader and llContent.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View vDivider;

  public final CustomThemeDividerLine dividerLine;

  public final LinearLayout llHeader;

  public final LinearLayout llContent;

  public final CircularImageView imgProfile;

  public final CircularImageView imgPhoto;

  public final RelativeLayout rlFooter;

  public final CustomThemeTextView txtName;

  public final CustomThemeTextView txtTitle;

  public final CustomThemeTextView txtCompany;

  public final CustomThemeTextView txtEmail;

  public final CustomThemeTextView txtPhone;

  /**
   * Argument order is fixed by the subclass; runs of arguments of the same type, like the text
   * views, need care when views are reordered.
   */
  public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDivider, CustomThemeDividerLine sepEmail,
      LinearLayout linHeader, LinearLayout linContent,
      CircularImageView imgProfile, CircularImageView imgPhoto,
      LinearLayout llInfo,
      RelativeLayout rlFooter, RelativeLayout relMain,
      CustomThemeTextView txtName, CustomThemeTextView txtTitle,
      CustomThemeTextView txtCompany, CustomThemeTextView txtEmail,
      CustomThemeTextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
    this.dividerLine = sepEmail;
    this.llHeader = linHeader;
    this.llContent = linContent;
    this.imgProfile = imgProfile;
    this.imgPhoto = imgPhoto;
    this.rlFooter = rlFooter;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
  }
}
