/*
 * Draws one particle shape into a size-by-size square whose corner is the canvas origin, using the
 * caller's paint for color or alpha. The square and circle fill that square. The drawable variant
 * keeps the drawable's intrinsic aspect ratio at full width, centres it vertically, and either
 * tints it to the paint color or copies only the paint's alpha.
 */
package confetti2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable

interface Shape {
    fun draw(
        canvas: Canvas,
        paint: Paint,
        size: Float
    )

    object SquareShape : Shape {
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            canvas.drawRect(0f, 0f, size, size, paint)
        }
    }

    object CircleShape : Shape {

        /**
         * One rectangle reused by every draw call and reset to the current size each time.
         */
        private val BOUNDS = RectF()

        override fun draw(
            canvas: Canvas,
            paint: Paint,
            size: Float
        ) {
            BOUNDS.set(0f, 0f, size, size)
            canvas.drawOval(BOUNDS, paint)
        }

    }

    data class DrawableShape(
        val drawable: Drawable,
        val tint: Boolean
    ) : Shape {

        private val aspectRatio: Float

        init {
            val intrinsicHeight = drawable.intrinsicHeight
            val intrinsicWidth = drawable.intrinsicWidth
            // An intrinsic dimension of -1 means the drawable has none; both missing gives ratio
            // 1, one missing gives 0, and a 50-high by 100-wide drawable gives 0.5.
            aspectRatio = if (intrinsicHeight == -1 && intrinsicWidth == -1) {
                1f
            } else if (intrinsicHeight == -1 || intrinsicWidth == -1) {
                0f
            } else {
                intrinsicHeight.toFloat() / intrinsicWidth
            }
        }

        override fun draw(
            canvas: Canvas,
            paint: Paint,
            size: Float
        ) {

            if (tint) {
                drawable.setColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
            } else {
                drawable.alpha = paint.alpha
            }

            // With size 40 and ratio 0.5, height is 20 and top is 10, so the drawable spans rows
            // 10 to 30; ratio 0 gives zero height.
            val height = (aspectRatio * size).toInt()
            val top = ((size - height) / 2f).toInt()
            drawable.setBounds(0, top, size.toInt(), top + height)

            drawable.draw(canvas)

        }

    }


}
