/*
 * Themes a FrameLayout from XML: background colour, border flag and colour, corner radius and
 * border size. The constructor first clears any background that is not a ShapeDrawable or
 * GradientDrawable, then applies the background attribute as a plain colour. Next it recolours a
 * remaining shape with PRIMARY_COLOR, and a gradient with PRIMARY_COLOR plus a 1-pixel
 * PRIMARY_FONT_COLOR stroke. Finally, when the border flag is set, it replaces the background with
 * the drawable built by a0_2.a. Each step acts on what the earlier ones left, so their order
 * decides the final look.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.a0_2
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Cleared first unless it is a shape or gradient, which is kept for the recolouring below.
        if (background !is ShapeDrawable && background !is GradientDrawable) {
            // Setting a colour turns a null background into a ColorDrawable, so from this point on
            // the background is never null.
            setBackgroundColor(Color.TRANSPARENT)
        }

        LayoutInflater.from(context)

        // Indices 0 to 4 are positions in the CustomThemeFrameLayout styleable, and all of them
        // are read before recycle.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeFrameLayout,
            defStyleAttr,
            0
        )
        var backgroundColor = typedArray.getString(0)
        var isBorder = typedArray.getBoolean(2, false)
        var borderColor = typedArray.getString(3)
        // The radius is in pixels and defaults to the _500sdp dimension. borderSize defaults to
        // the _1sdp dimension and is truncated to whole pixels by toInt, so 2.75 becomes 2.
        var radius = typedArray.getDimension(
            1,
            resources.getDimension(
                R.dimen._500sdp
            )
        )
        var borderSize = typedArray.getDimension(
            4,
            resources.getDimension(
                R.dimen._1sdp
            )
        ).toInt()
        typedArray.recycle()

        // View.setBackgroundColor replaces a shape or gradient background with a ColorDrawable. So
        // when this attribute is set, the recolouring below finds a ColorDrawable and skips it.
        if (!backgroundColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.resolveColor(
                    context,
                    backgroundColor,
                    defaultColor = "#FFFFFF"
                )
            )
        }

        if (background != null) {
            val gradientDrawable = background
            // The outer switch has no ColorDrawable arm, so a colour set above stays as it is. The
            // attribute colour plays no part in these arms.
            when (gradientDrawable) {
                is ShapeDrawable -> {

                    val color = ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR),
                        defaultColor = "#FFFFFF"
                    )
                    // This re-reads background, which is still the ShapeDrawable matched above, so
                    // its paint gets the PRIMARY_COLOR value.
                    val gradientDrawable = background
                    when (gradientDrawable) {
                        is ShapeDrawable -> {
                            gradientDrawable.paint.color = color
                        }

                        is GradientDrawable -> {
                            gradientDrawable.setColor(color)
                        }

                        is ColorDrawable -> {
                            gradientDrawable.color = color
                        }

                    }
                }

                is GradientDrawable -> {
                    val color = ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR),
                        defaultColor = "#FFFFFF"
                    )
                    // This shadows the borderColor attribute: the stroke here uses the
                    // PRIMARY_FONT_COLOR resource no matter what the attribute holds.
                    val borderColor = ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        defaultColor = "#FFFFFF"
                    )
                    val gradientDrawable = background
                    when (gradientDrawable) {
                        is ShapeDrawable -> {
                            gradientDrawable.paint.color = color
                        }

                        is GradientDrawable -> {
                            gradientDrawable.setColor(color)
                            // The stroke width is 1 pixel, independent of the borderSize
                            // attribute.
                            gradientDrawable.setStroke(1, borderColor)
                        }

                        is ColorDrawable -> {
                            gradientDrawable.color = color
                        }

                    }
                }
            }
        }

        // This replaces every background set above. The fill comes from the background attribute
        // or PRIMARY_COLOR, and the border colour from the border attribute or PRIMARY_FONT_COLOR
        // with 30 as the third argument. Unlike the ConstraintLayout version, the border width
        // passed is borderSize rather than 1.
        if (isBorder) {
            val themeColors = ThemeColors
            val borderColorValue = themeColors.resolveColor(
                context,
                if (backgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColor
            )
            val shapeBorderColor = themeColors.resolveColor(
                context,
                if (borderColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else borderColor,
                30
            )
            // Rounded background with a tinted border
            val borderedBackground =
                a0_2.a(
                    borderColorValue,
                    radius,
                    borderSize,
                    shapeBorderColor,
                    0
                )
            background = borderedBackground
        }
    }
}
