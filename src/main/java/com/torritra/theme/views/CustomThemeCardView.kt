/*
 * A card view themed from three styled attributes: a theme colour key, a stroke flag and a stroke
 * width. The colour step either sets the card colour from the key or recolours an existing
 * background. After that, a set stroke flag replaces the background with the value a0_2.a returns
 * for the primary colour, the width and a faded primary font colour. setCustomBackgroundColor lets
 * callers set a plain colour later.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.a0_2
import com.torritra.dartmouthfest.R
import theme.ThemeColors
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables

class CustomThemeCardView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0):CardView(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeCardView, defStyleAttr,0)
        val backgroundColorTheme = a.getString(0)
        // Index 2 is the stroke flag, defaulting to false. Index 1 is the stroke width, defaulting
        // to the _500sdp dimension when the layout does not give one.
        val strokeTheme = a.getBoolean(2, false)
        val strokeWidth = a.getDimension(1, resources.getDimension(R.dimen._500sdp))
        a.recycle()

        // When the layout gives a theme key it sets the card colour; otherwise a background is
        // recoloured to the primary colour.
        if (background != null && backgroundColorTheme.isNullOrEmpty()) {
            val defaultPrimaryColor = context.getString(R.string.PRIMARY_COLOR)
            val finalBackgroundColor = ThemeColors.resolveColor(context, defaultPrimaryColor)

            when (val drawable = background) {
                is ShapeDrawable -> drawable.paint.color = finalBackgroundColor
                is GradientDrawable -> drawable.setColor(finalBackgroundColor)
                is ColorDrawable -> drawable.color = finalBackgroundColor
            }
        }else
            if (!backgroundColorTheme.isNullOrEmpty()) {
                setCardBackgroundColor(ThemeColors.resolveColor(context, backgroundColorTheme, defaultColor = "#FFFFFF"))
            }


        // This runs after the colour step, so when the flag is set the assigned background
        // replaces whatever that step coloured.
        if(strokeTheme) {
            val colorPrimary = ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR))
            // The stroke uses the primary font colour with a transparency argument of 30, where
            // the fill uses the plain primary colour.
            val strokeColor = ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), transparency = 30)
            background = a0_2.a(colorPrimary, strokeWidth, 1, strokeColor, 0)
        }
    }

    /**
     * Uses View.setBackgroundColor rather than the setCardBackgroundColor used in init.
     * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
     * text it cannot parse.
     */
    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
