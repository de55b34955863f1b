/*
 * Holds typed references to an icon-and-label item: a themed image, its containing layout and a
 * text label.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CustomThemeImageView ivImage;

  public final CustomThemeLinearLayout llContainer;

  public final CustomThemeTextView tvLabel;

  /**
   * All three views are stored unchanged; the leading arguments go to ViewDataBinding.
   */
  public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView ivImage, CustomThemeLinearLayout llContainer,
      CustomThemeTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvLabel = tvLabel;
  }
}
