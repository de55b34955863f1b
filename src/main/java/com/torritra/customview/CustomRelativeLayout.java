/*
 * A RelativeLayout that stores the raw system window insets for other code to read, then lays out
 * its children with only a bottom inset. That inset has the navigation bar height taken off, and
 * the left, top and right insets are dropped.
 */
package com.torritra.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    /**
     * Left, top, right and bottom insets in pixels, in that order, overwritten on every inset
     * dispatch.
     */
    public int[] insetPadding = new int[4];

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        this.insetPadding[0] = windowInsets.getSystemWindowInsetLeft();
        this.insetPadding[1] = windowInsets.getSystemWindowInsetTop();
        this.insetPadding[2] = windowInsets.getSystemWindowInsetRight();
        this.insetPadding[3] = windowInsets.getSystemWindowInsetBottom();
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        // Example: a 900 px bottom inset with a 126 px navigation bar passes 774 px, and a bottom
        // inset of 126 or less passes 0. If the platform dimen is not found, the full bottom inset
        // passes.
        return super.onApplyWindowInsets(windowInsets.replaceSystemWindowInsets(0, 0, 0, Math.max(0, windowInsets.getSystemWindowInsetBottom() - dimensionPixelSize)));
    }

    public CustomRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
