/*
 * Clips a LinearLayout, including its background and children, to a rounded rectangle held by a
 * CanvasRounder. Every constructor builds the rounder from styled attributes, and onSizeChanged
 * rebuilds its rect and path for the new size. Both draw passes run inside drawClipped.
 */
package com.torritra.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import ui.widget.CanvasRounder

class RoundedLinearLayout: LinearLayout {
    lateinit var canvasRounder: CanvasRounder

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    /**
     * Missing attributes give a radius of 0, a transparent inner border and a border size of 0.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.RoundedCornersView, 0, 0)
        val radius = a.getDimension(0, 0f)
        val innerBorderColor = a.getColor(1, Color.TRANSPARENT)
        val innerBorderSize = a.getDimension(2, 0f)
        a.recycle()
        canvasRounder = CanvasRounder(radius, innerBorderColor, innerBorderSize)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvasRounder.drawClipped(canvas) { super.dispatchDraw(canvas) }
    }

    /**
     * draw also covers the background, which wrapping only dispatchDraw (the children's pass)
     * would leave unclipped.
     */
    override fun draw(canvas: Canvas) {
        canvasRounder.drawClipped(canvas) { super.draw(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        canvasRounder.rectF = rect

        // The path is reset so the old size's outline is dropped; for example, w=200, h=100 and
        // radius 16 give a 200x100 path with 16 px corners.
        canvasRounder.path.reset()
        val radius = canvasRounder.radius
        canvasRounder.path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvasRounder.path.close()
    }
}
