/*
 * Gives typed access to a row made of a compat check box and a themed text view. The static
 * inflate method builds that row's layout and returns this binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class CheckItemBinding extends ViewDataBinding {
   public static final int defaultOffset = 0;
   @NonNull
   public final AppCompatCheckBox checkBox;
   @NonNull
   public final CustomThemeTextView labelText;

   /**
    * The base class is set up before the two views are stored. Neither view field changes after
    * construction.
    */
   public CheckItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, CustomThemeTextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.labelText = labelText;
   }

   /** Inflates item_user_consent, a consent row (ConsentBinding). */
   public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Whether the new row is added to parent depends on attachToParent. When it is false, parent
      // only supplies layout parameters and the caller must add the row itself. The binding is
      // returned in both cases.
      return DataBindingUtil.inflate(inflater, R.layout.item_user_consent, parent, attachToParent);
   }
}
