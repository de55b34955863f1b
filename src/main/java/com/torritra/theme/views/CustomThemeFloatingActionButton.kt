/*
 * Tints a FloatingActionButton's background from a single XML colour attribute. It falls back to
 * the PRIMARY_FONT_COLOR string resource, with black as the resolveColor default, so the tint is
 * set on every construction.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeFloatingActionButton : FloatingActionButton {
    constructor(context: Context) : this(context, null)
    /**
     * Only this two-argument constructor does the theming. It calls super without a default style
     * attribute, and the styled attributes are read with no style defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeFloatingActionButton,
            0,
            0
        )
        var backgroundColor = typedArray.getString(0)
        typedArray.recycle()

        backgroundTintList = ColorStateList.valueOf(
            ThemeColors.resolveColor(
                context,
                if (backgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else backgroundColor,
                defaultColor = "#000000"
            )
        )
    }
}
