/*
 * Gives typed access to a profile-style form: a submit progress button, an image frame, two themed
 * cards and three themed text views. A subclass passes the views in through the constructor, and
 * code then uses the final fields without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
   @NonNull
   public final ProgressButton submitButton;
   @NonNull
   public final FrameLayout imageFrame;
   @NonNull
   public final CustomThemeLinearLayout leftCard;
   @NonNull
   public final CustomThemeLinearLayout rightCard;
   @NonNull
   public final CustomThemeTextView titleText;
   @NonNull
   public final CustomThemeTextView subtitleText;
   @NonNull
   public final CustomThemeTextView footerText;

   /**
    * The base class is set up before the fields are stored. Several parameters share a type:
    * leftCard and rightCard, and the four text views headerText, titleText, subtitleText and
    * footerText. Swapping two of them would still compile, so callers must keep this order.
    */
   public ProfileBinding2(Object bindingComponent, View root, int localFieldCount, ProgressButton submitButton, CustomThemeImageView iconImage, FrameLayout imageFrame, CustomThemeLinearLayout leftCard, CustomThemeLinearLayout rightCard, LinearLayout buttonLayout, Toolbar toolbar, CustomThemeTextView headerText, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.imageFrame = imageFrame;
      this.leftCard = leftCard;
      this.rightCard = rightCard;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
