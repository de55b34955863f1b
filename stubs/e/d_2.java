/**
 * Stand-in for AppCompat's drawable wrapper (androidx.appcompat.graphics.drawable.DrawableWrapperCompat)
 * under the shrunk name the app's build gave it; h is its wrapped drawable.
 */
package e;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public class d_2 extends DrawableWrapperCompat {

    public d_2(Drawable drawable) {
        super(drawable);
    }

    /** getDrawable() */
    public Drawable getH() {
        return getDrawable();
    }

    /** setDrawable(Drawable) */
    public void setH(Drawable drawable) {
        setDrawable(drawable);
    }
}
