/*
 * Declares the fields of an event detail layout. They cover a root layout, a back button, stacked
 * top, middle, bottom and footer sections, an included header binding, and a bottom bar with a
 * status text. Subclasses supply every view to the constructor, which keeps nine of them in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventDetailBinding4 extends ViewDataBinding {
  /**
   * Receives the second argument, llRoot, not the first LinearLayout.
   */
  public final LinearLayout llRoot;

  public final ImageButton btnBack;

  public final LinearLayout llTop;

  public final LinearLayout llMiddle;

  public final LinearLayout llBottom;

  public final LinearLayout llFooter;

  /**
   * Included layout binding for the header section, passed in as a binding object rather than a
   * view.
   */
  public final SingleContainerBinding headerBinding;

  public final RelativeLayout rlBottomBar;

  public final TextView txtStatus;

  /**
   * Arguments are matched by position; several LinearLayouts and image views share types, so
   * swapping two compiles but puts the wrong view in a field.
   */
  public EventDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineeBottom, LinearLayout llRoot,
      NestedScrollView nsvRoot, ImageButton btnBack,
      CustomThemeImageView imgCover, CustomThemeImageView imgEventLogo,
      CustomThemeImageView imgInbox, CustomThemeImageView imgShare,
      LinearLayout llTop,
      LinearLayout llMiddle, RelativeLayout rlCover,
      LinearLayout llBottom, LinearLayout llFooter,
      LinearLayout lineWaitlistedNote, SingleContainerBinding headerBinding,
      RelativeLayout rlBottomBar,
      CustomThemeTextView txtJoin, CustomThemeTextView txtJoined,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.btnBack = btnBack;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.headerBinding = headerBinding;
    this.rlBottomBar = rlBottomBar;
    this.txtStatus = txtStatus;
  }
}
