/*
 * Holds an icon, a container and a label view for a themed item binding, set once by the
 * constructor into public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ThemedItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT;

  public final CustomThemeImageView iconImage;

  public final CustomThemeLinearLayout container;

  public final CustomThemeTextView labelText;

  static {
    // Assigned once when the class initializes; as a static final field it is shared by every
    // binding instance.
    DEFAULT_VARIANT = 0;
  }

  public ThemedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView iconImage, CustomThemeLinearLayout container, CustomThemeTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.labelText = labelText;
  }
}
