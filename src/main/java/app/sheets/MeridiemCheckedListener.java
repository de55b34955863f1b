/*
 * Logs the tag of the radio button chosen in a meridiem group, using one shared, stateless
 * INSTANCE.
 */
package app.sheets;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class MeridiemCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public static final MeridiemCheckedListener INSTANCE = new MeridiemCheckedListener();

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      TimeSelectionBottomSheet.Companion companion = TimeSelectionBottomSheet.Companion;
      View view = group.findViewById(checkedId);
      // A cleared group reports -1, which matches no view, so this null check throws.
      Intrinsics.checkNotNullExpressionValue(view, "group.findViewById(checkedId)");
      RadioButton button = (RadioButton) view;
      // Only user presses are logged; a check made from code leaves isPressed false.
      if (button.isPressed()) {
         String message = Intrinsics.stringPlus("Selected meri-diem = ", button.getTag());
         System.out.println(message);
      }

   }
}
