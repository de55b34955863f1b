/*
 * Extends TabLayout so that its background and selected-tab indicator colours come from theme
 * colour names set as XML attributes. The background is cleared to transparent first, so without a
 * backgroundColor attribute the tab bar stays transparent.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeTabLayout : TabLayout {


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)
        val attrsArray =
            this.context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeTabLayout, defStyleAttr, 0
            )

        // Indices 0 and 1 must follow the declaration order of the CustomThemeTabLayout styleable
        // array.
        val backgroundColor: String? = attrsArray.getString(0)
        val selectionColor: String? = attrsArray.getString(1)

        attrsArray.recycle()

        if (backgroundColor?.isNotEmpty() == true) {
            setBackgroundColor(
                ThemeColors.resolveColor(this.context, backgroundColor, defaultColor = "#FFFFFF")
            )
        }

        // The indicator colour is set only when selectionColor is non-empty. Otherwise TabLayout
        // keeps the indicator colour from its own style.
        if (selectionColor?.isNotEmpty() == true) {

            val color = ThemeColors.resolveColor(this.context, selectionColor, defaultColor = "#FFFFFF")
            setSelectedTabIndicatorColor(color)

        }
    }
}
