/*
 * Declares the fields of a profile detail layout. It has a background view, a header and a content
 * column, two circular user images, a footer, and text views for name, title, username, email and
 * phone. Subclasses pass the mapped views into the constructor. The static inflate helper builds
 * one from the leaderboard_list_item layout without a parent. Callers read the views straight from
 * the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View bgView;

  public final CustomThemeDividerLine dividerLine;

  public final LinearLayout llHeader;

  public final LinearLayout llContent;

  public final CircularImageView imgUser;

  public final CircularImageView imgUserReception;

  public final RelativeLayout rlFooter;

  public final CustomThemeTextView txtName;

  public final CustomThemeTextView txtTitle;

  public final CustomThemeTextView txtUserName;

  public final CustomThemeTextView txtEmail;

  public final CustomThemeTextView txtPhone;

  /**
   * Arguments are positional; the five text views and the two circular images share types, so a
   * swap compiles but fills the wrong field.
   */
  public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, CustomThemeDividerLine sepEmail,
      LinearLayout linHeader, LinearLayout linContent,
      CircularImageView imgUser, CircularImageView imgUserReception,
      LinearLayout llInfo,
      RelativeLayout rlFooter, RelativeLayout relMain,
      CustomThemeTextView txtName, CustomThemeTextView txtTitle,
      CustomThemeTextView txtUserName, CustomThemeTextView txtEmail,
      CustomThemeTextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    // The divider arrives as sepEmail and is stored as dividerLine.
    this.dividerLine = sepEmail;
    // linHeader and linContent are stored as llHeader and llContent.
    this.llHeader = linHeader;
    this.llContent = linContent;
    this.imgUser = imgUser;
    this.imgUserReception = imgUserReception;
    this.rlFooter = rlFooter;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
  }

  /** Inflates leaderboard_list_item, a row of the leaderboard. */
  public static ProfileDetailBinding inflate(LayoutInflater inflater) {
    // The generic result is cast to ProfileDetailBinding on return, so a layout bound to another
    // class fails with ClassCastException here; the root comes back unattached because no parent
    // is given.
    return DataBindingUtil.inflate(inflater, R.layout.leaderboard_list_item, null, false);
  }
}
