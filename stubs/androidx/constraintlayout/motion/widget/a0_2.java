/**
 * Stand-in for the app's shape-drawable builder, which its build moved into this class under a
 * shrunk name; the tree has no readable copy of it, only inlined copies (new GradientDrawable(),
 * setColor, setCornerRadius, setStroke, setShape), which this follows with Android's GradientDrawable.
 */
package androidx.constraintlayout.motion.widget;

import android.graphics.drawable.GradientDrawable;

public final class a0_2 {
    private a0_2() {
    }

    /** A GradientDrawable of the given fill, corner radius, stroke and shape (0 rectangle, 1 oval). */
    public static GradientDrawable a(int color, float cornerRadius, int strokeWidth, int strokeColor, int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setShape(shape);
        return drawable;
    }
}
