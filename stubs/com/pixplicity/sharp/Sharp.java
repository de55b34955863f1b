/**
 * Stand-in for the Sharp SVG library (com.pixplicity.sharp:sharp), which is not served here: it
 * keeps the SVG text but does not draw it; its drawable is empty.
 */
package com.pixplicity.sharp;

import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

public class Sharp {
    private final String svg;

    protected Sharp(String svg) {
        this.svg = svg;
    }

    /** loadString(String) */
    public static Sharp loadString(String svg) {
        return new Sharp(svg);
    }

    /** The SVG text this was made from. */
    public String getSvg() {
        return svg;
    }

    /** getDrawable(): an empty picture here. */
    public Drawable d() {
        return new PictureDrawable(new Picture());
    }
}
