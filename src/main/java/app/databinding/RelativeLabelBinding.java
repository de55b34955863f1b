/*
 * Abstract holder for a themed relative layout with one text label. The constructor forwards the
 * binding state to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class RelativeLabelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomThemeRelativeLayout container;

  @NonNull
  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public RelativeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeRelativeLayout customRelative, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The customRelative argument is stored as container.
    this.container = customRelative;
    this.label = label;
  }
}
