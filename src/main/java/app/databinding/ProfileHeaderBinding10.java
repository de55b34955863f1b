/*
 * Holds named references to the views of a profile header layout: a banner, an avatar, four text
 * views, a content layout and a divider. A subclass passes in the views, and this class stores
 * them in public final fields after calling ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding10 extends ViewDataBinding {
  /**
   * Set in a static block, so it is not a compile-time constant, and other classes read it at run
   * time.
   */
  public static final int DEFAULT_VALUE;

  public final CustomThemeImageView imageBanner;

  public final LinearLayout linearContent;

  public final CircularImageView circularAvatar;

  public final CustomThemeTextView textName;

  public final CustomThemeTextView textTitle;

  public final CustomThemeTextView textSubtitle;

  public final CustomThemeTextView textBadge;

  public final View dividerView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The four CustomThemeTextView parameters can be swapped without a compile error, which would
   * store views under the wrong names.
   */
  public ProfileHeaderBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageBanner, LinearLayout linearContent,
      CircularImageView circularAvatar, CustomThemeTextView textName, CustomThemeTextView textTitle,
      CustomThemeTextView textSubtitle, CustomThemeTextView textBadge, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.linearContent = linearContent;
    this.circularAvatar = circularAvatar;
    this.textName = textName;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textBadge = textBadge;
    this.dividerView = dividerView;
  }
}
