/** Stand-in for AndroidX's CompoundButtonCompat (androidx.core.widget.CompoundButtonCompat) under the shrunk name the app's build gave it. */
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class h_2 {
    private h_2() {
    }

    /** setButtonTintList(CompoundButton, ColorStateList) */
    public static void b(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
