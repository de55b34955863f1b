/*
 * Declares fields for a card list item with a bordered body split into left and right columns and
 * a label text; subclasses pass the views in by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CardView cardMain;

  public final RelativeLayout rlMainBorder;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final TextView txtLabel;

  /**
   * The three LinearLayout and TextView arguments share types in pairs, so argument order alone
   * decides which view lands in which field.
   */
  public ListItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, RelativeLayout rlRoot,
      LinearLayout llLeft, LinearLayout llRight, TextView txtLabel,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // cardRoot and rlRoot are stored as cardMain and rlMainBorder.
    this.cardMain = cardRoot;
    this.rlMainBorder = rlRoot;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.txtLabel = txtLabel;
  }
}
