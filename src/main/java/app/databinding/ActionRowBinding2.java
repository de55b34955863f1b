/*
 * Abstract holder for a row layout's views. Subclasses pass the binding state and the views up to
 * ViewDataBinding, so callers reach rootLayout, textLabel and footerLayout directly instead of
 * looking the views up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ActionRowBinding2 extends ViewDataBinding {
  /**
   * A constant that the static initializer below sets to 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomThemeLinearLayout rootLayout;

  @NonNull
  public final CustomThemeTextView textLabel;

  @NonNull
  public final CustomThemeLinearLayout footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeLinearLayout rootLayout, CustomThemeImageView imageView,
      CustomThemeTextView textLabel, CustomThemeLinearLayout footerLayout) {
    // The base constructor has to run before the final fields below can be assigned, and each of
    // those fields is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.footerLayout = footerLayout;
  }
}
