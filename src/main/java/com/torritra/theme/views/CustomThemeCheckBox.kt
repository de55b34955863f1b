/*
 * A check box themed from six styled attributes: a background key, a text colour key, a hint
 * integer, a tint key, a stroke flag and a stroke width. It colours the background, then derives
 * the text, hint and button colours from the text key and lets a tint key override the button
 * tint. A set stroke flag replaces the background via a0_2.a. Finally, when there is no tint key,
 * it installs a checked/unchecked button tint built from the font and accent colours.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.widget.CompoundButtonCompat
import com.torritra.dartmouthfest.R
import theme.ThemeColors
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables

class CustomThemeCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatCheckBox(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeCheckBox, 0,0)
        val backgroundColorTheme = a.getString(0)
        val textColorTheme = a.getString(3)
        // An integer at index 5, defaulting to 0, that is passed as the third argument to
        // resolveColor for the text colour, the same position where other calls pass 60 or 50.
        val hintColorTheme = a.getInt(5, 0)
        val tintColor = a.getString(2)
        val strokeTheme = a.getBoolean(4, false)
        val strokeWidth = a.getDimension(1, resources.getDimension(R.dimen._500sdp))
        a.recycle()

        // Unlike the app bar, an existing drawable is always recoloured to PRIMARY_COLOR here, and
        // the background key is consulted only when there is no drawable.
        if (background != null) {
            val defaultPrimaryColor = context.getString(R.string.PRIMARY_COLOR)
            val finalBackgroundColor = ThemeColors.resolveColor(context, defaultPrimaryColor)

            when (val drawable = background) {
                is ShapeDrawable -> drawable.paint.color = finalBackgroundColor
                is GradientDrawable -> drawable.setColor(finalBackgroundColor)
                is ColorDrawable -> drawable.color = finalBackgroundColor
            }
        }else
            if (!backgroundColorTheme.isNullOrEmpty()) {
                setBackgroundColor(ThemeColors.resolveColor(context, backgroundColorTheme, defaultColor = "#FFFFFF"))
            }

        if (!textColorTheme.isNullOrEmpty()) {
            setTextColor(ThemeColors.resolveColor(context, textColorTheme, hintColorTheme))
            // The hint and the button tint both use the text key with 60 as the third argument and
            // black as the default colour.
            setHintTextColor(ThemeColors.resolveColor(context, textColorTheme, 60, "#000000"))
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ThemeColors.resolveColor(context, textColorTheme, 60, "#000000")))
        }

        // A tint key is applied after the text-key tint, so it takes precedence over that tint for
        // the button.
        if (!tintColor.isNullOrEmpty()) {
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ThemeColors.resolveColor(context, tintColor, 60, "#000000")))
        }


        if(strokeTheme) {
            val colorPrimary = ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))

            // Unlike the card view, the stroke colour here is the font colour without a
            // transparency argument, and 2 is passed as the third argument.
            background = a0_2.a(colorPrimary, strokeWidth, 2, strokeColor, 0)
        }

        // This runs last and replaces the text-colour tint set above: unchecked is the font colour at
        // alpha 50, checked is the accent colour. It is skipped when a tint attribute is given.
        val colorStates = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        // The entries pair by index with colorStates: index 0 is the unchecked colour and index 1
        // the checked colour, so both arrays must be kept in the same order.
        val colors = intArrayOf(
            ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR),50),
            ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
        )
        if (tintColor.isNullOrEmpty()) buttonTintList = ColorStateList(colorStates, colors)
    }
}
