/*
 * Exposes typed fields for a layout with a list container, a bottom bar, two progress buttons and
 * two text views. A concrete subclass locates every view and passes them in through the single
 * constructor. After that, code reaches each view through the public final fields and never needs
 * a lookup by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout list;
   @NonNull
   public final RelativeLayout bottomBar;
   @NonNull
   public final CustomThemeTextView titleText;
   @NonNull
   public final ProgressButton primaryButton;
   @NonNull
   public final ProgressButton secondaryButton;
   @NonNull
   public final CustomThemeTextView subtitleText;

   /**
    * The super call must come first. It receives the binding component, the root view and the
    * number of locally observed fields. The view fields are assigned only after it returns, so
    * none of them is set while the base constructor runs.
    */
   public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout list, LinearLayout innerLayout, RelativeLayout topLayout, CustomThemeLinearLayout cardLayout, RelativeLayout bottomBar, CustomThemeTextView labelText, CustomThemeTextView titleText, ProgressButton primaryButton, ProgressButton secondaryButton, CustomThemeTextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.list = list;
      this.bottomBar = bottomBar;
      this.titleText = titleText;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.subtitleText = subtitleText;
   }
}
