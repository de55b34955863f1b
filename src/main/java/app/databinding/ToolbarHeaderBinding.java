/*
 * Base type for the toolbar header include. ChatRoomBinding casts its slot 2 to this type. It
 * calls the ViewDataBinding constructor and exposes the app bar layout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Of the nine views passed in, appBarLayout is the one that gets a field.
   */
  public ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linDesc, LinearLayout headerActionBar, CircularImageView circularAvatar,
      LinearLayout frameBar, AppBarLayout appBarLayout, CustomThemeTextView tvTitle,
      CustomThemeTextView txtDetail, CustomThemeTextView txtEventName,
      CustomThemeTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }
}
