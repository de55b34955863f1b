/*
 * Themes a CoordinatorLayout from a single XML background colour attribute. When the layout
 * already has a background, a ShapeDrawable, GradientDrawable or ColorDrawable is recoloured in
 * place. The colour is the attribute value or, when that is empty, the PRIMARY_COLOR string
 * resource, resolved through ThemeColors.resolveColor. With no background, a plain colour is set
 * only when the attribute is present.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)

        // Index 0 is the first entry of the CustomThemeCoordinatorLayout styleable and must be
        // read before recycle.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeCoordinatorLayout,
            defStyleAttr,
            0
        )
        var backgroundColor = typedArray.getString(0)
        typedArray.recycle()

        if (this.background != null) {
            val color = ThemeColors.resolveColor(
                context,
                if (backgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColor
            )

            val gradientDrawable = this.background
            // There is no else arm, so a bitmap, ripple or other drawable keeps its own colours.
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
            setBackgroundColor(
                ThemeColors
                    .resolveColor(context, backgroundColor, defaultColor = "#FFFFFF")
            )
        }
    }
}
