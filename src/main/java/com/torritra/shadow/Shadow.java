/*
 * Builds a layered drawable for a soft shadow: many one-pixel-inset copies of one shape, whose
 * alpha byte rises step by step across the stack. Each layer is either a flat colour or a linear
 * fade to transparent, and one overall alpha is applied to the whole stack.
 */
package com.torritra.shadow;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

public class Shadow {

    public enum Position {
        CENTER, RIGHT, LEFT, TOP, BOTTOM
    }

    public LayerDrawable layerDrawable;
    /**
     * After construction layerCount holds fourteen times the argument, that is the real number of
     * layers.
     */
    public int layerCount, alpha, shape;
    public String colorHex;
    public float[] cornerRadii;
    public Position position;

    public Shadow(int layerCount, int alpha, String colorHex, int shape, float[] cornerRadii, Position position) {

        this.cornerRadii = cornerRadii;
        this.layerCount = layerCount;
        this.alpha = alpha;
        // Must leave six hex digits, because a two-digit alpha byte is prepended below.
        this.colorHex = colorHex.replace("#", "");
        this.shape = shape;

        this.position = position;
        // Example: an argument of 2 gives 28 layers. The alpha byte is 00 for layers 0 to 2, then
        // goes up by one every 2 layers, reaching 0d on the last layer.
        this.layerCount = 14 * this.layerCount;
        InsetDrawable[] drawableArray = new InsetDrawable[this.layerCount];
        int prevColor = 0;

        int count = 0;
        boolean isCenter = position == Position.CENTER;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // TOP and CENTER keep TOP_BOTTOM, so the colour starts on the named side and fades away
        // from it; CENTER never uses the orientation.
        switch (position) {
            case BOTTOM:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case LEFT:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case RIGHT:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
        }
        for (int i = 0; i < this.layerCount; i++) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(this.shape);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            String hex = Integer.toHexString(prevColor);
            // Example: 10 becomes "0a", giving "#0a" followed by the six-digit colour.
            if (prevColor < 16) {
                hex = "0" + hex;
            }
            int color = Color.parseColor("#" + hex + this.colorHex);
            if (isCenter) {
                gradientDrawable.setColor(color);
            } else {
                gradientDrawable.setOrientation(orientation);
                gradientDrawable.setColors(new int[]{color, Color.parseColor("#00ffffff")});
            }

            gradientDrawable.setCornerRadii(this.cornerRadii);
            drawableArray[i] = new InsetDrawable(gradientDrawable, 1, 1, 1, 1);
            if (count == this.layerCount / 14) {
                prevColor++;
                count = 0;
            }
            count++;
        }
        layerDrawable = new LayerDrawable(drawableArray);
        // Takes 0 to 255 and scales the whole stack on top of the per-layer alpha bytes.
        layerDrawable.setAlpha(this.alpha);

    }
}
