/*
 * A bottom app bar that starts transparent. When the styled attribute at index 0 gives a theme
 * colour key, it fills its background with the colour ThemeColors resolves for that key, passing
 * white as the default.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.bottomappbar.BottomAppBar
import theme.ThemeColors
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables

class CustomThemeBottomAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : BottomAppBar(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeBottomAppBar, defStyleAttr,0)

        val backgroundColorTheme = a.getString(0)

        // The key has already been copied out, so recycling the TypedArray here does not affect
        // the check below.
        a.recycle()
        if (!backgroundColorTheme.isNullOrEmpty()) {
            setBackgroundColor(ThemeColors.resolveColor(context, backgroundColorTheme, defaultColor = "#FFFFFF"))
        }
    }
}
