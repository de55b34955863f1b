/*
 * Gives typed access to a settings panel: two themed check boxes, a themed options container, two
 * linear layouts and three themed switches. A subclass passes the views in through the
 * constructor, and code then toggles or reads them through the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBinding2 extends ViewDataBinding {
   @NonNull
   public final CustomThemeCheckBox notifyCheckBox;
   @NonNull
   public final CustomThemeCheckBox emailCheckBox;
   @NonNull
   public final CustomThemeLinearLayout optionsLayout;
   @NonNull
   public final LinearLayout leftLayout;
   @NonNull
   public final LinearLayout rightLayout;
   @NonNull
   public final CustomThemeSwitchCompatView firstSwitch;
   @NonNull
   public final CustomThemeSwitchCompatView secondSwitch;
   @NonNull
   public final CustomThemeSwitchCompatView thirdSwitch;

   /**
    * The base class is set up first. The parameters come in groups of the same type: two check
    * boxes, two LinearLayouts, three switches and four labels. A swap within any group would still
    * compile, so callers must keep this exact order or the fields will point at the wrong
    * controls.
    */
   public SettingsBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeCheckBox notifyCheckBox, CustomThemeCheckBox emailCheckBox, CustomThemeLinearLayout optionsLayout, LinearLayout leftLayout, LinearLayout rightLayout, CustomThemeSwitchCompatView firstSwitch, CustomThemeSwitchCompatView secondSwitch, CustomThemeSwitchCompatView thirdSwitch, CustomThemeTextView firstLabel, CustomThemeTextView secondLabel, CustomThemeTextView thirdLabel, CustomThemeTextView fourthLabel) {
      super(bindingComponent, root, localFieldCount);
      this.notifyCheckBox = notifyCheckBox;
      this.emailCheckBox = emailCheckBox;
      this.optionsLayout = optionsLayout;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.firstSwitch = firstSwitch;
      this.secondSwitch = secondSwitch;
      this.thirdSwitch = thirdSwitch;
   }
}
