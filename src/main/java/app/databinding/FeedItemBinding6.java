/*
 * Holds direct references to the views of a feed item layout so that callers can use them by name.
 * A concrete subclass casts its mapped slots and passes them in. This class then hands the binding
 * component, root and local field count to ViewDataBinding and keeps the views in public final
 * fields. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FeedItemBinding6 extends ViewDataBinding {
  /**
   * It is assigned in a static block and not inline, so it is not a compile-time constant, and
   * other classes read it at run time without inlining it.
   */
  public static final int DEFAULT_VALUE;

  public final PorterShapeImageView imageShape;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final CustomThemeLinearLayout layoutCard;

  public final AppCompatImageView imageThird;

  public final RelativeLayout containerRelative;

  public final RecyclerView recyclerItems;

  public final CustomThemeTextView textPrimary;

  public final CustomThemeTextView textSecondary;

  public final CustomThemeTextView textTertiary;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass has to pass views in this exact parameter order. Swapping two of the same type,
   * such as textPrimary and textSecondary, still compiles but attaches the wrong views to the
   * fields.
   */
  public FeedItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      PorterShapeImageView imageShape, AppCompatImageView imageFirst, CustomThemeImageView imageIcon,
      AppCompatImageView imageSecond, LinearLayout linearOptions, CustomThemeCardView cardActionBar,
      LinearLayout linearHeader, CustomThemeLinearLayout layoutCard, RelativeLayout relativeCarousel,
      AppCompatImageView imageThird, RelativeLayout containerRelative, RelativeLayout relativeCommon,
      RecyclerView recyclerItems, CustomThemeTextView textPrimary,
      CustomThemeTextView textSecondary, CustomThemeTextView textTertiary) {
    // ViewDataBinding's constructor has to run before any final field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShape = imageShape;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutCard = layoutCard;
    this.imageThird = imageThird;
    this.containerRelative = containerRelative;
    this.recyclerItems = recyclerItems;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }
}
