/*
 * Pushes new layout params for a view through the window manager, then finds view id i in the
 * popup's content view, which gives null when no view has that id.
 */
package app.ui.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupViewUtils {
    public static View updateLayoutAndFindView(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams, PopupWindow popupWindow, int i) {
        windowManager.updateViewLayout(view, layoutParams);
        return popupWindow.getContentView().findViewById(i);
    }
}
