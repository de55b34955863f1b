/*
 * Gives a popup a solid background made from color int i, sets whether touches outside it count,
 * and sets its width and height.
 */
package app.ui.listeners;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public final class PopupStyleUtils {
    public static void applyStyle(int i, PopupWindow popupWindow, boolean z, int i2, int i3) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(i));
        popupWindow.setOutsideTouchable(z);
        popupWindow.setWidth(i2);
        popupWindow.setHeight(i3);
    }
}
