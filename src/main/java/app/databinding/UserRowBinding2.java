/*
 * Abstract holder for a user row with a circular avatar, an icon, a themed container inside a
 * ConstraintLayout, and name and designation texts. The constructor forwards the binding state to
 * ViewDataBinding and stores the avatar, the icon, the container, the root layout and both texts
 * in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserRowBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CustomThemeLinearLayout container;

  /**
   * This field named root is a ConstraintLayout passed by the caller, and it is separate from the
   * _root View given to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomThemeTextView nameText;

  @NonNull
  public final CustomThemeTextView designationText;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine customDivider, CustomThemeFrameLayout customFrame,
      CustomThemeImageView customImage, CustomThemeImageView customImage2,
      CircularImageView avatar, AppCompatImageView icon, LinearLayout linearLayout,
      CustomThemeLinearLayout container, ConstraintLayout root,
      CustomThemeTextView nameText, CustomThemeTextView designationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
    this.root = root;
    // nameText and designationText share a type, so argument order alone decides which view each
    // one holds.
    this.nameText = nameText;
    this.designationText = designationText;
  }
}
