/*
 * Image view that takes one color code attribute and, when it is present and not empty, sets its
 * background color through ThemeColors with "#FFFFFF" as the fallback; without it the background
 * is left untouched.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

@SuppressLint("CustomViewStyleable")
class CustomThemePorterShapeImageView: PorterShapeImageView {

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val inflater = LayoutInflater.from(context)

        // The color code is read at index 0 of the CustomThemePorterShapeImageView styleable, and
        // the typed array is recycled before the value is used.
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemePorterShapeImageView,
            defStyleAttr,
            0
        )
        val prefixColor = typedArray.getString(0)
        typedArray.recycle()

        if (prefixColor != null) {
            if (prefixColor.isNotEmpty()) {
                setBackgroundColor(ThemeColors.resolveColor(getContext(), prefixColor, defaultColor = "#FFFFFF"))
            }
        }

    }

}
