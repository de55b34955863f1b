/*
 * Abstract base that holds typed references to views in an app bar layout, which a subclass passes
 * in after mapping the inflated view tree. The constructor takes ten views but keeps only five in
 * public final fields. Others, such as the toolbar and the app bar layout, are accepted and not
 * stored. The three leading arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AppBarBindingBase extends ViewDataBinding {

  public final FrameLayout appBarContainer;

  public final CustomThemeImageView backImage;

  public final CustomThemeLinearLayout headerLayout;

  public final RecyclerView list;

  public final CustomThemeTextView titleText;

  public AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout appBarLayout, CustomThemeImageView backImage,
      FrameLayout appBarContainer, CustomThemeImageView settingImage, CustomThemeLinearLayout headerLayout,
      LinearLayout llSearchHeader, RecyclerView list, Toolbar toolbar,
      CustomThemeTextView titleText, CustomThemeTextView headerTextView) {
    // The base class uses _localFieldCount to size its tracking of observed fields; the
    // assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer =appBarContainer;
    this.backImage =settingImage;
    this.headerLayout =headerLayout;
    this.list =list;
    this.titleText =headerTextView;
  }
}
