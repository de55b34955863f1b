/*
 * Holds named references to the views of an image card layout. A subclass passes in its cast
 * views, and this class keeps them in public final fields after calling the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageCardBinding2 extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is read at run time by
   * other classes.
   */
  public static final int DEFAULT_VALUE;

  public final PorterShapeImageView imageShape;

  public final AppCompatImageView imageOne;

  public final CustomThemeLinearLayout layoutCustom;

  public final AppCompatImageView imageTwo;

  public final RelativeLayout containerRelative;

  public final CustomThemeTextView textPrimary;

  public final CustomThemeTextView textSecondary;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments have to come in this order. Two views of the same type, such as imageOne and
   * imageTwo, can be swapped without a compile error but would then be stored under the wrong
   * names.
   */
  public ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PorterShapeImageView imageShape, AppCompatImageView imageOne, CustomThemeImageView imageIcon,
      AppCompatImageView imageThree, CustomThemeCardView cardActionBar,
      CustomThemeLinearLayout layoutCustom, AppCompatImageView imageTwo,
      RelativeLayout containerRelative, RelativeLayout relativeItem,
      CustomThemeTextView textPrimary, CustomThemeTextView textSecondary) {
    // Has to run before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShape = imageShape;
    this.imageOne = imageOne;
    this.layoutCustom = layoutCustom;
    this.imageTwo = imageTwo;
    this.containerRelative = containerRelative;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }
}
