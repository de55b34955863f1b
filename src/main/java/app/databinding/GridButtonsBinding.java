/*
 * Holds typed references to a grid of button containers around a header: top, bottom, middle, left
 * and right layouts plus the header RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridButtonsBinding extends ViewDataBinding {
  public final LinearLayout llTop;

  public final LinearLayout llBottom;

  public final LinearLayout llMiddle;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final RelativeLayout rlHeader;

  public GridButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, ImageView ivTop, ImageView ivBottom, ImageView ivMiddle, ImageView ivLeft,
      LinearLayout llBottom, LinearLayout llMiddle, LinearLayout llLeft, LinearLayout llRight,
      RelativeLayout rlFooter, RelativeLayout rlHeader, TextView tvMiddle, TextView tvLeft,
      TextView tvRight) {
    // Only llTop, llBottom, llMiddle, llLeft, llRight and rlHeader are kept. The image views,
    // rlFooter and the three text views are accepted for their positions and then dropped, so no
    // field reaches them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlHeader = rlHeader;
  }
}
