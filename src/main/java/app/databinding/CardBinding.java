/*
 * Abstract binding for a card layout that keeps final references to its toolbar include, image,
 * root and container layouts, and title and subtitle text. Subclasses hand in the views they map,
 * and callers read them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardBinding extends ViewDataBinding {
  public final ImageLinearBinding toolbar;
  public final CustomThemeImageView imageView;
  public final RelativeLayout rootLayout;
  public final CustomThemeRelativeLayout containerLayout;
  public final CustomThemeTextView titleText;
  public final CustomThemeTextView subtitleText;

  public CardBinding(Object bindingComponent, View root, int variable,
      ImageLinearBinding toolbar, ImageView icon, CustomThemeImageView imageView,
      RelativeLayout rootLayout, CustomThemeRelativeLayout containerLayout,
      CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
    // The third argument is the library's local field count, passed through unchanged; the icon
    // argument goes into no field.
    super(bindingComponent, root, variable);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
