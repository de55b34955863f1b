/*
 * Declares the fields of a toolbar layout, keeping the logo image, the Toolbar widget and the
 * title text from the views a subclass passes to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final CustomThemeImageView imgLogo;

  public final Toolbar toolbar;

  public final CustomThemeTextView txtTitle;

  /**
   * Arguments are positional; imgLogo and txtTitle are the themed image and text passed third and
   * last, with the Toolbar fifth.
   */
  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, CustomThemeFrameLayout frmCancel,
      CustomThemeImageView imgLogo, CustomThemeRelativeLayout relToolbar,
      Toolbar toolbar,
      CustomThemeTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }
}
