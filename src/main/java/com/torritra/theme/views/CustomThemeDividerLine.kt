/*
 * Draws a plain divider View whose fill comes from XML. It starts transparent and, when a
 * background colour attribute is given, sets the colour resolved by ThemeColors with the opacity
 * attribute passed through. setCustomBackgroundColor recolours it later from a literal colour
 * string.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeDividerLine : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The view is made transparent first, so a divider without the colour attribute draws
        // nothing.
        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeDividerLine,
            defStyleAttr,
            0
        )
        var backgroundColor = typedArray.getString(0)
        // This defaults to 0 when absent and is passed unchanged as the third argument of
        // resolveColor.
        val opacity = typedArray.getInt(1, 0)
        typedArray.recycle()

        if (!backgroundColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors
                    .resolveColor(context, backgroundColor, opacity, "#FFFFFF")
            )
        }
    }

    fun setCustomBackgroundColor(color: String) {
        // The string is parsed with Color.parseColor rather than ThemeColors, so only literal
        // forms such as "#RRGGBB" work, and an unknown string throws IllegalArgumentException.
        val backgroundColor = Color.parseColor(color)
        setBackgroundColor(backgroundColor)
    }
}
