/*
 * Themed RelativeLayout that reads a background color, border flag, radius and border color at
 * construction and applies them in two steps. A background from the layout is recolored, or a
 * plain color is set when one was given. A requested border then replaces the background entirely
 * with the result of a0_2.a. Missing or empty codes fall back to the PRIMARY_COLOR and
 * PRIMARY_FONT_COLOR string resources, and setBackgroundColorAndStrokeColor lets callers rebuild
 * the bordered background later.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.a0_2
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

@SuppressLint("CustomViewStyleable")
class CustomThemeRelativeLayout: RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val inflater = LayoutInflater.from(context)

        // Values are read by index into the CustomThemeRelativeLayout styleable, so the indices
        // must follow that array's order; no opacity attribute is read here.
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeRelativeLayout,
            defStyleAttr,
            0
        )
        var backgroundColorCode = typedArray.getString(0)
        val shouldShowBorder = typedArray.getBoolean(5,false)
        val border_radius = typedArray.getDimension(1,resources.getDimension(R.dimen._500sdp))
        var border_color = typedArray.getString(6)
        typedArray.recycle()

        // mutate separates this view's background from other views built from the same drawable
        // before the color is changed. Drawable types other than shape, gradient and plain color
        // are left as they were.
        if (background != null) {


            if (backgroundColorCode == null || backgroundColorCode == ""){
                backgroundColorCode = context.getString(R.string.PRIMARY_COLOR)
            }

            val color = ThemeColors.resolveColor(getContext(), backgroundColorCode)
            val background = background?.mutate()
            if (background is ShapeDrawable) {
                background.paint.color = color
            } else if (background is GradientDrawable) {
                background.setColor(color)
            } else if (background is ColorDrawable) {
                background.color = color
            }
        } else {
            // Without a layout background, nothing is painted unless a non-empty code was given;
            // that code is resolved with "#FFFFFF" as the fallback.
            if (backgroundColorCode != null && backgroundColorCode != "") {
                setBackgroundColor(ThemeColors.resolveColor(getContext(), backgroundColorCode, defaultColor = "#FFFFFF"))
            }
        }

        // The border branch replaces any background set above. The border color is resolved with
        // 30, while the fill color gets no extra value.
        if (shouldShowBorder){

            if (backgroundColorCode == null || backgroundColorCode == ""){
                backgroundColorCode = context.getString(R.string.PRIMARY_COLOR)
            }

            if(border_color == null || border_color == "") {
                border_color = context.getString(R.string.PRIMARY_FONT_COLOR)
            }

            background = a0_2.a(
                ThemeColors.resolveColor(getContext(), backgroundColorCode),
                border_radius,
                1,
                ThemeColors.resolveColor(getContext(), border_color, 30),0)
        }

    }

    /**
     * Empty strings fall back to the primary and font color resources. Unlike the constructor's
     * border, the stroke here is resolved without the extra 30 argument.
     */
    fun setBackgroundColorAndStrokeColor(backGroundColor: String, strokeColor: String, cornerRadius: Float) {

        val backgroundColor = ThemeColors.resolveColor(context, backGroundColor.ifEmpty {
            context.getString(R.string.PRIMARY_COLOR)
        })
        val stroke = ThemeColors.resolveColor(context, strokeColor.ifEmpty {
            context.getString(R.string.PRIMARY_FONT_COLOR)
        })
        background = a0_2.a(backgroundColor,cornerRadius,1,stroke,0)

    }

}
