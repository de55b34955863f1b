/*
 * Themes a ConstraintLayout from XML attributes. The constructor reads a background colour string,
 * a corner radius, a border flag and a border colour. It then recolours an existing shape,
 * gradient or colour background in place, or sets a plain colour when the layout has none. Colour
 * strings go through ThemeColors.resolveColor, and the PRIMARY_COLOR and PRIMARY_FONT_COLOR string
 * resources stand in when an attribute is empty. When the border flag is set, the drawable built
 * by a0_2.a replaces whatever the earlier steps produced, so the border step must stay last.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.a0_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeConstraintLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context)

        // Indices 0 to 3 below are positions in the CustomThemeConstraintLayout styleable array,
        // so they must follow that array's order. Every read happens before recycle, after which
        // the TypedArray must not be used.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeConstraintLayout,
            defStyleAttr,
            0
        )
        var backgroundColor = typedArray.getString(0)
        // The radius is in pixels; without the attribute it falls back to the _500sdp dimension
        // resource.
        val radius = typedArray.getDimension(
            1,
            resources.getDimension(R.dimen._500sdp)
        )
        val isBorder = typedArray.getBoolean(2, false)
        var borderColor = typedArray.getString(3)
        typedArray.recycle()

        // Only a background already set from XML or a style is recoloured here. A drawable of any
        // type other than the three handled below keeps its own colours.
        if (this.background != null) {
            val color = ThemeColors.resolveColor(
                context,
                if (backgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColor
            )

            val gradientDrawable = this.background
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
        } else if (!backgroundColor.isNullOrEmpty()) {
            // With no background, a colour is set only when the attribute is given, resolved with
            // white as the default; otherwise the layout stays without a background.
            setBackgroundColor(
                ThemeColors
                    .resolveColor(context, backgroundColor, defaultColor = "#FFFFFF")
            )
        }

        // The fill comes from the background attribute, not the border attribute. For example,
        // with neither attribute set, the fill resolves PRIMARY_COLOR and the border resolves
        // PRIMARY_FONT_COLOR with 30 as the third argument.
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
                    1,
                    shapeBorderColor,
                    0
                )
            background = borderedBackground
        }
    }
}
