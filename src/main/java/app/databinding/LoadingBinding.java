/*
 * Gives typed access to a loading layout: a themed container, an icon, a progress bar, a content
 * layout and two themed text views. A subclass passes the views in through the constructor, and
 * code then reaches them through the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LoadingBinding extends ViewDataBinding {
   public static final int defaultOffset = 0;
   @NonNull
   public final CustomThemeLinearLayout container;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final RelativeLayout contentLayout;
   @NonNull
   public final CustomThemeTextView titleText;
   @NonNull
   public final CustomThemeTextView subtitleText;

   /**
    * The base class is set up first. Three parameters share the type CustomThemeTextView
    * (titleText and subtitleText) or are near relatives in the layout group. A call that swaps
    * titleText and subtitleText would compile, so callers must keep this order.
    */
   public LoadingBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout container, ImageView iconImage, ProgressBar progressBar, CustomThemeRelativeLayout cardLayout, RelativeLayout contentLayout, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.iconImage = iconImage;
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
