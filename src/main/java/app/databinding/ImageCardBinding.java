/*
 * Abstract binding base for a card layout that keeps only the image view as a field, passing the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;

public abstract class ImageCardBinding extends ViewDataBinding {

  public static final int ZERO;

  public final ImageView image;

  static {
    ZERO = 0;
  }

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView card, ImageView image, RelativeLayout liItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
