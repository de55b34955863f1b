package ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * Clips drawing to a rounded rect (path, which the owner builds from rectF and radius) and draws
 * an inner border of the given color and size along it.
 */
class CanvasRounder(val radius: Float, innerBorderColor: Int, private val innerBorderSize: Float) {

    var rectF = RectF()

    val path = Path()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = innerBorderColor
        strokeWidth = innerBorderSize * 2
    }

    fun drawClipped(canvas: Canvas, drawFunction: (Canvas) -> Unit) {
        val count = canvas.save()
        canvas.clipPath(path)
        drawFunction(canvas)
        if (innerBorderSize > 0) {
            canvas.drawPath(path, borderPaint)
        }
        canvas.restoreToCount(count)
    }
}
