/*
 * Holds direct references to the widgets of an exhibitor list item, so callers reach them without
 * view lookups. A concrete subclass maps the inflated views and passes them to the constructor by
 * position, and the constructor keeps ten of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ExhibitorItemBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final PorterShapeImageView avatarImage;

  public final RelativeLayout cardLayout;

  public final CustomThemeImageView bannerImage;

  public final View dividerView;

  public final AppCompatImageView iconImage;

  public final LinearLayout statusLayout;

  public final CustomThemeLinearLayout tertiaryLayout;

  public final LinearLayout topLayout;

  public final CustomThemeTextView titleText;

  /**
   * Arguments match by position only. Several parameters share a type, such as the LinearLayout
   * and CustomThemeLinearLayout ones, so passing two of them in the wrong order still compiles but
   * wires the wrong widget to a field.
   */
  public ExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout topLayout, CustomThemeDividerLine customDivider,
      PorterShapeImageView avatarImage, CustomThemeImageView bannerImage,
      AppCompatImageView iconImage, RelativeLayout tertiaryGrid, LinearLayout statusLayout,
      LinearLayout bottomLayout, CustomThemeLinearLayout actionsLayout,
      CustomThemeLinearLayout tertiaryLayout, RelativeLayout cardLayout,
      CustomThemeLinearLayout secondaryLayout, CustomThemeTextView subtitleText,
      CustomThemeTextView captionText, CustomThemeTextView titleText, CustomThemeTextView footerText) {
    // The local field count tells ViewDataBinding how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.bannerImage = bannerImage;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.statusLayout = statusLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }
}
