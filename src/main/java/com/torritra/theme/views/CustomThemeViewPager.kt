/*
 * A ViewPager whose background starts transparent and, when the layout gives a non-empty
 * CustomThemeViewPager color attribute, is replaced by the color ThemeColors resolves from that
 * string, with white passed as the default.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class CustomThemeViewPager : androidx.viewpager.widget.ViewPager {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context).apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomThemeViewPager, 0, 0)
            // Index 0 of the styleable is read as a string. An empty value is treated like a
            // missing one, so the background stays transparent.
            val textColorId = typedArray.getString(0)?.takeIf {
                it.isNotEmpty()
            }
            typedArray.recycle()

            textColorId?.let {
                setBackgroundColor(ThemeColors.resolveColor(context, textColorId, defaultColor = "#FFFFFF"))
            }
        }
    }

}
