/*
 * Returns the parent of a popup's content view, throwing NullPointerException with message str
 * when there is none.
 */
package app.ui.listeners;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupParentUtils {
    public static ViewParent getContentParent(PopupWindow popupWindow, String str) {
        return Objects.requireNonNull(popupWindow.getContentView().getParent(), str);
    }
}
