/*
 * Abstract holder for a row with a main image, a badge image, and title and description texts
 * inside a container. The constructor forwards the binding state to ViewDataBinding and stores the
 * five views, renaming the image and label arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomThemeImageView imageMain;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final CustomThemeTextView descText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView primaryImage, AppCompatImageView imageBadge,
      LinearLayout container, CustomThemeTextView titleLabel,
      CustomThemeTextView descLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // primaryImage becomes imageMain, titleLabel becomes titleText and descLabel becomes descText.
    // Both labels share a type, so argument order alone decides which is which.
    this.imageMain = primaryImage;
    this.imageBadge = imageBadge;
    this.container = container;
    this.titleText = titleLabel;
    this.descText = descLabel;
  }
}
