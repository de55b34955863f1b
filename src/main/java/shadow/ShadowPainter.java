package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.view.ViewCompat;

import colors.ColorUtils;

/**
 * Holds the path, paints and three alpha levels of one base color for drawing shadows. The static
 * color arrays start zero-filled, and only the gradient positions are set here.
 */
public class ShadowPainter {
    public static final int[] gradientColors;
    public static final float[] gradientPositions;
    public static final int[] middleColors;
    public static final float[] middlePositions;
    public final Path path;
    public Paint clearPaint;
    public final Paint shadowPaint;

    public final Paint blurPaint, edgePaint;

    public int colorStart;

    public int colorMiddle;

    public int colorEnd;

    static {
        gradientColors = new int[3];
        gradientPositions = new float[]{0.0f, 0.5f, 1.0f};
        middleColors = new int[4];
        middlePositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPainter() {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // shadowPaint must exist before this call because updateColors sets its color.
        // MEASURED_STATE_MASK is 0xFF000000, so the default shadow is black.
        this.updateColors(ViewCompat.MEASURED_STATE_MASK);

        this.clearPaint.setColor(0);

        this.edgePaint = new Paint(Paint.DITHER_FLAG);
        this.edgePaint.setStyle(Paint.Style.FILL);
        // blurPaint copies edgePaint's dither flag and fill style.
        this.blurPaint = new Paint(this.edgePaint);
    }

    public void updateColors(int color) {
        // Alphas are 68, 20 and 0 out of 255. For black, colorStart is 0x44000000, colorMiddle is
        // 0x14000000 and colorEnd is fully transparent.
        colorStart = ColorUtils.setAlphaComponent(color, 68);
        colorMiddle = ColorUtils.setAlphaComponent(color, 20);
        colorEnd = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(colorStart);
    }

}
