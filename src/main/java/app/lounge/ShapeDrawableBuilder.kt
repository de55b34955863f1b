package app.lounge

import android.graphics.drawable.GradientDrawable

/**
 * The rounded background builder the filter page's search box uses (PeopleFilterFragment); not in
 * the tree, written from that caller: fill colour, corner radius, stroke width and colour, built
 * into Android's GradientDrawable.
 */
class ShapeDrawableBuilder {
    private var shapeColor = 0
    private var cornerRadius = 0f
    private var strokeWidth = 0
    private var strokeColor = 0
    var backgroundType = BackgroundType.COLOR

    fun with(block: ShapeDrawableBuilder.() -> Unit): ShapeDrawableBuilder = apply(block)

    fun setShapeColor(color: Int) { shapeColor = color }
    fun setCornerRadius(radius: Float) { cornerRadius = radius }
    fun setStrokeWidth(width: Int) { strokeWidth = width }
    fun setStrokeColor(color: Int) { strokeColor = color }

    fun build(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(shapeColor)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }
}

/** The kinds of background ShapeDrawableBuilder makes; the caller asks for a plain colour. */
enum class BackgroundType { COLOR }
