/*
 * Returns the grandparent of a popup's content view, throwing NullPointerException with message
 * str when that grandparent is null.
 */
package app.ui.listeners;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupGrandparentUtils {
    public static ViewParent getContentGrandparent(PopupWindow popupWindow, String str) {
        return Objects.requireNonNull(popupWindow.getContentView().getParent().getParent(), str);
    }
}
