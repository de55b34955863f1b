package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Typed view holder for one checkbox with a label.
 */
public abstract class CheckItemBinding extends ViewDataBinding {
   public static final int defaultOffset = 0;
   @NonNull
   public final AppCompatCheckBox checkBox;
   @NonNull
   public final CustomThemeTextView labelText;

   /**
    * Both views are stored in the same order as the arguments.
    */
   public CheckItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, CustomThemeTextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.labelText = labelText;
   }
}
