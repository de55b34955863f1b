/*
 * A FrameLayout that clips its children's drawing to a rectangle whose four corners each have
 * their own radius in pixels. Setting any radius invalidates the view. On the next dispatchDraw, a
 * rounded path is built from the current canvas size and the canvas is clipped to it before the
 * children draw. The view's own background is drawn before dispatchDraw, so it is not clipped.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Corner radius (in pixels).
     */
    var topLeftCornerRadius: Float = 0f
        set(value) {
            // The radii are read only in dispatchDraw, so invalidating is what makes a new value
            // visible.
            field = value
            invalidate()
        }
    var topRightCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var bottomLeftCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var bottomRightCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        // Keeping the save count lets restoreToCount undo the clip once the children are drawn, so
        // it does not carry into later drawing on the same canvas.
        val count = canvas.save()
        val path = Path()
        // addRoundRect takes eight values, an x and a y radius for each corner, clockwise from top
        // left. Repeating each radius makes the corner circular. For example, topLeft 16 gives a
        // 16px quarter circle.
        val corners = floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius,           // Top left radius in px
            topRightCornerRadius, topRightCornerRadius,         // Top right radius in px
            bottomRightCornerRadius, bottomRightCornerRadius,   // Bottom right radius in px
            bottomLeftCornerRadius, bottomLeftCornerRadius      // Bottom left radius in px
        )

        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, corners, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
