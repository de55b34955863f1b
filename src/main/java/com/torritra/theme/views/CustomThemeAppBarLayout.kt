/*
 * An app bar that colours its background from the theme. It reads an optional theme colour key
 * from its styled attributes. If a background drawable exists, the drawable is recoloured with
 * that key or, when no key is given, with the PRIMARY_COLOR string. If there is no drawable, a
 * solid colour is set only when a key is given.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import com.torritra.dartmouthfest.R
import theme.ThemeColors
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables

class CustomThemeAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : AppBarLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val inflater = LayoutInflater.from(context)
        // The theme key is read from index 0 of the CustomThemeAppBarLayout styleable, and it has
        // to be read before recycle returns the TypedArray.
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeAppBarLayout, defStyleAttr,0)
        val backgroundColorTheme = a.getString(0)
        a.recycle()

        if (background != null) {
            val defaultPrimaryColor = context.getString(R.string.PRIMARY_COLOR)
            // A null or empty key falls back to the PRIMARY_COLOR string resource, which is then
            // resolved in the same way as a key from the layout.
            val finalBackgroundTheme = if (backgroundColorTheme.isNullOrEmpty()) defaultPrimaryColor else backgroundColorTheme!!
            val finalBackgroundColor = ThemeColors.resolveColor(context, finalBackgroundTheme)

            // Only shape, gradient and plain colour drawables are recoloured; any other drawable
            // type keeps its existing colour.
            when (val drawable = background) {
                is ShapeDrawable -> drawable.paint.color = finalBackgroundColor
                is GradientDrawable -> drawable.setColor(finalBackgroundColor)
                is ColorDrawable -> drawable.color = finalBackgroundColor
            }
        }else
            if (!backgroundColorTheme.isNullOrEmpty()) {
                // White is passed as the default colour argument to resolveColor for this path.
                setBackgroundColor(ThemeColors.resolveColor(context, backgroundColorTheme, defaultColor = "#FFFFFF"))
            }
    }
}
