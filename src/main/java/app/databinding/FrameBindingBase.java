/*
 * Abstract base that keeps header, body and footer frame references plus a title text view, taken
 * from ten views handed in by a subclass; the other six arguments are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FrameBindingBase extends ViewDataBinding {

  public final FrameLayout bodyFrame;

  public final FrameLayout footerFrame;

  public final FrameLayout headerFrame;

  public final CustomThemeTextView titleView;

  public FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageView, FrameLayout appBarContainer, FrameLayout footerFrame,
      FrameLayout frameLayout, FrameLayout bodyFrame, CustomThemeImageView backImage,
      CustomThemeImageView settingImage, LinearLayout llSearchHeader, Toolbar toolbar,
      CustomThemeTextView titleText) {
    // The headerFrame field takes the appBarContainer argument, and the frameLayout argument is
    // not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame =appBarContainer;
    this.footerFrame =footerFrame;
    this.bodyFrame =bodyFrame;
    this.titleView =titleText;
  }
}
