/*
 * Abstract data-binding holder for a layout with a circular image, a themed linear container and
 * two themed text views. A subclass hands these views to the constructor, which keeps four of them
 * in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  /**
   * Set in the static block instead of at its declaration, so it is not a compile-time constant
   * and is read at run time rather than inlined as 0.
   */
  public static final int DEFAULT_VALUE;

  public final CircularImageView imgAvatar;

  public final CustomThemeLinearLayout llUser;

  public final CustomThemeTextView tvUserDesignation;

  public final CustomThemeTextView tvUserName;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgAvatar, CustomThemeLinearLayout llUser,
      CustomThemeTextView tvUserDesignation, CustomThemeTextView tvUserName,
      CustomThemeTextView extraText1, CustomThemeTextView extraText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.llUser = llUser;
    this.tvUserDesignation = tvUserDesignation;
    this.tvUserName = tvUserName;
  }
}
