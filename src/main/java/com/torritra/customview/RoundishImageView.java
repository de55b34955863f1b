/*
 * Clips the image it draws to a rounded rectangle the size of the view. The radius starts at the
 * _8sdp dimension, and setCornerRadius changes it. Each draw rebuilds the clip path from the
 * current width and height.
 */
package com.torritra.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torritra.dartmouthfest.R;

/**
 * Image view whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundishImageView extends AppCompatImageView {

    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundishImageView(Context context) {
        this(context, null);
    }

    public RoundishImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundishImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = context.getResources().getDimension(R.dimen._8sdp);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The new radius shows only after invalidate() triggers a redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring the saved state keeps the clip from affecting anything drawn after this view.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
