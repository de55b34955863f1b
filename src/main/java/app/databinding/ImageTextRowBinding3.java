/*
 * Abstract binding base for a row with an icon, a label and their RelativeLayout container. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * three views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextRowBinding3 extends ViewDataBinding {

  public static final int ZERO;

  public final CustomThemeImageView icon;

  public final RelativeLayout container;

  public final CustomThemeTextView label;

  static {
    ZERO = 0;
  }

  public ImageTextRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView icon, RelativeLayout container, CustomThemeTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
