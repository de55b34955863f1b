/*
 * Declares fields for a profile header: background and cover images, a circular avatar, top and
 * bottom rows inside a content layout, and text views for name, title, subtitle, date and count. A
 * subclass passes each mapped view to the constructor by position, and the constructor stores
 * eleven of them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CustomThemeImageView imgBackground;

  public final CustomThemeImageView imgCover;

  public final CircularImageView imgAvatar;

  public final LinearLayout llTop;

  public final LinearLayout llBottom;

  public final RelativeLayout rlContent;

  public final CustomThemeTextView txtName;

  public final CustomThemeTextView txtTitle;

  public final CustomThemeTextView txtSubtitle;

  public final CustomThemeTextView txtDate;

  public final CustomThemeTextView txtCount;

  /**
   * Positions matter: imgBackground and imgCover share a type, as do the five text views, so
   * swapping two arguments compiles yet fills the wrong field.
   */
  public ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imgBackground, CustomThemeImageView imgCover,
      CircularImageView imgAvatar, LinearLayout llTop,
      LinearLayout llBottom,
      CustomThemeLinearLayout linTop, CustomThemeLinearLayout linBottom,
      RelativeLayout rlContent,
      CustomThemeTextView txtName, CustomThemeTextView txtTitle,
      CustomThemeTextView txtSubtitle, CustomThemeTextView txtDate,
      CustomThemeTextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgCover = imgCover;
    this.imgAvatar = imgAvatar;
    // llTop and llBottom come from the plain LinearLayout arguments, not the themed linTop and
    // linBottom.
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtDate = txtDate;
    this.txtCount = txtCount;
  }
}
